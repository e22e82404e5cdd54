/*
 * One query: contains tells whether the given EditorEntry lies in this region.
 */
package unnamed;

/**
 * A region of an editor.
 */
public interface Region {
    boolean contains(EditorEntry entry);
}
