/*
 * DEFAULT is the only instance; it holds eighteen PropertyKey final fields that its getters return
 * unchanged, so every caller shares one key object per property. Only context and forSource are
 * built with STRONG; the rest use the one-argument constructor.
 */
package unnamed;

/**
 * The type of ObservableParameter and BaseParameter3: the keys of their properties. The target
 * (context) and the source are held strongly. The float_core register list holds its element.
 */
public final class ParamType implements ParameterDescriptor2, Info, Kind, Binding3, Context3, KindInfo, SinkInfo {
    /**
     * Created once when the class initializes, and before DEFAULT, since static fields initialize
     * in textual order.
     */
    public static final ModuleElement DAF = new ModuleElement();

    /**
     * The private constructor keeps this the only instance, so its keys are built once when it is
     * created.
     */
    public static final ParamType DEFAULT = new ParamType();

    /**
     * The three id keys use names ending in _id, so mode_id is a different key from the plain mode
     * key held by forMode.
     */
    private final PropertyKey activeId = new PropertyKey("active_id");
    private final PropertyKey modeId = new PropertyKey("mode_id");
    private final PropertyKey nameId = new PropertyKey("name_id");
    private final PropertyKey context = new PropertyKey("context", ReferenceStrength.STRONG);
    /**
     * The field is forSource, but the key is named source; likewise each for-field's key name
     * drops the prefix.
     */
    private final PropertyKey forSource = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey forStart = new PropertyKey("start");
    private final PropertyKey forPitch = new PropertyKey("pitch");
    private final PropertyKey forLength = new PropertyKey("length");
    private final PropertyKey forVolume = new PropertyKey("volume");
    private final PropertyKey forPan = new PropertyKey("pan");
    private final PropertyKey forOffset = new PropertyKey("offset");
    private final PropertyKey forFade = new PropertyKey("fade");
    private final PropertyKey forChance = new PropertyKey("chance");
    private final PropertyKey forDecay = new PropertyKey("decay");
    private final PropertyKey forMode = new PropertyKey("mode");
    private final PropertyKey forEnabled = new PropertyKey("enabled");
    private final PropertyKey forRatio = new PropertyKey("ratio");
    private final PropertyKey forPhase = new PropertyKey("phase");

    private ParamType() {
    }

    /**
     * Every getter returns its final field, with no copying or lazy creation.
     */
    public PropertyKey activeId() {
        return activeId;
    }

    public PropertyKey modeId() {
        return modeId;
    }

    public PropertyKey nameId() {
        return nameId;
    }

    public PropertyKey context() {
        return context;
    }

    public PropertyKey forSource() {
        return forSource;
    }

    public PropertyKey forStart() {
        return forStart;
    }

    public PropertyKey forPitch() {
        return forPitch;
    }

    public PropertyKey forLength() {
        return forLength;
    }

    public PropertyKey forVolume() {
        return forVolume;
    }

    public PropertyKey forPan() {
        return forPan;
    }

    public PropertyKey forOffset() {
        return forOffset;
    }

    public PropertyKey forFade() {
        return forFade;
    }

    public PropertyKey forChance() {
        return forChance;
    }

    public PropertyKey forDecay() {
        return forDecay;
    }

    public PropertyKey forMode() {
        return forMode;
    }

    public PropertyKey forEnabled() {
        return forEnabled;
    }

    public PropertyKey forRatio() {
        return forRatio;
    }

    public PropertyKey forPhase() {
        return forPhase;
    }
}
