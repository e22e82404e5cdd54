/*
 * Supplies the clip to place for a selection item, or null.
 */
package unnamed;

/**
 * Supplies the clip to place for an item of a selection, or null to let the item build its own.
 */
public interface ClipSource {
    Clip sourceFor(ClipSourceItem item);
}
