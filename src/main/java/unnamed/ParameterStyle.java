/*
 * Provides one shared set of seven PropertyKey objects for an item's size, spacing, margin, its
 * on, off and mixed icons, and its target. Each key has its own accessor. The private constructor
 * makes INSTANCE the only object of this class, so every caller receives the same key objects.
 */
package unnamed;

/**
 * The style of AbstractCheckboxItem: the keys of its properties. Its target is held strongly. As a
 * Holder it holds no value.
 */
public final class ParameterStyle extends Holder implements Context3, ModelDescriptor, Binding3 {
    public static final ParameterStyle INSTANCE = new ParameterStyle();

    private final PropertyKey size = new PropertyKey("size");
    private final PropertyKey spacing = new PropertyKey("spacing");
    private final PropertyKey margin = new PropertyKey("margin");
    private final PropertyKey onIcon = new PropertyKey("on_icon");
    private final PropertyKey offIcon = new PropertyKey("off_icon");
    private final PropertyKey mixedIcon = new PropertyKey("mixed_icon");
    /**
     * The only key here built with ReferenceStrength.STRONG; the other six use the one-argument
     * constructor and its default strength.
     */
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);

    private ParameterStyle() {
        // Passes null to Holder's constructor. Since there is only one instance, this is the one
        // value Holder ever receives from this class.
        super(null);
    }

    public PropertyKey sizeProperty() {
        return size;
    }

    public PropertyKey spacingProperty() {
        return spacing;
    }

    public PropertyKey marginProperty() {
        return margin;
    }

    public PropertyKey onIconProperty() {
        return onIcon;
    }

    public PropertyKey offIconProperty() {
        return offIcon;
    }

    public PropertyKey mixedIconProperty() {
        return mixedIcon;
    }

    public PropertyKey targetProperty() {
        return target;
    }
}
