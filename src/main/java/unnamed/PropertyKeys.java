/*
 * Creates one PropertyKey per module property and hands each out through its getter, with INSTANCE
 * as the shared instance. The parent key and the three port keys are built with
 * ReferenceStrength.SHARED, matching values the module refers to but does not own; the other keys
 * use the one-argument constructor. Each key is made once per instance, so repeated getter calls
 * return the same key object.
 */
package unnamed;

/**
 * The keys of AbstractModule's properties; its parent and ports are references it does not own.
 * The float_core register list holds its element.
 */
public class PropertyKeys extends ParameterContext implements KeyMap, KeyTable {
    public static final ModuleElement OFa = new ModuleElement();
    public static final PropertyKeys INSTANCE = new PropertyKeys();

    private final PropertyKey parentKey = new PropertyKey("parent", ReferenceStrength.SHARED);
    private final PropertyKey visibleKey = new PropertyKey("visible");
    private final PropertyKey enabledKey = new PropertyKey("enabled");
    private final PropertyKey inputPortKey = new PropertyKey("input_port", ReferenceStrength.SHARED);
    private final PropertyKey outputPortKey = new PropertyKey("output_port", ReferenceStrength.SHARED);
    private final PropertyKey modulePortKey = new PropertyKey("module_port", ReferenceStrength.SHARED);
    private final PropertyKey activeKey = new PropertyKey("active");
    private final PropertyKey lockedKey = new PropertyKey("locked");
    private final PropertyKey hiddenKey = new PropertyKey("hidden");
    private final PropertyKey armedKey = new PropertyKey("armed");

    /**
     * Protected, so code outside the package gets more instances only through subclasses; other
     * callers use INSTANCE.
     */
    protected PropertyKeys() {
    }

    public PropertyKey parentKey() {
        return parentKey;
    }

    public PropertyKey visibleKey() {
        return visibleKey;
    }

    public PropertyKey enabledKey() {
        return enabledKey;
    }

    public PropertyKey inputPortKey() {
        return inputPortKey;
    }

    public PropertyKey outputPortKey() {
        return outputPortKey;
    }

    public PropertyKey modulePortKey() {
        return modulePortKey;
    }

    public PropertyKey activeKey() {
        return activeKey;
    }

    public PropertyKey lockedKey() {
        return lockedKey;
    }

    public PropertyKey hiddenKey() {
        return hiddenKey;
    }

    public PropertyKey armedKey() {
        return armedKey;
    }
}
