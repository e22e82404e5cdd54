/*
 * A single shared instance, reachable through INSTANCE since the constructor is private, hands out
 * eight property keys created once with it, so each accessor returns the same key on every call.
 */
package unnamed;

/**
 * The model of AbstractParameter4: the keys of its properties. The float_core register list holds
 * its element.
 */
public final class ChangeKind implements ObjectModel, TypeModel, ElementModel, ClassModel {
    public static final ModuleElement DAF = new ModuleElement();

    public static final ChangeKind INSTANCE = new ChangeKind();

    /**
     * Only this key is given STRONG here, so a ChangeRecord keyed by it releases and reclaims the
     * objects the property holds on undo and redo.
     */
    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey color = new PropertyKey("color");
    private final PropertyKey alignment = new PropertyKey("alignment");
    private final PropertyKey volume = new PropertyKey("volume");
    private final PropertyKey pan = new PropertyKey("pan");
    private final PropertyKey pitch = new PropertyKey("pitch");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey selected = new PropertyKey("selected");

    private ChangeKind() {
    }

    public PropertyKey sourceProperty() {
        return source;
    }

    public PropertyKey colorProperty() {
        return color;
    }

    public PropertyKey alignmentProperty() {
        return alignment;
    }

    public PropertyKey volumeProperty() {
        return volume;
    }

    public PropertyKey panProperty() {
        return pan;
    }

    public PropertyKey pitchProperty() {
        return pitch;
    }

    public PropertyKey enabledProperty() {
        return enabled;
    }

    public PropertyKey selectedProperty() {
        return selected;
    }
}
