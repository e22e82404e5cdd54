/*
 * One callback with no arguments; a listener has to query what changed itself.
 */
package unnamed;

/**
 * Told when a selection of a timeline changed.
 */
public interface SelectionListener {
    void selectionChanged();
}
