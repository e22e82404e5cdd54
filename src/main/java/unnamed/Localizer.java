/*
 * Keeps one process-wide table from key to text. define fills it, and get and translate read it,
 * falling back to the key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the user interface in the current language, by key.
 */
public final class Localizer {
    /**
     * Shared by every caller; a later define of the same key replaces the earlier text.
     */
    private static final Map<String, String> TEXTS = new HashMap<>();

    private Localizer() {
    }

    public static void define(final String key, final String text) {
        TEXTS.put(key, text);
    }

    /** @return the text of the key, or the key itself when it has none */
    public static String get(final String key) {
        return TEXTS.getOrDefault(key, key);
    }

    /**
     * Gives exactly what get gives.
     */
    public static String translate(final String key) {
        return get(key);
    }
}
