/*
 * Holds one EditPreferences made at class load, and getEdit always returns that same object.
 */
package unnamed;

/**
 * The application's preferences.
 */
public final class Preferences {
    private static final EditPreferences EDIT = new EditPreferences();

    private Preferences() {
    }

    public static EditPreferences getEdit() {
        return EDIT;
    }
}
