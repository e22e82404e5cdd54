/*
 * A note track is a root node that also exposes its container information.
 */
package unnamed;

/**
 * A track of notes: the root of its nodes, with the information about its containers.
 */
public interface NoteTrack extends RootNode {
    ContainerInfo getContainerInfo();
}
