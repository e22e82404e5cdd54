/*
 * One shared instance holds the keys of AbstractParameter15's properties: target, made with STRONG
 * strength, and index, enabled, visible, muted and locked, made with PropertyKey's one-argument
 * constructor. It passes null to Holder, so as a holder it carries no value. Because the
 * constructor is private, INSTANCE is the only instance.
 */
package unnamed;

/**
 * The context of AbstractParameter15: the fields of its properties. The target is held strongly.
 * As a Holder it holds no value.
 */
public final class Context5 extends Holder implements Context3, Binding3 {
    public static final Context5 INSTANCE = new Context5();

    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey index = new PropertyKey("index");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey visible = new PropertyKey("visible");
    private final PropertyKey muted = new PropertyKey("muted");
    private final PropertyKey locked = new PropertyKey("locked");

    private Context5() {
        super(null);
    }

    public PropertyKey targetField() {
        return target;
    }

    public PropertyKey indexField() {
        return index;
    }

    public PropertyKey enabledField() {
        return enabled;
    }

    public PropertyKey visibleField() {
        return visible;
    }

    public PropertyKey mutedField() {
        return muted;
    }

    public PropertyKey lockedField() {
        return locked;
    }
}
