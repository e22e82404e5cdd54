/*
 * Configures an icon button by storing each setting as a named attribute on the widget. Its
 * checked state lives in its own property, which starts as Boolean.FALSE. getActiveProperty
 * returns that same property object, so code that reads the active state and code that reads the
 * checked state see one value. setStyleName looks a style up by name in the style sheet and stores
 * it under the same "style" key that setStyle uses, so whichever call runs last decides the style.
 */
package unnamed;

/**
 * A button that shows an icon and may toggle: its checked state is its active property.
 */
public class IconButton extends Widget {
    private final WidgetProperty checked = new WidgetProperty(Boolean.FALSE);

    public static IconButton create() {
        return new IconButton();
    }

    public WidgetProperty checkedProperty() {
        return checked;
    }

    public WidgetProperty getActiveProperty() {
        return checkedProperty();
    }

    public void setToggle(final boolean toggle) {
        setAttribute("toggle", toggle);
    }

    public void setPainter(final IconPainter painter) {
        setAttribute("painter", painter);
    }

    public void setCheckedPainter(final IconPainter painter) {
        setAttribute("checkedPainter", painter);
    }

    public void setTooltip(final String tooltip) {
        setAttribute("tooltip", tooltip);
    }

    public void setStyle(final ButtonStyle style) {
        setAttribute("style", style);
    }

    public void setStyleName(final String name) {
        setAttribute("style", getStyleSheet().getButtonStyles().get(name));
    }

    public void setIconFile(final String file) {
        setAttribute("icon", file);
    }

    /**
     * Stores the name under the "icon" key exactly as setIconFile stores a file, so a name and a
     * file path are not told apart.
     */
    public void setIconName(final String name) {
        setIconFile(name);
    }

    public void setHorizontalSizing(final Sizing sizing) {
        setAttribute("horizontalSizing", sizing);
    }

    public void setVerticalSizing(final Sizing sizing) {
        setAttribute("verticalSizing", sizing);
    }
}
