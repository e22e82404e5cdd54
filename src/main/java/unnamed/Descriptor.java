/*
 * The seven PropertyKey fields are built once per instance and returned unchanged by their
 * accessors, so all users of INSTANCE share the same key objects. The constructor is protected, so
 * subclasses can still add keys of their own.
 */
package unnamed;

/**
 * Description of a model element: the keys of its properties. Every AbstractParameter shares
 * INSTANCE; its target is held strongly. As a Holder it holds no value.
 */
public class Descriptor extends Holder implements TypeInfo, ParameterDescriptor2, Context3, Binding3, Descriptor2 {
    /** Its element in the float_core register list. */
    public static final ModuleElement Lvj = new ModuleElement();

    /**
     * Built during class initialisation, after Lvj, because static initialisers run in textual
     * order.
     */
    public static final Descriptor INSTANCE = new Descriptor();

    /**
     * This is the only key given ReferenceStrength.STRONG; the other six use the one-argument
     * constructor.
     */
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey lowerBound = new PropertyKey("lower_bound");
    private final PropertyKey upperBound = new PropertyKey("upper_bound");
    private final PropertyKey offset = new PropertyKey("offset");
    private final PropertyKey scale = new PropertyKey("scale");
    private final PropertyKey bias = new PropertyKey("bias");
    private final PropertyKey phase = new PropertyKey("phase");

    protected Descriptor() {
        // Field initialisers run only after this super call returns, so every key exists before
        // any accessor can be reached.
        super(null);
    }

    public PropertyKey targetField() {
        return target;
    }

    public PropertyKey lowerBoundField() {
        return lowerBound;
    }

    public PropertyKey upperBoundField() {
        return upperBound;
    }

    public PropertyKey offsetField() {
        return offset;
    }

    public PropertyKey scaleField() {
        return scale;
    }

    public PropertyKey biasField() {
        return bias;
    }

    public PropertyKey phaseField() {
        return phase;
    }
}
