/*
 * Exposes one group of settings: the clip import settings of a document.
 */
package unnamed;

/**
 * The preferences of a document.
 */
public interface DocumentPreferences {
    ClipImportSettings getClipImport();
}
