/*
 * Hands out twelve property keys for boolean settings from one shared instance; it creates no
 * settings itself. Each key is built once with the one-argument PropertyKey constructor, and each
 * accessor returns that same object on every call.
 */
package unnamed;

/**
 * The fields of AbstractBooleanSettings' twelve settings, one key each.
 */
public class SettingsFactory {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    /**
     * None of these twelve keys passes a ReferenceStrength, unlike the parent and owner keys of
     * SettingDescriptor.
     */
    private final PropertyKey visible = new PropertyKey("visible");
    private final PropertyKey active = new PropertyKey("active");
    private final PropertyKey expanded = new PropertyKey("expanded");
    private final PropertyKey locked = new PropertyKey("locked");
    private final PropertyKey muted = new PropertyKey("muted");
    private final PropertyKey selected = new PropertyKey("selected");
    private final PropertyKey pinned = new PropertyKey("pinned");
    private final PropertyKey armed = new PropertyKey("armed");
    private final PropertyKey soloed = new PropertyKey("soloed");
    private final PropertyKey editable = new PropertyKey("editable");
    private final PropertyKey frozen = new PropertyKey("frozen");
    private final PropertyKey ready = new PropertyKey("ready");

    /**
     * Private, so INSTANCE is the only holder of these keys and each key object is unique.
     */
    private SettingsFactory() {
    }

    public PropertyKey visibleField() {
        return visible;
    }

    public PropertyKey activeField() {
        return active;
    }

    public PropertyKey expandedField() {
        return expanded;
    }

    public PropertyKey lockedField() {
        return locked;
    }

    public PropertyKey mutedField() {
        return muted;
    }

    public PropertyKey selectedField() {
        return selected;
    }

    public PropertyKey pinnedField() {
        return pinned;
    }

    public PropertyKey armedField() {
        return armed;
    }

    public PropertyKey soloedField() {
        return soloed;
    }

    public PropertyKey editableField() {
        return editable;
    }

    public PropertyKey frozenField() {
        return frozen;
    }

    public PropertyKey readyField() {
        return ready;
    }
}
