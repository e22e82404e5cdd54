/*
 * Callback interface; the project that changed is passed in as sender.
 */
package unnamed;

/**
 * Told when a project has changed.
 */
public interface ProjectChangeListener {
    void projectChanged(Project sender);
}
