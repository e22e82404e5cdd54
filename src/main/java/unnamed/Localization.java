/*
 * A static, stateless lookup: every key comes back exactly as it was given, null included.
 */
package unnamed;

/**
 * Texts shown to the user, by key. This library holds no translations, so a key is its own text.
 */
public final class Localization {
    private Localization() {
    }

    public static String text(final String key) {
        return key;
    }
}
