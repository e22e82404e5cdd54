/*
 * A label widget that shows a name with a fallback default name, and carries its own style table.
 */
package unnamed;

import com.drarovan.flt.widget.theme.StyleTable;

/**
 * A label that shows a name, or the default name while there is none, in its own appearance.
 */
public class TitleLabel extends Widget {
    private final StyleTable appearance = new StyleTable();

    /**
     * The default name is passed under the "defaultName" attribute key.
     */
    public static TitleLabel create(final TextSource name, final TextSource defaultName) {
        return showing(new TitleLabel(), name, "defaultName", defaultName);
    }

    public StyleTable getAppearance() {
        return appearance;
    }
}
