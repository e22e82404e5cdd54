package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parameter with an int value and an int count, built from many parts that subclasses supply
 * through create methods. Each part is attached to this instance under a key from getKeys. Value
 * listeners live in a static map keyed by instance rather than in a field.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {

    // Listener support is kept in static maps keyed by instance.
    private static HashMap beforeChangeListeners;
    /**
     * Holds the value read by getValue and written by setValue; starts at 0.
     */
    protected int index = 0;

    private static HashMap headerRegistry;
    /**
     * Holds what getCount returns; starts at 0.
     */
    protected int count = 0;

    protected Host owner;

    private static HashMap sourceListeners;
    protected InputSocket fallback;

    private static HashMap targetListeners;
    protected InputSocket leftInputDefault;

    private static HashMap secondaryListeners;
    protected InputSocket leftInputOverride;

    private static HashMap mappingListeners;
    protected Lane curveShape;

    private static HashMap curveListeners;
    protected Clip clip;

    private static HashMap parentNodeListeners;
    protected Label envelope;

    private static HashMap leftInputListeners;
    protected InputSocket depth;

    private static HashMap parentListenerMap;
    protected InputSocket feedbackSlot;

    private static HashMap parentRemoveMap;
    protected InputSocket feedback;

    private static HashMap countMap;
    protected InputSocket depth2;

    private static HashMap headerListeners;
    protected Socket2 attack;

    private static HashMap entryMap;
    protected Socket2 headerCopy;

    private static HashMap rightInputListeners;
    protected Socket2 centerValue;

    private static HashMap contextMap;
    protected String label = "";

    private static HashMap firstListeners;
    protected Socket2 fallbackValue;

    private static HashMap nodeMap;
    protected Socket2 knee;

    private static HashMap changeListeners;
    protected Socket2 drive;

    private static HashMap groupMap;
    protected Socket2 currentValue;

    private static HashMap sizeMap;
    protected Label currentState;

    private static HashMap leftListeners;
    protected InputSocket decay;

    private static HashMap labelMap;
    protected InputSocket inputBackup;

    private static HashMap centerListeners;
    protected InputSocket centerSignal;

    private static HashMap indexMap;
    protected InputSocket chorus;

    private static HashMap secondaryInputListeners;
    protected InputSocket flange;

    private static HashMap tertiaryInputListeners;
    protected InputSocket phase;

    private static HashMap auxInputListeners;
    protected InputSocket auxInput;

    private static HashMap outputListeners;
    protected InputSocket extraSignalB;

    private static HashMap initMap;
    protected Label offset;

    private static HashMap bindMap;
    protected ControlPort curve;

    private static HashMap flagMap;
    protected InputSocket auxSignalA;

    private static HashMap routeMap;
    protected InputSocket auxSignalB;

    private static HashMap portMap;
    protected InputSocket auxSignalC;

    private static HashMap slotMap;
    protected InputSocket auxSignalD;

    private static HashMap slotListeners;
    protected ValueHolder holder;

    private static HashMap outputListeners2;
    protected OutputPort output;

    private static HashMap primaryPortListeners;
    protected Label busValue;

    private static HashMap modulatorListeners;
    protected InputSocket busRef;

    private static HashMap secondaryPortListeners;
    protected Label mix;

    private static HashMap auxPortListeners;
    protected Socket2 auxPort;

    private static HashMap busListeners;
    protected Label dry;

    private static HashMap mixListeners;
    protected List children;

    private static HashMap dryListeners;
    protected ControlPort inputGroup;

    private static HashMap groupListeners;
    protected Label bias;

    private static HashMap biasListeners;
    protected ControlPort curveShape2;

    private static HashMap rateListeners;
    protected InputSocket lfoRate;

    private static HashMap depthListeners;
    protected InputSocket lfoDepth;

    private static HashMap phaseListeners;
    protected InputSocket lfoPhase;

    private static HashMap shapeListeners;
    protected InputSocket lfoShape;

    /**
     * True when the JVM runs this class without -ea. Because each check is written as
     * assertionsDisabled negated and then the call, checkRamonaCodeGen is not even called when
     * assertions are off, so those checks cost nothing and enforce nothing in that mode.
     */
    static final boolean assertionsDisabled = !AbstractParameter18.class.desiredAssertionStatus();

    protected AbstractParameter18() {
    }

    /**
     * Final and empty, so a subclass cannot add steps here.
     */
    protected final void finishInit() {
    }

    @Override
    protected void onInit() {
        super.onInit();
        this.owner = this.createHost();
        this.fallback = this.createFallback();
        this.leftInputDefault = this.createLeftInputDefault();
        this.leftInputOverride = this.createLeftInputOverride();
        this.curveShape = this.createCurveShape();
        this.clip = this.createClip();
        this.envelope = this.createEnvelope();
        this.depth = this.createDepth();
        this.feedbackSlot = this.createFeedbackSlot();
        this.feedback = this.createFeedback();
        this.depth2 = this.createDepth2();
        this.attack = this.createAttack();
        this.headerCopy = this.createHeaderCopy();
        this.centerValue = this.createCenterValue();
        this.fallbackValue = this.createFallbackValue();
        this.knee = this.createKnee();
        this.drive = this.createDrive();
        this.currentValue = this.createCurrentValue();
        this.currentState = this.createCurrentState();
        this.decay = this.createDecay();
        this.inputBackup = this.createInputBackup();
        this.centerSignal = this.createCenterSignal();
        this.chorus = this.createChorus();
        this.flange = this.createFlange();
        this.phase = this.createPhase();
        this.auxInput = this.createAuxInput();
        this.extraSignalB = this.createExtraSignalB();
        this.offset = this.createOffset();
        this.curve = this.createCurve();
        this.auxSignalA = this.createAuxSignalA();
        this.auxSignalB = this.createAuxSignalB();
        this.auxSignalC = this.createAuxSignalC();
        this.auxSignalD = this.createAuxSignalD();
        this.holder = this.createHolder();
        this.busValue = this.createBusValue();
        this.busRef = this.createBusRef();
        this.mix = this.createMix();
        this.auxPort = this.createAuxPort();
        this.dry = this.createDry();
        List list = this.createChildren();
        // The returned list is copied, so later changes to the list that createChildren handed
        // back do not reach children. A null list makes the ArrayList constructor throw
        // NullPointerException.
        this.children = new ArrayList<>(list);
        this.inputGroup = this.createInputGroup();
        this.bias = this.createBias();
        this.curveShape2 = this.createCurveShape2();
        this.lfoRate = this.createLfoRate();
        this.lfoDepth = this.createLfoDepth();
        this.lfoPhase = this.createLfoPhase();
        this.lfoShape = this.createLfoShape();
        // Every part is created before any is attached, so an attach that reads another field of
        // this instance finds it assigned. Interleaving create and attach would leave later fields
        // null during earlier attaches.
        this.owner.attach(this.getKeys().ownerKey(), this);
        this.fallback.attach(this.getKeys().fallbackKey(), this);
        this.leftInputDefault.attach(this.getKeys().leftInputDefaultKey(), this);
        this.leftInputOverride.attach(this.getKeys().leftInputOverrideKey(), this);
        this.curveShape.attach(this.getKeys().curveShapeKey(), this);
        this.clip.attach(this.getKeys().clipKey(), this);
        this.envelope.attach(this.getKeys().envelopeKey(), this);
        this.depth.attach(this.getKeys().depthKey(), this);
        this.feedbackSlot.attach(this.getKeys().feedbackSlotKey(), this);
        this.feedback.attach(this.getKeys().feedbackKey(), this);
        this.depth2.attach(this.getKeys().depth2Key(), this);
        this.attack.attach(this.getKeys().attackKey(), this);
        this.headerCopy.attach(this.getKeys().headerCopyKey(), this);
        this.centerValue.attach(this.getKeys().centerValueKey(), this);
        this.fallbackValue.attach(this.getKeys().fallbackValueKey(), this);
        this.knee.attach(this.getKeys().kneeKey(), this);
        this.drive.attach(this.getKeys().driveKey(), this);
        this.currentValue.attach(this.getKeys().currentValueKey(), this);
        this.currentState.attach(this.getKeys().currentStateKey(), this);
        this.decay.attach(this.getKeys().decayKey(), this);
        this.inputBackup.attach(this.getKeys().inputBackupKey(), this);
        this.centerSignal.attach(this.getKeys().centerSignalKey(), this);
        this.chorus.attach(this.getKeys().chorusKey(), this);
        this.flange.attach(this.getKeys().flangeKey(), this);
        this.phase.attach(this.getKeys().phaseKey(), this);
        this.auxInput.attach(this.getKeys().auxInputKey(), this);
        this.extraSignalB.attach(this.getKeys().extraSignalBKey(), this);
        this.offset.attach(this.getKeys().offsetKey(), this);
        this.curve.attach(this.getKeys().curveKey(), this);
        this.auxSignalA.attach(this.getKeys().auxSignalAKey(), this);
        this.auxSignalB.attach(this.getKeys().auxSignalBKey(), this);
        this.auxSignalC.attach(this.getKeys().auxSignalCKey(), this);
        this.auxSignalD.attach(this.getKeys().auxSignalDKey(), this);
        this.holder.attach(this.getKeys().holderKey(), this);
        this.busValue.attach(this.getKeys().busValueKey(), this);
        this.busRef.attach(this.getKeys().busRefKey(), this);
        this.mix.attach(this.getKeys().mixKey(), this);
        this.auxPort.attach(this.getKeys().auxPortKey(), this);
        this.dry.attach(this.getKeys().dryKey(), this);
        // Each element is cast to Label here, so an element of another type throws
        // ClassCastException in this loop. All children are attached under the same childKey.
        for (Label child : (List<Label>) this.children) {
            child.attach(this.getKeys().childKey(), this);
        }
        this.inputGroup.attach(this.getKeys().inputGroupKey(), this);
        this.bias.attach(this.getKeys().biasKey(), this);
        this.curveShape2.attach(this.getKeys().curveShape2Key(), this);
        this.lfoRate.attach(this.getKeys().lfoRateKey(), this);
        this.lfoDepth.attach(this.getKeys().lfoDepthKey(), this);
        this.lfoPhase.attach(this.getKeys().lfoPhaseKey(), this);
        this.lfoShape.attach(this.getKeys().lfoShapeKey(), this);
    }

    /**
     * Each create method is called once in onInit and again in readSettings only when its field is
     * null. attach is called on the result at once, so returning null throws NullPointerException.
     */
    protected abstract Host createHost();

    protected abstract InputSocket createFallback();

    protected abstract InputSocket createLeftInputDefault();

    protected abstract InputSocket createLeftInputOverride();

    protected abstract Lane createCurveShape();

    protected abstract Clip createClip();

    protected abstract Label createEnvelope();

    protected abstract InputSocket createDepth();

    protected abstract InputSocket createFeedbackSlot();

    protected abstract InputSocket createFeedback();

    protected abstract InputSocket createDepth2();

    protected abstract Socket2 createAttack();

    protected abstract Socket2 createHeaderCopy();

    protected abstract Socket2 createCenterValue();

    protected abstract Socket2 createFallbackValue();

    protected abstract Socket2 createKnee();

    protected abstract Socket2 createDrive();

    protected abstract Socket2 createCurrentValue();

    protected abstract Label createCurrentState();

    protected abstract InputSocket createDecay();

    protected abstract InputSocket createInputBackup();

    protected abstract InputSocket createCenterSignal();

    protected abstract InputSocket createChorus();

    protected abstract InputSocket createFlange();

    protected abstract InputSocket createPhase();

    protected abstract InputSocket createAuxInput();

    protected abstract InputSocket createExtraSignalB();

    protected abstract Label createOffset();

    protected abstract ControlPort createCurve();

    protected abstract InputSocket createAuxSignalA();

    protected abstract InputSocket createAuxSignalB();

    protected abstract InputSocket createAuxSignalC();

    protected abstract InputSocket createAuxSignalD();

    protected abstract ValueHolder createHolder();

    protected abstract Label createBusValue();

    protected abstract InputSocket createBusRef();

    protected abstract Label createMix();

    protected abstract Socket2 createAuxPort();

    protected abstract Label createDry();

    /**
     * The list may be empty, but it must not be null and each element must be a Label.
     */
    protected abstract List createChildren();

    protected abstract ControlPort createInputGroup();

    protected abstract Label createBias();

    protected abstract ControlPort createCurveShape2();

    protected abstract InputSocket createLfoRate();

    protected abstract InputSocket createLfoDepth();

    protected abstract InputSocket createLfoPhase();

    protected abstract InputSocket createLfoShape();

    @Override
    public void readSettings(com.drarovan.ramona.serial.DocumentReader d) throws InvalidDocumentException {
        // The superclass reads first. Afterwards only parts that are still null are created and
        // attached, and parts already present are kept and not attached again.
        super.readSettings(d);
        if (this.owner == null) {
            this.owner = this.createHost();
            this.owner.attach(this.getKeys().ownerKey(), this);
        }
        if (this.fallback == null) {
            this.fallback = this.createFallback();
            this.fallback.attach(this.getKeys().fallbackKey(), this);
        }
        if (this.leftInputDefault == null) {
            this.leftInputDefault = this.createLeftInputDefault();
            this.leftInputDefault.attach(this.getKeys().leftInputDefaultKey(), this);
        }
        if (this.leftInputOverride == null) {
            this.leftInputOverride = this.createLeftInputOverride();
            this.leftInputOverride.attach(this.getKeys().leftInputOverrideKey(), this);
        }
        if (this.curveShape == null) {
            this.curveShape = this.createCurveShape();
            this.curveShape.attach(this.getKeys().curveShapeKey(), this);
        }
        if (this.clip == null) {
            this.clip = this.createClip();
            this.clip.attach(this.getKeys().clipKey(), this);
        }
        if (this.envelope == null) {
            this.envelope = this.createEnvelope();
            this.envelope.attach(this.getKeys().envelopeKey(), this);
        }
        if (this.depth == null) {
            this.depth = this.createDepth();
            this.depth.attach(this.getKeys().depthKey(), this);
        }
        if (this.feedbackSlot == null) {
            this.feedbackSlot = this.createFeedbackSlot();
            this.feedbackSlot.attach(this.getKeys().feedbackSlotKey(), this);
        }
        if (this.feedback == null) {
            this.feedback = this.createFeedback();
            this.feedback.attach(this.getKeys().feedbackKey(), this);
        }
        if (this.depth2 == null) {
            this.depth2 = this.createDepth2();
            this.depth2.attach(this.getKeys().depth2Key(), this);
        }
        if (this.attack == null) {
            this.attack = this.createAttack();
            this.attack.attach(this.getKeys().attackKey(), this);
        }
        if (this.headerCopy == null) {
            this.headerCopy = this.createHeaderCopy();
            this.headerCopy.attach(this.getKeys().headerCopyKey(), this);
        }
        if (this.centerValue == null) {
            this.centerValue = this.createCenterValue();
            this.centerValue.attach(this.getKeys().centerValueKey(), this);
        }
        if (this.fallbackValue == null) {
            this.fallbackValue = this.createFallbackValue();
            this.fallbackValue.attach(this.getKeys().fallbackValueKey(), this);
        }
        if (this.knee == null) {
            this.knee = this.createKnee();
            this.knee.attach(this.getKeys().kneeKey(), this);
        }
        if (this.drive == null) {
            this.drive = this.createDrive();
            this.drive.attach(this.getKeys().driveKey(), this);
        }
        if (this.currentValue == null) {
            this.currentValue = this.createCurrentValue();
            this.currentValue.attach(this.getKeys().currentValueKey(), this);
        }
        if (this.currentState == null) {
            this.currentState = this.createCurrentState();
            this.currentState.attach(this.getKeys().currentStateKey(), this);
        }
        if (this.decay == null) {
            this.decay = this.createDecay();
            this.decay.attach(this.getKeys().decayKey(), this);
        }
        if (this.inputBackup == null) {
            this.inputBackup = this.createInputBackup();
            this.inputBackup.attach(this.getKeys().inputBackupKey(), this);
        }
        if (this.centerSignal == null) {
            this.centerSignal = this.createCenterSignal();
            this.centerSignal.attach(this.getKeys().centerSignalKey(), this);
        }
        if (this.chorus == null) {
            this.chorus = this.createChorus();
            this.chorus.attach(this.getKeys().chorusKey(), this);
        }
        if (this.flange == null) {
            this.flange = this.createFlange();
            this.flange.attach(this.getKeys().flangeKey(), this);
        }
        if (this.phase == null) {
            this.phase = this.createPhase();
            this.phase.attach(this.getKeys().phaseKey(), this);
        }
        if (this.auxInput == null) {
            this.auxInput = this.createAuxInput();
            this.auxInput.attach(this.getKeys().auxInputKey(), this);
        }
        if (this.extraSignalB == null) {
            this.extraSignalB = this.createExtraSignalB();
            this.extraSignalB.attach(this.getKeys().extraSignalBKey(), this);
        }
        if (this.offset == null) {
            this.offset = this.createOffset();
            this.offset.attach(this.getKeys().offsetKey(), this);
        }
        if (this.curve == null) {
            this.curve = this.createCurve();
            this.curve.attach(this.getKeys().curveKey(), this);
        }
        if (this.auxSignalA == null) {
            this.auxSignalA = this.createAuxSignalA();
            this.auxSignalA.attach(this.getKeys().auxSignalAKey(), this);
        }
        if (this.auxSignalB == null) {
            this.auxSignalB = this.createAuxSignalB();
            this.auxSignalB.attach(this.getKeys().auxSignalBKey(), this);
        }
        if (this.auxSignalC == null) {
            this.auxSignalC = this.createAuxSignalC();
            this.auxSignalC.attach(this.getKeys().auxSignalCKey(), this);
        }
        if (this.auxSignalD == null) {
            this.auxSignalD = this.createAuxSignalD();
            this.auxSignalD.attach(this.getKeys().auxSignalDKey(), this);
        }
        if (this.holder == null) {
            this.holder = this.createHolder();
            this.holder.attach(this.getKeys().holderKey(), this);
        }
        if (this.busValue == null) {
            this.busValue = this.createBusValue();
            this.busValue.attach(this.getKeys().busValueKey(), this);
        }
        if (this.busRef == null) {
            this.busRef = this.createBusRef();
            this.busRef.attach(this.getKeys().busRefKey(), this);
        }
        if (this.mix == null) {
            this.mix = this.createMix();
            this.mix.attach(this.getKeys().mixKey(), this);
        }
        if (this.auxPort == null) {
            this.auxPort = this.createAuxPort();
            this.auxPort.attach(this.getKeys().auxPortKey(), this);
        }
        if (this.dry == null) {
            this.dry = this.createDry();
            this.dry.attach(this.getKeys().dryKey(), this);
        }
        // Children are rebuilt only when the whole list is null. An empty list is kept, so no
        // child is created for it.
        if (this.children == null) {
            List list = this.createChildren();
            this.children = new ArrayList<>(list);
            for (Label child : (List<Label>) this.children) {
                child.attach(this.getKeys().childKey(), this);
            }
        }
        if (this.inputGroup == null) {
            this.inputGroup = this.createInputGroup();
            this.inputGroup.attach(this.getKeys().inputGroupKey(), this);
        }
        if (this.bias == null) {
            this.bias = this.createBias();
            this.bias.attach(this.getKeys().biasKey(), this);
        }
        if (this.curveShape2 == null) {
            this.curveShape2 = this.createCurveShape2();
            this.curveShape2.attach(this.getKeys().curveShape2Key(), this);
        }
        if (this.lfoRate == null) {
            this.lfoRate = this.createLfoRate();
            this.lfoRate.attach(this.getKeys().lfoRateKey(), this);
        }
        if (this.lfoDepth == null) {
            this.lfoDepth = this.createLfoDepth();
            this.lfoDepth.attach(this.getKeys().lfoDepthKey(), this);
        }
        if (this.lfoPhase == null) {
            this.lfoPhase = this.createLfoPhase();
            this.lfoPhase.attach(this.getKeys().lfoPhaseKey(), this);
        }
        if (this.lfoShape == null) {
            this.lfoShape = this.createLfoShape();
            this.lfoShape.attach(this.getKeys().lfoShapeKey(), this);
        }
    }

    @Override
    public void onDispose() {
        // Disposing an instance that is already disposed trips this check when assertions are on.
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
            throw new AssertionError();
        } else {
            // The static maps hold each instance as a strong key, so its entry has to be removed
            // here or the instance and its listeners stay reachable after disposal. The maps are
            // created lazily, hence the null checks.
            if (beforeChangeListeners != null) {
                beforeChangeListeners.remove(this);
            }
            if (headerRegistry != null) {
                headerRegistry.remove(this);
            }
            if (sourceListeners != null) {
                sourceListeners.remove(this);
            }
            if (targetListeners != null) {
                targetListeners.remove(this);
            }
            if (secondaryListeners != null) {
                secondaryListeners.remove(this);
            }
            if (mappingListeners != null) {
                mappingListeners.remove(this);
            }
            if (curveListeners != null) {
                curveListeners.remove(this);
            }
            if (parentNodeListeners != null) {
                parentNodeListeners.remove(this);
            }
            if (leftInputListeners != null) {
                leftInputListeners.remove(this);
            }
            if (parentListenerMap != null) {
                parentListenerMap.remove(this);
            }
            if (parentRemoveMap != null) {
                parentRemoveMap.remove(this);
            }
            if (countMap != null) {
                countMap.remove(this);
            }
            if (headerListeners != null) {
                headerListeners.remove(this);
            }
            if (entryMap != null) {
                entryMap.remove(this);
            }
            if (rightInputListeners != null) {
                rightInputListeners.remove(this);
            }
            if (contextMap != null) {
                contextMap.remove(this);
            }
            if (firstListeners != null) {
                firstListeners.remove(this);
            }
            if (nodeMap != null) {
                nodeMap.remove(this);
            }
            if (changeListeners != null) {
                changeListeners.remove(this);
            }
            if (groupMap != null) {
                groupMap.remove(this);
            }
            if (sizeMap != null) {
                sizeMap.remove(this);
            }
            if (leftListeners != null) {
                leftListeners.remove(this);
            }
            if (labelMap != null) {
                labelMap.remove(this);
            }
            if (centerListeners != null) {
                centerListeners.remove(this);
            }
            if (indexMap != null) {
                indexMap.remove(this);
            }
            if (secondaryInputListeners != null) {
                secondaryInputListeners.remove(this);
            }
            if (tertiaryInputListeners != null) {
                tertiaryInputListeners.remove(this);
            }
            if (auxInputListeners != null) {
                auxInputListeners.remove(this);
            }
            if (outputListeners != null) {
                outputListeners.remove(this);
            }
            if (initMap != null) {
                initMap.remove(this);
            }
            if (bindMap != null) {
                bindMap.remove(this);
            }
            if (flagMap != null) {
                flagMap.remove(this);
            }
            if (routeMap != null) {
                routeMap.remove(this);
            }
            if (portMap != null) {
                portMap.remove(this);
            }
            if (slotMap != null) {
                slotMap.remove(this);
            }
            if (slotListeners != null) {
                slotListeners.remove(this);
            }
            if (outputListeners2 != null) {
                outputListeners2.remove(this);
            }
            if (primaryPortListeners != null) {
                primaryPortListeners.remove(this);
            }
            if (modulatorListeners != null) {
                modulatorListeners.remove(this);
            }
            if (secondaryPortListeners != null) {
                secondaryPortListeners.remove(this);
            }
            if (auxPortListeners != null) {
                auxPortListeners.remove(this);
            }
            if (busListeners != null) {
                busListeners.remove(this);
            }
            if (mixListeners != null) {
                mixListeners.remove(this);
            }
            if (dryListeners != null) {
                dryListeners.remove(this);
            }
            if (groupListeners != null) {
                groupListeners.remove(this);
            }
            if (biasListeners != null) {
                biasListeners.remove(this);
            }
            if (rateListeners != null) {
                rateListeners.remove(this);
            }
            if (depthListeners != null) {
                depthListeners.remove(this);
            }
            if (phaseListeners != null) {
                phaseListeners.remove(this);
            }
            if (shapeListeners != null) {
                shapeListeners.remove(this);
            }
            // All entries are removed before the superclass disposes, so no static map still
            // points at this instance when super.onDispose runs.
            super.onDispose();
        }
    }

    public abstract ParameterOwner createOwner();

    public Registry getKeys() {
        // As written this throws, and onInit, readSettings and every value event read keys through
        // here. A concrete subclass has to override it with a Registry, or the first attach in
        // onInit fails.
        throw new IllegalStateException();
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    public ParameterChild getChild(int index) {
        // The child is cast to ParameterChild, so a child of another type throws
        // ClassCastException here.
        return (ParameterChild) super.getChildAt(index);
    }

    @Override
    public com.drarovan.ramona.core.IntEvent getValueRef() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // A new event object on every call, tied to valueKey. setValue passes it to the
            // listeners.
            return new com.drarovan.ramona.core.IntEvent(this, this.getKeys().valueKey());
        }
    }

    @Override
    public int getValue() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            return this.index;
        }
    }

    /**
     * Routes through setClampedValue, which subclasses can override. This entry point itself is
     * final.
     */
    public final void setValueSafe(int value) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            this.setClampedValue(value);
        }
    }

    protected void setClampedValue(int value) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // The bounds are the full int range, so every int passes through as is, e.g. -5 stays
            // -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
            this.setValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    protected void setValue(int value) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(value >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(value <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // Equal values return early with no notifyChanging, no hook and no listener call, so
            // setting 3 over 3 is silent.
            if (value != this.index) {
                // notifyChanging runs while index still holds the old value, so anything it
                // reaches that calls getValue sees the old number. Moving it below the assignment
                // changes what those callers observe.
                this.notifyChanging(this.getKeys().valueKey(), this, value);
                int oldValue = this.index;
                this.index = value;
                // The hook runs before registered listeners are told, so an override of
                // onValueChanged acts first. With 7 replacing 3 it receives 3 while index already
                // reads 7.
                this.onValueChanged(oldValue);
                if (beforeChangeListeners != null) {
                    ValueChangeSupport changeSupport = (ValueChangeSupport) beforeChangeListeners.get(this);
                    if (changeSupport != null) {
                        // A new IntEvent is built for each firing, and listeners get the new value
                        // first and the old value second.
                        changeSupport.fireValueChanged(this.getValueRef(), value, oldValue);
                    }
                }
            }
        }
    }

    /**
     * Hook called after index is updated and before listeners fire. It receives the previous value
     * and does nothing here beyond its check.
     */
    protected void onValueChanged(int oldValue) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addListener(ValueListener listener) {
        // Preconditions, checked only with -ea: listener not null, instance accessible and not yet
        // disposed.
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
            throw new AssertionError();
        } else {
            // The map is created on first registration, and each instance gets one
            // ValueChangeSupport shared by all its listeners.
            if (beforeChangeListeners == null) {
                beforeChangeListeners = new HashMap();
            }
            ValueChangeSupport changeSupport = (ValueChangeSupport) beforeChangeListeners.get(this);
            if (changeSupport == null) {
                changeSupport = new ValueChangeSupport();
                beforeChangeListeners.put(this, changeSupport);
            }
            changeSupport.addListener(listener);
        }
    }

    public void removeListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(beforeChangeListeners != null)) {
            throw new AssertionError();
        } else {
            // The assertion above runs only with -ea, so this null check is what guards the lookup
            // otherwise. Removing from an instance with no registered listeners does nothing.
            if (beforeChangeListeners != null) {
                ValueChangeSupport changeSupport = (ValueChangeSupport) beforeChangeListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.removeListener(listener);
                    // Dropping the entry at zero listeners lets the map release this instance, and
                    // a later addListener creates a new ValueChangeSupport. The map itself is kept
                    // even when empty.
                    if (changeSupport.getListenerCount() == 0) {
                        beforeChangeListeners.remove(this);
                    }
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntEvent getModRef() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // Unlike getValueRef this event is keyed by countKey, pairing it with getCount rather
            // than getValue.
            return new com.drarovan.ramona.core.IntEvent(this, this.getKeys().countKey());
        }
    }

    @Override
    public int getCount() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            return this.count;
        }
    }

    public final void setCountSafe(int value) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            this.setCount(value);
        }
    }

    protected void setCount(int value) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // Same full-range bounds as setClampedValue, so the value reaches setIndex unchanged.
            this.setIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }
}
