/*
 * Gives a migration the root to upgrade and a setter for the resource path.
 */
package unnamed;

/**
 * A stored document as a migration sees it: its root object and the path of the resource it stands
 * for.
 */
public interface DocumentNode {
    SerialObject getRoot();

    void setResourcePath(String path);
}
