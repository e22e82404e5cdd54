/*
 * A static factory that passes its three arguments unchanged to the ContentView record
 * constructor.
 */
package unnamed;

/**
 * Makes the views of device contents.
 */
public final class ContentViews {
    private ContentViews() {
    }

    public static ContentView create(final DeviceContent content, final Scope scope, final boolean flag) {
        return new ContentView(content, scope, flag);
    }
}
