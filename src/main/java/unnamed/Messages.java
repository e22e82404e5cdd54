/*
 * Loads the messages bundle once for the default locale, when the class initialises. If that
 * bundle is absent, getBundle throws and the class fails to load.
 */
package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts shown to the user, by key, from the messages bundle; a key it lacks shows as itself.
 */
public final class Messages {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages");

    private Messages() {
    }

    public static String get(final String key) {
        try {
            return BUNDLE.getString(key);
        } catch (final MissingResourceException e) {
            // A missing key is not an error: the key itself is shown.
            return key;
        }
    }
}
