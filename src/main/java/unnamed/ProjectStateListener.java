/*
 * Callback interface; the project that was loaded is passed in as sender.
 */
package unnamed;

/**
 * Told when a project has been loaded.
 */
public interface ProjectStateListener {
    void projectLoaded(Project sender);
}
