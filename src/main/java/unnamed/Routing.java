/*
 * Adds to Reference a destination Output and a channel index that can be both read and set.
 */
package unnamed;

/**
 * The output routing of a track, into a channel of its destination.
 */
public interface Routing extends Reference {
    Output getDestination();

    int getChannelIndex();

    void setChannelIndex(int index);
}
