/*
 * Gives the filter that decides what an import takes in.
 */
package unnamed;

/**
 * How clips are imported.
 */
public interface ClipImportSettings {
    ClipFilter getFilter();
}
