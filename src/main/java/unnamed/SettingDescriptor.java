/*
 * Hands out the ten property keys of a setting from one shared instance; each key is created once,
 * when INSTANCE is built. Every accessor returns the same key object on each call, so callers look
 * up and compare properties through identical keys.
 */
package unnamed;

/**
 * The fields of ObservableSetting's properties; the parent and owner nodes are held strongly.
 */
public class SettingDescriptor implements Context3, SinkInfo, Binding3 {
    public static final SettingDescriptor INSTANCE = new SettingDescriptor();

    private final PropertyKey voiceCount = new PropertyKey("voice_count");
    private final PropertyKey level = new PropertyKey("level");
    private final PropertyKey active = new PropertyKey("active");
    /**
     * Only this key and the owner key are made with STRONG strength; the other eight use the
     * one-argument constructor.
     */
    private final PropertyKey parent = new PropertyKey("parent_node", ReferenceStrength.STRONG);
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey muted = new PropertyKey("muted");
    private final PropertyKey delayMs = new PropertyKey("delay_ms");
    private final PropertyKey mode = new PropertyKey("mode");
    private final PropertyKey priority = new PropertyKey("priority");
    private final PropertyKey owner = new PropertyKey("owner_node", ReferenceStrength.STRONG);

    /**
     * Private, so INSTANCE is the only instance and each of the ten keys exists exactly once.
     */
    private SettingDescriptor() {
    }

    public PropertyKey voiceCountField() {
        return voiceCount;
    }

    public PropertyKey levelField() {
        return level;
    }

    public PropertyKey activeField() {
        return active;
    }

    public PropertyKey parentField() {
        return parent;
    }

    public PropertyKey enabledField() {
        return enabled;
    }

    public PropertyKey mutedField() {
        return muted;
    }

    public PropertyKey delayMsField() {
        return delayMs;
    }

    public PropertyKey modeField() {
        return mode;
    }

    public PropertyKey priorityField() {
        return priority;
    }

    public PropertyKey ownerField() {
        return owner;
    }
}
