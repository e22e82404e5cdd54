/*
 * Four final fields set by the constructor and only read afterwards: a text colour and a
 * background, each in a plain and an active form. The constructor stores what it receives without
 * checks, so any of them may be null, and each getter returns exactly what was passed.
 */
package unnamed;

/**
 * The colours and backgrounds a view is drawn with, plain and active.
 */
public class ViewTheme {
    private final Color textColor;
    private final Color activeTextColor;
    private final ReferenceHolder background;
    private final ReferenceHolder activeBackground;

    public ViewTheme(final Color textColor, final Color activeTextColor, final ReferenceHolder background,
            final ReferenceHolder activeBackground) {
        this.textColor = textColor;
        this.activeTextColor = activeTextColor;
        this.background = background;
        this.activeBackground = activeBackground;
    }

    public Color getTextColor() {
        return textColor;
    }

    public Color getActiveTextColor() {
        return activeTextColor;
    }

    public ReferenceHolder getBackground() {
        return background;
    }

    public ReferenceHolder getActiveBackground() {
        return activeBackground;
    }
}
