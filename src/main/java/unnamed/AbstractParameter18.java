/*
 * Holds the state of one parameter node: two ints (index and count), a String label, a list of
 * Label children, and dozens of single-valued references to sockets, labels, ports and other model
 * objects. onInit builds each reference through an abstract factory method and attaches it, and
 * readSettings does the same for any slot still null; the Sink in output is the one reference that
 * has no factory. Most reference setters follow one sequence: skip when equal, announce through a
 * superclass hook, store, attach and connect the new object, run an overridable hook, fire that
 * property's listeners, then release the old object. Listeners live in static HashMaps keyed by
 * instance, which are created on first add, pruned when a support empties and cleared for this
 * instance in dispose. Every key comes from getKeys, and the class ends with final lifecycle
 * wrappers and typed accessors for its supertypes.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractParameter18 extends BaseParameter implements Describable {

    // Listener support is kept in static maps keyed by instance.
    private static HashMap beforeChangeListeners;
    /**
     * Read by getValue and changed by setValue(int). It starts at 0, so a first setValue(0) fires
     * nothing.
     */
    protected int index = 0;

    /**
     * Holds the per-instance ValueChangeSupport for changes to count. addIndexListener fills it,
     * setIndex fires it and removeIndexListener prunes it.
     */
    private static HashMap headerRegistry;
    /**
     * Read by getCount and changed through setCountSafe, setCount and setIndex. setIndex announces
     * the change under indexKey but hands listeners the countKey reference from getModRef.
     */
    protected int count = 0;

    /**
     * Created in onInit, or in readSettings when null. No method in this class replaces it
     * afterwards, and getOwner returns it without any assertion.
     */
    protected Host owner;

    /**
     * Notified by setSource(InputSocket) when fallback is replaced. It is managed by
     * addSourceListener and removeSourceListener.
     */
    private static HashMap sourceListeners;
    /**
     * Returned by getSource and replaced through setSource. onInit attaches it under fallbackKey.
     */
    protected InputSocket fallback;

    /**
     * Notified by setTarget(InputSocket) when leftInputDefault changes.
     */
    private static HashMap targetListeners;
    /**
     * Returned by getTarget and replaced through setTarget, setTarget2 and setTarget(InputSocket).
     */
    protected InputSocket leftInputDefault;

    /**
     * Notified by setSecondary(InputSocket) when leftInputOverride changes.
     */
    private static HashMap secondaryListeners;
    /**
     * Returned by getSecondary and replaced through setSecondary2 and the two setSecondary
     * overloads.
     */
    protected InputSocket leftInputOverride;

    /**
     * Notified by setMapping(Lane) when curveShape changes.
     */
    private static HashMap mappingListeners;
    /**
     * A Lane returned by getMapping and replaced through setMapping, setMapping2 and
     * setMapping(Lane).
     */
    protected Lane curveShape;

    /**
     * Notified by setCurve(Clip) when clip changes.
     */
    private static HashMap curveListeners;
    /**
     * Returned by getCurve, despite that name; the field called curve is a separate ControlPort.
     */
    protected Clip clip;

    /**
     * Notified by setParentNode when envelope changes.
     */
    private static HashMap parentNodeListeners;
    /**
     * Returned by getEnvelope and replaced through setLfo, setParentNodeEndpoint and
     * setParentNode.
     */
    protected Label envelope;

    /**
     * Notified by setLeftInput(InputSocket) when depth changes.
     */
    private static HashMap leftInputListeners;
    /**
     * Returned by getLeftInput2 and replaced through setLeftInput(Input).
     */
    protected InputSocket depth;

    /**
     * Notified by setSecondInput(InputSocket) when feedbackSlot changes.
     */
    private static HashMap parentListenerMap;
    /**
     * Returned by getSecondInput and replaced through setSecondInput.
     */
    protected InputSocket feedbackSlot;

    /**
     * Notified by setThirdInput(InputSocket) when feedback changes.
     */
    private static HashMap parentRemoveMap;
    /**
     * Returned by getThirdInput and replaced through setThirdInput.
     */
    protected InputSocket feedback;

    /**
     * Notified by setFourthInput(InputSocket) when depth2 changes; it holds listener supports, not
     * counts.
     */
    private static HashMap countMap;
    /**
     * Returned by getFourthInput and replaced through setFourthInput.
     */
    protected InputSocket depth2;

    /**
     * Notified by setHeader(Socket2) when attack changes. addHeaderListener adds to it and
     * removeLeftTypeListener removes from it.
     */
    private static HashMap headerListeners;
    /**
     * Returned by getHeader and replaced through setHeader.
     */
    protected Socket2 attack;

    /**
     * Notified by storeLeftInput when headerCopy changes. It is managed by addLeftInputListener2
     * and removeLeftInputListener2.
     */
    private static HashMap entryMap;
    /**
     * Returned by getLeftInput() and replaced through setLeftInput(Element), applyLeftInput and
     * storeLeftInput.
     */
    protected Socket2 headerCopy;

    /**
     * Notified by storeRightInput when centerValue changes.
     */
    private static HashMap rightInputListeners;
    /**
     * Returned by getRightInput and replaced through setRightInput, applyRightInput and
     * storeRightInput.
     */
    protected Socket2 centerValue;

    /**
     * Notified by storeLabel when label changes. It is managed by addLabelListener and
     * removeLabelListener.
     */
    private static HashMap contextMap;
    /**
     * Never null: storeLabel asserts a non-null value and calls equals on it before storing.
     */
    protected String label = "";

    /**
     * Notified by storeFirst when fallbackValue changes.
     */
    private static HashMap firstListeners;
    /**
     * Returned by getFirst and replaced through setFirst, applyFirst and storeFirst.
     */
    protected Socket2 fallbackValue;

    /**
     * Notified by storeSecond when knee changes. It is managed by addSecondListener and
     * removeSecondListener.
     */
    private static HashMap nodeMap;
    /**
     * Returned by getSecond and replaced through setSecond, applySecond and storeSecond.
     */
    protected Socket2 knee;

    /**
     * Notified by storeThird when drive changes. addChangeListener and removeChangeListener manage
     * it.
     */
    private static HashMap changeListeners;
    /**
     * Returned by getThird and replaced through setThird, applyThird and storeThird.
     */
    protected Socket2 drive;

    /**
     * Notified by assignValue when currentValue changes. It is managed by addValueListener and
     * removeValueListener.
     */
    private static HashMap groupMap;
    /**
     * Returned by getCurrentValue and replaced through setValue(Element). It is unrelated to the
     * int index behind getValue.
     */
    protected Socket2 currentValue;

    /**
     * Notified by assignState when currentState changes. It is managed by addStateListener and
     * removeStateListener.
     */
    private static HashMap sizeMap;
    /**
     * Returned by getCurrentState and replaced through setState, applyState and assignState.
     */
    protected Label currentState;

    /**
     * Notified by assignLeftSignal when decay changes.
     */
    private static HashMap leftListeners;
    /**
     * Returned by getLeftSignal and replaced through setLeftSignal.
     */
    protected InputSocket decay;

    /**
     * Notified by assignRightSignal when inputBackup changes. It is managed by addRightListener
     * and removeRightListener.
     */
    private static HashMap labelMap;
    /**
     * Returned by getRightSignal and replaced through setRightSignal.
     */
    protected InputSocket inputBackup;

    /**
     * Notified by assignCenterSignal when centerSignal changes.
     */
    private static HashMap centerListeners;
    /**
     * Returned by getCenterSignal and replaced through setCenterSignal.
     */
    protected InputSocket centerSignal;

    /**
     * Notified by setPrimaryInput when chorus changes. It is managed by addPrimaryInputListener
     * and removePrimaryInputListener.
     */
    private static HashMap indexMap;
    /**
     * Returned by getOutputSignal and replaced through setOutputSignal, applyOutputSignal and
     * setPrimaryInput.
     */
    protected InputSocket chorus;

    /**
     * Notified by setSecondaryInput(InputSocket) when flange changes.
     */
    private static HashMap secondaryInputListeners;
    /**
     * Returned by getSecondaryInput and replaced through setSecondaryInput(Input).
     */
    protected InputSocket flange;

    /**
     * Notified by setTertiaryInput(InputSocket) when phase changes.
     */
    private static HashMap tertiaryInputListeners;
    /**
     * Returned by getTertiaryInput and replaced through setTertiaryInput(Input) and
     * connectInput(Input).
     */
    protected InputSocket phase;

    /**
     * Notified by setAuxInput(InputSocket) when auxInput changes.
     */
    private static HashMap auxInputListeners;
    /**
     * Returned by getAuxInput and replaced through setAuxInput(Input).
     */
    protected InputSocket auxInput;

    /**
     * Notified by setOutput(InputSocket) when extraSignalB changes. addOutputListener2 adds to it
     * and removeOutputListener removes from it.
     */
    private static HashMap outputListeners;
    /**
     * Returned by getOutput and replaced through setOutput(Input).
     */
    protected InputSocket extraSignalB;

    /**
     * Notified by setTitle(Label) when offset changes. It is managed by addTitleListener and
     * removeTitleListener.
     */
    private static HashMap initMap;
    /**
     * Returned by getTitle and replaced through setTitle(Output).
     */
    protected Label offset;

    /**
     * Notified by setMainControlValue when curve changes.
     */
    private static HashMap bindMap;
    /**
     * A ControlPort returned by getMainControl; it is not what getCurve returns.
     */
    protected ControlPort curve;

    /**
     * Notified by setAuxSignalAValue. It is managed by addFlagListener and removeFlagListener.
     */
    private static HashMap flagMap;
    protected InputSocket auxSignalA;

    /**
     * Notified by setAuxSignalBValue. It is managed by addRouteListener and removeRouteListener.
     */
    private static HashMap routeMap;
    protected InputSocket auxSignalB;

    /**
     * Notified by setAuxSignalCValue.
     */
    private static HashMap auxSignalCListenerMap;
    protected InputSocket auxSignalC;

    /**
     * Notified by setAuxSignalDValue.
     */
    private static HashMap auxSignalDListenerMap;
    protected InputSocket auxSignalD;

    /**
     * Notified by setHolderValue. It is managed by addParentListener and removeParentListener.
     */
    private static HashMap holderListenerMap;
    /**
     * Returned by getHolder and replaced through setHolder, applyHolder and setHolderValue.
     */
    protected ValueHolder holder;

    /**
     * Notified by setOutput(Sink). addOutputListener adds to it and removeOutputListener2 removes
     * from it, so the two output listener pairs cross names.
     */
    private static HashMap outputListeners2;
    /**
     * Has no factory, so it stays null after onInit and readSettings until setOutput(OutputTarget)
     * stores a Sink. getOutput2 returns it.
     */
    protected Sink output;

    /**
     * Notified by setPrimaryPort(Label) when busValue changes.
     */
    private static HashMap primaryPortListeners;
    /**
     * Returned by getPrimaryPort and replaced through setPrimaryPort(Output).
     */
    protected Label busValue;

    /**
     * Notified by setModulator(InputSocket) when busRef changes.
     */
    private static HashMap modulatorListeners;
    /**
     * Returned by getModulator and replaced through setModulator2.
     */
    protected InputSocket busRef;

    /**
     * Notified by setSecondaryPort(Label) when mix changes.
     */
    private static HashMap secondaryPortListeners;
    /**
     * Returned by getSecondaryPort and replaced through setSecondaryPort2.
     */
    protected Label mix;

    /**
     * Notified by setAuxPort(Socket2).
     */
    private static HashMap auxPortListeners;
    protected Socket2 auxPort;

    /**
     * Holds ListChangeSupport objects rather than ValueChangeSupport. addChild, removeChild and
     * removeAllChildren fire them.
     */
    private static HashMap childListeners;
    /**
     * Returned by getTertiaryPort and replaced through setTertiaryPort, setTertiaryPort2 and
     * setDry.
     */
    protected Label dry;

    /**
     * Notified by setInputGroup(ControlPort).
     */
    private static HashMap inputGroupListeners;
    /**
     * A private copy of the factory list, mutated only by addChild, removeChild and
     * removeAllChildren. It becomes null after removeAllChildren, and the readers treat that as
     * empty.
     */
    protected List children;

    /**
     * Notified by setDry when dry changes.
     */
    private static HashMap dryListeners;
    /**
     * Returned by getInputGroup and replaced through setInputGroup(Connectable4).
     */
    protected ControlPort inputGroup;

    /**
     * Notified by setCurveShape2(ControlPort).
     */
    private static HashMap curveShape2Listeners;
    /**
     * Returned by getBias and replaced through setBias(Output).
     */
    protected Label bias;

    /**
     * Notified by setBias(Label).
     */
    private static HashMap biasListeners;
    /**
     * Returned by getCurveShape2 and replaced through setCurveShape2(Connectable4).
     */
    protected ControlPort curveShape2;

    /**
     * Notified by storeKeyValue when lfoRate changes. It is managed by addKeyListener and
     * removeKeyListener.
     */
    private static HashMap keyValueListeners;
    /**
     * Returned by getLfoRate and replaced through setLfoRate, setKeyValue and storeKeyValue.
     */
    protected InputSocket lfoRate;

    /**
     * Notified by storeSideValue when lfoDepth changes.
     */
    private static HashMap sideValueListeners;
    /**
     * Returned by getSideValue and replaced through setSideValue.
     */
    protected InputSocket lfoDepth;

    /**
     * Notified by storeAuxValue when lfoPhase changes.
     */
    private static HashMap auxValueListeners;
    /**
     * Returned by getAuxValue and replaced through setAuxValue.
     */
    protected InputSocket lfoPhase;

    /**
     * Notified by storeExtraValue when lfoShape changes.
     */
    private static HashMap extraValueListeners;
    /**
     * Returned by getExtraValue and replaced through setExtraValue.
     */
    protected InputSocket lfoShape;

    /**
     * Computed once at class load from the class's desired assertion status. The explicit if-throw
     * checks test it first, so they run only when assertions are enabled, the same as the assert
     * statements used elsewhere.
     */
    static final boolean assertionsDisabled = !AbstractParameter18.class.desiredAssertionStatus();

    /**
     * Does no setup. Every reference field except label is null until onInit or readSettings fills
     * it.
     */
    protected AbstractParameter18() {
    }

    /**
     * Final and empty, so subclasses cannot hook it and a call has no effect.
     */
    protected final void finishInit() {
    }

    @Override
    protected void onInit() {
        // The superclass initialisation finishes before any factory method below is called.
        super.onInit();
        // All slots are created before any is attached. A factory therefore runs while every other
        // slot is at most created, never attached.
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
        // createChildren must not return null, because the ArrayList copy constructor throws
        // NullPointerException on it. Copying means later addChild and removeChild calls change
        // this object's own list, never the one the factory returned.
        List list = this.createChildren();
        this.children = new ArrayList<>(list);
        this.inputGroup = this.createInputGroup();
        this.bias = this.createBias();
        this.curveShape2 = this.createCurveShape2();
        this.lfoRate = this.createLfoRate();
        this.lfoDepth = this.createLfoDepth();
        this.lfoPhase = this.createLfoPhase();
        this.lfoShape = this.createLfoShape();
        // Attaching follows the creation order, each object under its own key with this parameter
        // as context. Every key comes from getKeys, so onInit completes only when a subclass
        // overrides that method.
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
        // Every child is attached under the same childKey, so a child's position is recorded only
        // by its place in the list. The cast means a non-Label element throws ClassCastException
        // here.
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
     * Called from onInit and, when the slot is null, from readSettings. The result is attached at
     * once, so a null return throws NullPointerException at that attach.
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
     * The elements are cast to Label when attached, so the list may hold only Label objects.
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
        // The superclass reads the document before the null checks. Any slot already non-null
        // afterwards is left as it is, and only empty slots get a fresh factory object.
        super.readSettings(d);
        // Each block stands alone. A non-null slot is neither replaced nor re-attached, so one
        // missing slot does not disturb the others.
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
        // Only a null list is rebuilt and re-attached; a list that exists but is empty stays
        // empty.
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
    public void dispose() {
        // With assertions enabled, a second dispose fails here because the check requires
        // !isDisposed(). With assertions disabled the removals below run again, and HashMap.remove
        // of an absent key does nothing.
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
            throw new AssertionError();
        } else {
            // Each map may still be null because it is created only on the first add of its kind.
            // Removing this key drops every listener this instance had for that property in one
            // step.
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
            if (auxSignalCListenerMap != null) {
                auxSignalCListenerMap.remove(this);
            }
            if (auxSignalDListenerMap != null) {
                auxSignalDListenerMap.remove(this);
            }
            if (holderListenerMap != null) {
                holderListenerMap.remove(this);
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
            if (childListeners != null) {
                childListeners.remove(this);
            }
            if (inputGroupListeners != null) {
                inputGroupListeners.remove(this);
            }
            if (dryListeners != null) {
                dryListeners.remove(this);
            }
            if (curveShape2Listeners != null) {
                curveShape2Listeners.remove(this);
            }
            if (biasListeners != null) {
                biasListeners.remove(this);
            }
            if (keyValueListeners != null) {
                keyValueListeners.remove(this);
            }
            if (sideValueListeners != null) {
                sideValueListeners.remove(this);
            }
            if (auxValueListeners != null) {
                auxValueListeners.remove(this);
            }
            if (extraValueListeners != null) {
                extraValueListeners.remove(this);
            }
            // All entries are removed before the superclass disposes, so no static map still
            // points at this instance when super.dispose runs.
            super.dispose();
        }
    }

    /**
     * clone and the createOwnerAs* adapters at the end all call this. clone returns its result
     * instead of copying fields.
     */
    public abstract ParameterOwner createOwner();

    /**
     * Throws as written. Every key lookup in this class goes through this method, including
     * onInit, readSettings, every setter and the event reference builders, so they work only when
     * a subclass overrides it.
     */
    public Registry getKeys() {
        throw new IllegalStateException();
    }

  @Override
  public List getChildren() {
    // Hands out a read-only view, so callers cannot change the list without the events that
    // addChild and removeChild fire. A null list, as left by removeAllChildren, reads as the
    // shared empty list.
    assert DebugAssert.check(isInitialized());
    return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
  }

    public ParameterChild getChild(int index) {
        // Calls the superclass getChildAt, not the Label-returning getChildAt declared further
        // down, and casts the result. A result that is not a ParameterChild throws
        // ClassCastException.
        return (ParameterChild) super.getChildAt(index);
    }

    @Override
    public com.drarovan.ramona.core.IntEvent getValueRef() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // A new IntEvent under valueKey is built on each call; setValue(int) passes one to its
            // listeners.
            return new com.drarovan.ramona.core.IntEvent(this, this.getKeys().valueKey());
        }
    }

    @Override
    public int getValue() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // The int value lives in the index field, not in a field named value.
            return this.index;
        }
    }

    /**
     * Public and final; subclasses change behaviour by overriding setClampedValue or setValue(int)
     * instead.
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
            // The bounds are the full int range, so every int passes through unchanged. For
            // example, -7 gives max(-7, MIN_VALUE) = -7 and then min(-7, MAX_VALUE) = -7.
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
            // Equal values return without any event. With index at 3, setValue(3) does nothing,
            // while setValue(4) runs the whole sequence.
            if (value != this.index) {
                // Announced before the field changes, so the notification still sees the old value
                // in index and gets the new one as an argument.
                this.notifyChanging(this.getKeys().valueKey(), this, value);
                int oldValue = this.index;
                this.index = value;
                // The hook runs after the store and before the listeners. An override therefore
                // reads the new value from index and receives the old one, 3 in the example above.
                this.onValueChanged(oldValue);
                // No support exists until addListener has run for this instance. Listeners get a
                // fresh value reference, with the new value first and the old one second.
                if (beforeChangeListeners != null) {
                    ValueChangeSupport changeSupport = (ValueChangeSupport) beforeChangeListeners.get(this);
                    if (changeSupport != null) {
                        changeSupport.fireValueChanged(this.getValueRef(), value, oldValue);
                    }
                }
            }
        }
    }

    /**
     * Empty apart from its assertion. An override runs inside setValue(int) at the point described
     * there.
     */
    protected void onValueChanged(int oldValue) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Creates the map and this instance's support on first use. The asserts reject a null listener
     * and adding after dispose, and duplicate handling is left to ValueChangeSupport.
     */
    public void addListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
            throw new AssertionError();
        } else {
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

    /**
     * The assert requires that some addListener call happened first. When the last listener is
     * removed, this instance's entry is dropped so the static map stops referencing it, but the
     * map itself is kept.
     */
    public void removeListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(beforeChangeListeners != null)) {
            throw new AssertionError();
        } else {
            if (beforeChangeListeners != null) {
                ValueChangeSupport changeSupport = (ValueChangeSupport) beforeChangeListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.removeListener(listener);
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
            // Built under countKey, which is how listeners of count changes identify the property.
            return new com.drarovan.ramona.core.IntEvent(this, this.getKeys().countKey());
        }
    }

    @Override
    public int getCount() {
        if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
            throw new AssertionError();
        } else {
            // Returns count; the setter chain for this field ends in setIndex, not in a setCount
            // that stores.
            return this.count;
        }
    }

    /**
     * Public and final; the override points are setCount and setIndex.
     */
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
            // The same full-range bounds as setClampedValue, so for example 12 reaches setIndex as
            // 12.
            this.setIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
        }
    }

    protected void setIndex(int value) {
        assert Checks.verify(value >= Integer.MIN_VALUE);
        assert Checks.verify(value <= Integer.MAX_VALUE);
        assert Checks.verify(checkState());
        // Follows the same steps as setValue(int) under different keys: the announcement uses
        // indexKey and the listener reference uses countKey. With count at 0, setIndex(0) fires
        // nothing.
        if (value != count) {
            prepareValueChange(getKeys().indexKey(), this, value);
            int oldCount = count;
            count = value;
            onIndexChanged(oldCount);
            // Only listeners added through addIndexListener are told; addListener subscribers hear
            // about index, not count.
            if (headerRegistry != null)
            {
            	ValueChangeSupport instance = (ValueChangeSupport) headerRegistry.get(this);
            	if (instance != null) instance.fireValueChanged(getModRef(), value, oldCount);
            }
        }
    }

    /**
     * Empty hook that receives the previous count after the store.
     */
    protected void onIndexChanged(int oldValue) {
        assert Checks.verify(checkState());
    }

    /**
     * The asserts reject a null listener and adding after isSealed() is true. The map and support
     * are created on first use.
     */
    public void addIndexListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (headerRegistry == null) {
            headerRegistry = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) headerRegistry.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            headerRegistry.put(this, instance);
        }
        instance.addListener(listener);
    }

    /**
     * Drops this instance's entry from headerRegistry once its last listener is removed.
     */
    public void removeIndexListener(ValueListener listener) {
        assert Checks.verify(checkState());
        assert Checks.verify(headerRegistry != null);
        if (headerRegistry != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) headerRegistry.get(this);
            if (instance != null) {
                instance.removeListener(listener);
                if (instance.getListenerCount() == 0) {
                    headerRegistry.remove(this);
                }
            }
        }
    }

    public Host getOwner() {
        // The only accessor in this class without an assertion.
        return this.owner;
    }

    public InputSocket getSource() {
        assert Checks.verify(checkState());
        // The InputSocket here is stored in the field named fallback.
        return this.fallback;
    }

    /**
     * Final and taking the wider Input type; it routes through setSource2 so a subclass can
     * intercept before the cast.
     */
    public final void setSource(Input input) {
    	assert Checks.verify(checkState());
    	setSource2(input);
    }

    protected void setSource2(Input input) {
    	assert Checks.verify(checkState());
        // With assertions disabled, an Input that is not an InputSocket fails instead on the cast
        // below with ClassCastException.
        assert Checks.verify(input instanceof InputSocket);
        assert Checks.verify(checkState());
        setSource((InputSocket) input);
    }

    /**
     * Same name as the public setSource(Input); the InputSocket argument type makes setSource2
     * land here.
     */
    protected void setSource(InputSocket port) {
        assert Checks.verify(port != null);
        assert Checks.verify(port instanceof InputSocket);
        assert Checks.verify(checkState());
        // Calls equals on the new port, so a null argument fails here even with assertions off. An
        // equal port returns with no events and no re-parenting.
        if (!port.equals(this.fallback)) {
            // Announced under sourceKey before any field changes, so an exception thrown here
            // leaves fallback and both ports as they were.
            prepareReferenceChange(getKeys().sourceKey(), this, port, true);
            InputSocket oldPort = this.fallback;
            this.fallback = port;
            // Always true given the assertion. The new port is parented and connected before the
            // hook and the listeners run, so both see it fully in place.
            if (port != null) {
                port.setParent(getKeys().sourceKey(), this);
                this.connectInput((ChangeContext) port);
            }
            onSourceChanged(oldPort);
            // Listeners get an event under sourceKey with the new port first and the old one
            // second.
            if (sourceListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) sourceListeners.get(this);
                if (instance != null) {
                	 instance.fireValueChanged(new ChangeEvent(this, getKeys().sourceKey()), port, oldPort);
                }
            }
            // The old port is unparented last, after the listeners, so while they run it is still
            // attached to this parameter.
            if (oldPort != null) {
                oldPort.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook; it receives the replaced port, not the new one.
     */
    protected void onSourceChanged(InputSocket port) {
        assert Checks.verify(checkState());
    }

    /**
     * The map and this instance's support are created on the first add; the asserts forbid adding
     * while sealed.
     */
    public void addSourceListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (sourceListeners == null) {
        	sourceListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) sourceListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            sourceListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    /**
     * The instance's entry is removed when its support empties, so a parameter with no source
     * listeners costs no map slot.
     */
    public void removeSourceListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(sourceListeners != null);
        if (sourceListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) sourceListeners.get(this);
            if (instance != null) {
                instance.removeListener(listener);
                if (instance.getListenerCount() == 0) {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getTarget() {
        assert Checks.verify(checkState());
        // The stored field is leftInputDefault; only this getter and setTarget use it under the
        // target name.
        return this.leftInputDefault;
    }

    public final void setTarget(Input input) {
       assert Checks.verify(checkState());
       // Routes through setTarget2, which subclasses may override, before the cast.
       setTarget2(input);
    }

    protected void setTarget2(Input input) {
        assert Checks.verify(checkState());
        assert Checks.verify(input instanceof InputSocket);
        assert Checks.verify(checkState());
        // The InputSocket overload of setTarget does the work; this call resolves there because of
        // the cast.
        setTarget((InputSocket) input);
    }

    protected void setTarget(InputSocket port) {
        assert Checks.verify(port != null);
        assert Checks.verify(port instanceof InputSocket);
        assert Checks.verify(checkState());
        // An equal port returns at once; with a different port the order matches setSource:
        // announce, store, parent, connect, hook, fire, release.
        if (!port.equals(this.leftInputDefault)) {
            prepareReferenceChange(getKeys().targetKey(), this, port, true);
            InputSocket oldPort = this.leftInputDefault;
            this.leftInputDefault = port;
            if (port != null) {
                // Parented under targetKey, the same key used for the announcement and the event.
                port.setParent(getKeys().targetKey(), this);
                this.connectInput((ChangeContext) port);
            }
            onTargetChanged(oldPort);
            if (targetListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) targetListeners.get(this);
                if (instance != null) {
                	 instance.fireValueChanged(new ChangeEvent(this, getKeys().targetKey()), port, oldPort);
                }
            }
            // The old port is released only after targetListeners have seen the change.
            if (oldPort != null) {
                oldPort.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onTargetChanged(InputSocket port) {
        assert Checks.verify(checkState());
    }

    /**
     * Same lazy creation as addSourceListener but in targetListeners.
     */
    public void addTargetListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (targetListeners == null) {
        	 targetListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) targetListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
             targetListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    /**
     * The asserts also require that targetListeners was created by an earlier add.
     */
    public void removeTargetListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(targetListeners != null);
        if (targetListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) targetListeners.get(this);
            if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getSecondary() {
        assert Checks.verify(checkState());
        // The stored field is leftInputOverride.
        return this.leftInputOverride;
    }

    public final void setSecondary2(Input input) {
        assert Checks.verify(checkState());
         // The Input overload of setSecondary is chosen here because input is declared as Input.
         // The cast inside that method then selects setSecondary(InputSocket).
         setSecondary(input);
    }

    protected void setSecondary(Input input) {
        assert Checks.verify(checkState());
        assert Checks.verify(input instanceof InputSocket);
        assert Checks.verify(checkState());
         // The cast changes overload resolution, so this call reaches setSecondary(InputSocket)
         // and does not recurse.
         setSecondary((InputSocket) input);
    }

    protected void setSecondary(InputSocket port) {
        assert Checks.verify(port != null);
        assert Checks.verify(port instanceof InputSocket);
        assert Checks.verify(checkState());
        // Only a different port causes the announce, store, parent, connect, hook, fire and
        // release sequence under secondaryKey.
        if (!port.equals(this.leftInputOverride)) {
            prepareReferenceChange(getKeys().secondaryKey(), this, port, true);
            InputSocket oldPort = this.leftInputOverride;
            this.leftInputOverride = port;
            if (port != null) {
                port.setParent(getKeys().secondaryKey(), this);
                connectInput((ChangeContext) port);
            }
            onSecondaryChanged(oldPort);
            if (secondaryListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) secondaryListeners.get(this);
                if (instance != null) {
                	instance.fireValueChanged(new ChangeEvent(this, getKeys().secondaryKey()), port, oldPort);
                }
            }
            // Released last, after secondaryListeners ran.
            if (oldPort != null) {
                oldPort.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondaryChanged(InputSocket port) {
        assert Checks.verify(checkState());
    }

    /**
     * The listeners registered here hear about changes to leftInputOverride.
     */
    public void addSecondaryListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (secondaryListeners == null) {
        	 secondaryListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) secondaryListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            secondaryListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    /**
     * Drops the instance entry when its support has no listeners left.
     */
    public void removeSecondaryListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(secondaryListeners != null);
        if (secondaryListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) secondaryListeners.get(this);
        	if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
            	   secondaryListeners.remove(this);
                }
            }
        }
    }

    public Lane getMapping() {
        assert Checks.verify(checkState());
        // Returns the Lane kept in the field curveShape.
        return this.curveShape;
    }

    public final void setMapping(Mapping mapping) {
        assert Checks.verify(checkState());
         // Routes through setMapping2 before the Lane cast.
         setMapping2(mapping);
    }

    protected void setMapping2(Mapping mapping) {
        assert Checks.verify(checkState());
        // With assertions disabled, a Mapping that is not a Lane fails on the cast with
        // ClassCastException.
        assert Checks.verify(mapping instanceof Lane);
        assert Checks.verify(checkState());
         setMapping((Lane) mapping);
    }

    protected void setMapping(Lane curve) {
        assert Checks.verify(curve != null);
        assert Checks.verify(curve instanceof Lane);
        assert Checks.verify(checkState());
        // An equal Lane returns without events. Otherwise the sequence runs under mappingKey.
        if (!curve.equals(this.curveShape)) {
            prepareReferenceChange(getKeys().mappingKey(), this, curve, true);
            Lane oldCurve = this.curveShape;
            this.curveShape = curve;
            if (curve != null) {
                curve.setParent(getKeys().mappingKey(), this);
                connectInput((ChangeContext) curve);
            }
            onMappingChanged(oldCurve);
            if (mappingListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) mappingListeners.get(this);
                if (instance != null) {
                	instance.fireValueChanged(new ChangeEvent(this, getKeys().mappingKey()), curve, oldCurve);
                }
            }
            // The previous Lane is unparented only after mappingListeners ran.
            if (oldCurve != null) {
                oldCurve.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onMappingChanged(Lane curve) {
        assert Checks.verify(checkState());
    }

    /**
     * The listeners registered here hear about replacements of curveShape.
     */
    public void addMappingListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (mappingListeners == null) {
        	mappingListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) mappingListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            mappingListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeMappingListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(mappingListeners != null);
        if (mappingListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) mappingListeners.get(this);
            if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
            	  mappingListeners.remove(this);
                }
            }
        }
    }

  public Clip getCurve() {
      assert Checks.verify(checkState());
      // Returns the clip field. The field named curve is a ControlPort returned by getMainControl.
      return this.clip;
  }

  public final void setCurve(Curve curve) {
      assert Checks.verify(checkState());
      // Routes through setCurve2 before the Clip cast.
      setCurve2(curve);
  }

  protected void setCurve2(Curve curve) {
      assert Checks.verify(checkState());
      assert Checks.verify(curve instanceof Clip);
      assert Checks.verify(checkState());
      setCurve((Clip) curve);
  }

  protected void setCurve(Clip newClip) {
      assert Checks.verify(newClip != null);
      assert Checks.verify(newClip instanceof Clip);
      assert Checks.verify(checkState());
    // An equal Clip returns at once. A different one is announced under curveKey, stored,
    // parented, connected and then reported.
    if (!newClip.equals(this.clip)) {
      	prepareReferenceChange(getKeys().curveKey(), this, newClip, true);
          Clip oldClip = this.clip;
          this.clip = newClip;
          if (newClip != null) {
          	newClip.setParent(getKeys().curveKey(), this);
              connectInput((ChangeContext) newClip);
          }
          onCurveChanged(oldClip);
          if (curveListeners != null)
          {
        	  ValueChangeSupport instance = (ValueChangeSupport) curveListeners.get(this);
              // The event is built only when this instance has a support in curveListeners.
              if (instance != null) instance.fireValueChanged(new ChangeEvent(this, getKeys().curveKey()), newClip, oldClip);
          }
          // The old Clip is unparented after the listeners, so they can still reach it through its
          // parent link.
          if (oldClip != null) {
              oldClip.setParent((Owner3) null, (ChangeContext) null);
          }
      }
  }

    protected void onCurveChanged(Clip curve) {
        assert Checks.verify(checkState());
    }

    /**
     * The map and support are created on first add; listeners hear about changes to clip.
     */
    public void addCurveListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (curveListeners == null) {
        	curveListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) curveListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            curveListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    /**
     * The assert fails if no curve listener was ever added anywhere.
     */
    public void removeCurveListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(curveListeners != null);
        if (curveListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) curveListeners.get(this);
            if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
            	   curveListeners.remove(this);
                }
            }
        }
    }

    public Label getEnvelope() {
        assert Checks.verify(checkState());
        // Returns envelope, which setLfo replaces.
        return this.envelope;
    }

    /**
     * Sets the envelope through setParentNodeEndpoint.
     */
    public final void setLfo(Output output) {
        assert Checks.verify(checkState());
        // Goes through setParentNodeEndpoint so a subclass can intercept before the cast to Label.
        setParentNodeEndpoint(output);
    }

   protected void setParentNodeEndpoint(Output output) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(output instanceof Label);
      assert AssertionSupport.check(isActive());
      // The cast to Label picks setParentNode; with assertions disabled, any other Output fails
      // here.
      this.setParentNode((Label)output);
   }

   protected void setParentNode(Label newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof Label);
      assert AssertionSupport.check(isActive());
      // An equal Label returns without events. Otherwise fireBeforeChange announces under
      // envelopeKey before the store.
      if (!newValue.equals(this.envelope)) {
         this.fireBeforeChange(this.getKeys().envelopeKey(), this, newValue, true);
         Label oldValue = this.envelope;
         this.envelope = newValue;
         if (newValue != null) {
            // The new Label is attached under envelopeKey, the same key onInit used for this slot.
            newValue.attach(this.getKeys().envelopeKey(), this);
            this.connectInput(newValue);
         }

         this.onParentNodeChanged(oldValue);
         // Listeners get the new and the old Label after the hook has run.
         if (parentNodeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)parentNodeListeners.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().envelopeKey()), newValue, oldValue);
            }
         }

         // Releasing means attaching the old Label with a null key and a null context, after the
         // listeners ran.
         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   /**
    * Empty hook receiving the Label that was replaced.
    */
   protected void onParentNodeChanged(Label oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * The asserts forbid a null listener and adding while isLocked() is true.
    */
   public void addParentNodeListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (parentNodeListeners == null) {
         parentNodeListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)parentNodeListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         parentNodeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * The entry for this instance goes away when the support has no listeners left.
    */
   public void removeParentNodeListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(parentNodeListeners != null);
      if (parentNodeListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)parentNodeListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               parentNodeListeners.remove(this);
            }
         }
      }
   }

   public InputSocket getLeftInput2() {
      assert AssertionSupport.check(isActive());
      // Returns depth. The other getLeftInput returns headerCopy, a Socket2.
      return this.depth;
   }

   public final void setLeftInput(Input input) {
      assert AssertionSupport.check(isActive());
      // setLeftInput has three overloads: an Input argument reaches this one and changes depth,
      // while an Element argument reaches setLeftInput(Element) and changes headerCopy.
      this.setLeftInputEndpoint(input);
   }

   protected void setLeftInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // The cast to InputSocket picks the protected overload below rather than recursing into this
      // method.
      this.setLeftInput((InputSocket)input);
   }

   protected void setLeftInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // An equal socket does nothing. Otherwise the change is announced under depthKey, stored,
      // attached, connected, hooked and fired.
      if (!newValue.equals(this.depth)) {
         this.fireBeforeChange(this.getKeys().depthKey(), this, newValue, true);
         InputSocket oldValue = this.depth;
         this.depth = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().depthKey(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         // The argument's static type InputSocket selects onLeftInputChanged(InputSocket), not the
         // Socket2 version further down.
         this.onLeftInputChanged(oldValue);
         if (leftInputListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().depthKey()), newValue, oldValue);
            }
         }

         // The old socket is released after leftInputListeners ran.
         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onLeftInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * The listeners registered here hear about changes to depth.
    */
   public void addLeftInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (leftInputListeners == null) {
         leftInputListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         leftInputListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Drops the entry once the support is empty.
    */
   public void removeLeftInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(leftInputListeners != null);
      if (leftInputListeners != null) {
         ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               leftInputListeners.remove(this);
            }
         }
      }
   }

   public InputSocket getSecondInput() {
      assert AssertionSupport.check(isActive());
      // Returns feedbackSlot.
      return this.feedbackSlot;
   }

   public final void setSecondInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setSecondInputEndpoint(input);
   }

   protected void setSecondInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // The cast selects setSecondInput(InputSocket); with assertions disabled, a wrong type fails
      // here.
      this.setSecondInput((InputSocket)input);
   }

   protected void setSecondInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // Runs the sequence under feedbackSlotKey when the socket differs.
      if (!newValue.equals(this.feedbackSlot)) {
         this.fireBeforeChange(this.getKeys().feedbackSlotKey(), this, newValue, true);
         InputSocket oldValue = this.feedbackSlot;
         this.feedbackSlot = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().feedbackSlotKey(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onSecondInputChanged(oldValue);
         // Despite its name, parentListenerMap holds the feedbackSlot listeners.
         if (parentListenerMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)parentListenerMap.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().feedbackSlotKey()), newValue, oldValue);
            }
         }

         // Released after listeners have seen the change.
         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onSecondInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * The listeners added here go into parentListenerMap and hear about feedbackSlot.
    */
   public void addSecondInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (parentListenerMap == null) {
         parentListenerMap = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)parentListenerMap.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         parentListenerMap.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Mirrors addSecondInputListener and prunes the entry when it empties.
    */
   public void removeSecondInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(parentListenerMap != null);
      if (parentListenerMap != null) {
         ValueChangeSupport support = (ValueChangeSupport)parentListenerMap.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               parentListenerMap.remove(this);
            }
         }
      }
   }

   public InputSocket getThirdInput() {
      assert AssertionSupport.check(isActive());
      // Returns feedback.
      return this.feedback;
   }

   public final void setThirdInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setThirdInputEndpoint(input);
   }

   protected void setThirdInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // The cast selects setThirdInput(InputSocket).
      this.setThirdInput((InputSocket)input);
   }

   protected void setThirdInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // Runs the sequence under feedbackKey when the socket differs.
      if (!newValue.equals(this.feedback)) {
         this.fireBeforeChange(this.getKeys().feedbackKey(), this, newValue, true);
         InputSocket oldValue = this.feedback;
         this.feedback = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().feedbackKey(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onThirdInputChanged(oldValue);
         // parentRemoveMap holds the feedback listeners.
         if (parentRemoveMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)parentRemoveMap.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().feedbackKey()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onThirdInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * The listeners added here go into parentRemoveMap.
    */
   public void addThirdInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (parentRemoveMap == null) {
         parentRemoveMap = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)parentRemoveMap.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         parentRemoveMap.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Prunes this instance from parentRemoveMap when its last listener goes.
    */
   public void removeThirdInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(parentRemoveMap != null);
      if (parentRemoveMap != null) {
         ValueChangeSupport support = (ValueChangeSupport)parentRemoveMap.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               parentRemoveMap.remove(this);
            }
         }
      }
   }

   public InputSocket getFourthInput() {
      assert AssertionSupport.check(isActive());
      // Returns depth2.
      return this.depth2;
   }

   public final void setFourthInput(Input input) {
      assert AssertionSupport.check(isActive());
      this.setFourthInputEndpoint(input);
   }

   protected void setFourthInputEndpoint(Input input) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(input instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // The cast selects setFourthInput(InputSocket).
      this.setFourthInput((InputSocket)input);
   }

   protected void setFourthInput(InputSocket newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof InputSocket);
      assert AssertionSupport.check(isActive());
      // Runs the sequence under depth2Key when the socket differs.
      if (!newValue.equals(this.depth2)) {
         this.fireBeforeChange(this.getKeys().depth2Key(), this, newValue, true);
         InputSocket oldValue = this.depth2;
         this.depth2 = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().depth2Key(), this);
            this.connectInput((com.drarovan.ramona.core.ChangeContext)newValue);
         }

         this.onFourthInputChanged(oldValue);
         // countMap holds the depth2 listeners, not count listeners; count changes go to
         // headerRegistry.
         if (countMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)countMap.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().depth2Key()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onFourthInputChanged(InputSocket oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * The listeners added here go into countMap and hear about depth2.
    */
   public void addFourthInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (countMap == null) {
         countMap = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)countMap.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         countMap.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Prunes this instance from countMap when its last listener goes.
    */
   public void removeFourthInputListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(countMap != null);
      if (countMap != null) {
         ValueChangeSupport support = (ValueChangeSupport)countMap.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               countMap.remove(this);
            }
         }
      }
   }

   public Socket2 getHeader() {
      assert AssertionSupport.check(isActive());
      // Returns attack, a Socket2.
      return this.attack;
   }

   public final void setHeader(Element element) {
      assert AssertionSupport.check(isActive());
      this.setHeaderEndpoint(element);
   }

   protected void setHeaderEndpoint(Element element) {
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(element instanceof Socket2);
      assert AssertionSupport.check(isActive());
      // The cast to Socket2 selects the protected setHeader; with assertions disabled, another
      // Element fails here.
      this.setHeader((Socket2)element);
   }

   protected void setHeader(Socket2 newValue) {
      assert AssertionSupport.check(newValue != null);
      assert AssertionSupport.check(newValue instanceof Socket2);
      assert AssertionSupport.check(isActive());
      // An equal socket returns. Otherwise the change is announced under attackKey, stored,
      // attached, connected, hooked and fired.
      if (!newValue.equals(this.attack)) {
         this.fireBeforeChange(this.getKeys().attackKey(), this, newValue, true);
         Socket2 oldValue = this.attack;
         this.attack = newValue;
         if (newValue != null) {
            newValue.attach(this.getKeys().attackKey(), this);
            this.connectInput(newValue);
         }

         this.onHeaderChanged(oldValue);
         if (headerListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)headerListeners.get(this);
            if (support != null) {
               support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().attackKey()), newValue, oldValue);
            }
         }

         // The old socket is released after headerListeners ran.
         if (oldValue != null) {
            oldValue.attach((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   protected void onHeaderChanged(Socket2 oldValue) {
      assert AssertionSupport.check(isActive());
   }

   /**
    * Its removal counterpart is removeLeftTypeListener, since this class has no
    * removeHeaderListener.
    */
   public void addHeaderListener(ValueListener listener) {
      assert AssertionSupport.check(listener != null);
      assert AssertionSupport.check(isActive());
      assert AssertionSupport.check(!isLocked());
      if (headerListeners == null) {
         headerListeners = new HashMap();
      }

      ValueChangeSupport support = (ValueChangeSupport)headerListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         headerListeners.put(this, support);
      }

      support.addListener(listener);
   }

	/**
	 * Removes a listener added through addHeaderListener, using the explicit if-throw checks
	 * instead of assert statements.
	 */
	public void removeLeftTypeListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isAccessible() == true)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(headerListeners != null)) {
			throw new AssertionError();
		}
		// The entry is dropped when the support empties, as in the other removers.
		if (headerListeners != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) headerListeners
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					headerListeners.remove(this);
				}
			}
		}
	}

	public Socket2 getLeftInput() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Returns headerCopy. The other getLeftInput2 returns depth.
		return this.headerCopy;
	}

	public final void setLeftInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// An Element argument selects this overload of setLeftInput, so it changes headerCopy, not
		// depth.
		applyLeftInput(newValue);
	}

	protected void applyLeftInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// With assertions disabled, an Element that is not a Socket2 throws ClassCastException on
		// this cast.
		Socket2 newSocket = (Socket2) newValue;
		storeLeftInput(newSocket);
	}

	protected void storeLeftInput(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// An equal socket returns without events. Otherwise notifyChange announces under leftKey
		// before the store.
		if (!newValue.equals(this.headerCopy)) {
			notifyChange(getKeys().leftKey(), this, newValue, true);
			Socket2 old = this.headerCopy;
			this.headerCopy = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().leftKey(), this);
				this.connectInput(newValue);
			}
			// Because old is a Socket2, this resolves to onLeftInputChanged(Socket2), not to the
			// InputSocket hook used by setLeftInput.
			onLeftInputChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			// The ChangeEvent is created only when entryMap has a support for this instance, so
			// nothing is allocated when nobody listens.
			if (entryMap != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) entryMap
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().leftKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			// The old socket is released through detach with null arguments, after the listeners
			// ran.
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	/**
	 * Empty hook for headerCopy changes; it overloads the InputSocket hook for depth.
	 */
	protected void onLeftInputChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * The listeners added here go into entryMap and hear about headerCopy.
	 */
	public void addLeftInputListener2(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (entryMap == null) {
			entryMap = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) entryMap
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			entryMap.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	/**
	 * Prunes this instance from entryMap once its last listener is removed.
	 */
	public void removeLeftInputListener2(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(entryMap != null)) {
			throw new AssertionError();
		}
		if (entryMap != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) entryMap
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					entryMap.remove(this);
				}
			}
		}
	}

	public Socket2 getRightInput() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Returns centerValue.
		return this.centerValue;
	}

	public final void setRightInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Routes through applyRightInput so a subclass can intercept before the cast.
		applyRightInput(newValue);
	}

	protected void applyRightInput(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// With assertions disabled, a non-Socket2 fails on this cast.
		Socket2 newSocket = (Socket2) newValue;
		storeRightInput(newSocket);
	}

	protected void storeRightInput(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Runs the sequence under rightKey when the socket differs.
		if (!newValue.equals(this.centerValue)) {
			notifyChange(getKeys().rightKey(), this, newValue, true);
			Socket2 old = this.centerValue;
			this.centerValue = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().rightKey(), this);
				this.connectInput(newValue);
			}
			onRightInputChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			// The event is built only when a support exists for this instance.
			if (rightInputListeners != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) rightInputListeners
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().rightKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			// Released with detach after rightInputListeners ran.
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	protected void onRightInputChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * The listeners added here hear about centerValue.
	 */
	public void addRightInputListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (rightInputListeners == null) {
			rightInputListeners = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) rightInputListeners
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			rightInputListeners.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	/**
	 * Prunes this instance from rightInputListeners when its support empties.
	 */
	public void removeRightInputListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(rightInputListeners != null)) {
			throw new AssertionError();
		}
		if (rightInputListeners != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) rightInputListeners
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					rightInputListeners.remove(this);
				}
			}
		}
	}

	public com.drarovan.ramona.core.ParamRef createLabelEvent() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Builds a new ParamRef under labelKey on each call; storeLabel calls it only when someone
		// listens.
		return new com.drarovan.ramona.core.ParamRef(this, getKeys().labelKey());
	}

	public String getLabel() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		return this.label;
	}

	public final void setLabel(String newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// The chain runs setLabel, applyLabel, storeLabel, so either protected level can be
		// overridden.
		applyLabel(newValue);
	}

	protected void applyLabel(String newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		storeLabel(newValue);
	}

	protected void storeLabel(String newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		// Compared with equals, so only a different text fires. With label "a", storeLabel("a")
		// does nothing and storeLabel("b") announces, stores, hooks and fires with "b" then "a".
		if (!newValue.equals(this.label)) {
			// Unlike the reference setters, there is nothing to attach, connect or release for a
			// String.
			notifyChange(getKeys().labelKey(), this, newValue);
			String old = this.label;
			this.label = newValue;
			onLabelChanged(old);
			com.drarovan.ramona.core.ParamRef event = null;
			if (contextMap != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) contextMap
						.get(this);
				if (changeSupport != null) {
					// The event is built only when contextMap has a support for this instance.
					event = createLabelEvent();
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
		}
	}

	protected void onLabelChanged(String old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * The listeners added here go into contextMap and hear about label.
	 */
	public void addLabelListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (contextMap == null) {
			contextMap = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) contextMap
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			contextMap.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	/**
	 * Unlike the other removers, this one does not assert a non-null listener.
	 */
	public void removeLabelListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(contextMap != null)) {
			throw new AssertionError();
		}
		if (contextMap != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) contextMap
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					contextMap.remove(this);
				}
			}
		}
	}

	public Socket2 getFirst() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Returns fallbackValue. The similarly named fallback is the InputSocket returned by
		// getSource.
		return this.fallbackValue;
	}

	public final void setFirst(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Routes through applyFirst before the Socket2 cast.
		applyFirst(newValue);
	}

	protected void applyFirst(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeFirst(newSocket);
	}

	protected void storeFirst(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Runs the sequence under firstKey when the socket differs.
		if (!newValue.equals(this.fallbackValue)) {
			notifyChange(getKeys().firstKey(), this, newValue, true);
			Socket2 old = this.fallbackValue;
			this.fallbackValue = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().firstKey(), this);
				this.connectInput(newValue);
			}
			onFirstChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			// The ChangeEvent is allocated only when a support exists.
			if (firstListeners != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) firstListeners
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().firstKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			// Released with detach after firstListeners ran.
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	protected void onFirstChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * The listeners added here hear about fallbackValue.
	 */
	public void addFirstListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (firstListeners == null) {
			firstListeners = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) firstListeners
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			firstListeners.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	/**
	 * Prunes this instance from firstListeners once the support is empty.
	 */
	public void removeFirstListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(firstListeners != null)) {
			throw new AssertionError();
		}
		if (firstListeners != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) firstListeners
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					firstListeners.remove(this);
				}
			}
		}
	}

	public Socket2 getSecond() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Returns knee.
		return this.knee;
	}

	public final void setSecond(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Routes through applySecond before the Socket2 cast.
		applySecond(newValue);
	}

	protected void applySecond(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeSecond(newSocket);
	}

	protected void storeSecond(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Runs the sequence under secondKey when the socket differs; secondaryKey belongs to other
		// properties.
		if (!newValue.equals(this.knee)) {
			notifyChange(getKeys().secondKey(), this, newValue, true);
			Socket2 old = this.knee;
			this.knee = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().secondKey(), this);
				this.connectInput(newValue);
			}
			onSecondChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			// nodeMap holds the knee listeners.
			if (nodeMap != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) nodeMap
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().secondKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			// Released with detach after the listeners ran.
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	protected void onSecondChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

	/**
	 * The listeners added here go into nodeMap.
	 */
	public void addSecondListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(isLocked() == false)) {
			throw new AssertionError();
		}
		if (nodeMap == null) {
			nodeMap = new HashMap();
		}
		ValueChangeSupport changeSupport = (ValueChangeSupport) nodeMap
				.get(this);
		if (changeSupport == null) {
			changeSupport = new ValueChangeSupport();
			nodeMap.put(this, changeSupport);
		}
		changeSupport.addListener(listener);
	}

	/**
	 * Prunes this instance from nodeMap when its support empties.
	 */
	public void removeSecondListener(ValueListener listener) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(nodeMap != null)) {
			throw new AssertionError();
		}
		if (nodeMap != null) {
			ValueChangeSupport changeSupport = (ValueChangeSupport) nodeMap
					.get(this);
			if (changeSupport != null) {
				changeSupport.removeListener(listener);
				if (changeSupport.getListenerCount() == 0) {
					nodeMap.remove(this);
				}
			}
		}
	}

	public Socket2 getThird() {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Returns drive.
		return this.drive;
	}

	public final void setThird(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Routes through applyThird before the Socket2 cast.
		applyThird(newValue);
	}

	protected void applyThird(Element newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen(newValue instanceof Socket2)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		Socket2 newSocket = (Socket2) newValue;
		storeThird(newSocket);
	}

	protected void storeThird(Socket2 newValue) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader
						.checkRamonaCodeGen((newValue instanceof Socket2))) {
			throw new AssertionError();
		}
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
		// Runs the sequence under thirdKey when the socket differs.
		if (!newValue.equals(this.drive)) {
			notifyChange(getKeys().thirdKey(), this, newValue, true);
			Socket2 old = this.drive;
			this.drive = newValue;
			if (newValue != null) {
				newValue.attach(getKeys().thirdKey(), this);
				this.connectInput(newValue);
			}
			onThirdChanged(old);
			com.drarovan.ramona.core.ChangeEvent event = null;
			// changeListeners, filled by addChangeListener, is the map notified here.
			if (changeListeners != null) {
				ValueChangeSupport changeSupport = (ValueChangeSupport) changeListeners
						.get(this);
				if (changeSupport != null) {
					event = new com.drarovan.ramona.core.ChangeEvent(this,
							getKeys().thirdKey());
					changeSupport.fireValueChanged(event, newValue, old);
				}
			}
			// Released with detach after the listeners ran.
			if (old != null) {
				old.detach((Owner3) (null),
						(com.drarovan.ramona.core.ChangeContext) (null));
			}
		}
	}

	/**
	 * Empty hook receiving the replaced drive socket.
	 */
	protected void onThirdChanged(Socket2 old) {
		if (!assertionsDisabled
				&& !FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible())) {
			throw new AssertionError();
		}
	}

    // ==================== Value ====================

    /**
     * Adds a change listener.
     *
     * The registry and this parameter's listener support are created on first add.
     */
    public void addChangeListener(ValueListener l) {
        // Despite the general name, the listeners added here hear only about changes to drive,
        // fired from storeThird, not about setValue or assignValue.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (changeListeners == null) {
            changeListeners = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) changeListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            changeListeners.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a change listener.
     *
     * Drops this parameter's entry once no listeners remain.
     */
    public void removeChangeListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Calling this before any addChangeListener trips this assertion; with assertions disabled
        // the method then does nothing.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(changeListeners != null);
        if (changeListeners != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) changeListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    changeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the current value of this parameter.
     */
    public Socket2 getCurrentValue() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Unrelated to getValue, which returns the int in index.
        return currentValue;
    }

    /**
     * Sets the value of this parameter.
     */
    public final void setValue(Element value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Overloads setValue(int): an Element argument lands here and changes currentValue, while
        // an int changes index.
        applyValue(value);
    }

    /**
     * Applies a value change after validation.
     *
     * Asserts the value is a Socket2, then delegates to assignValue.
     */
    protected void applyValue(Element value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(value instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // With assertions disabled, an Element that is not a Socket2 throws ClassCastException on
        // this cast.
        assignValue((Socket2) value);
    }

    /**
     * Assigns a new value to this parameter.
     *
     * Only acts if the value is not equal to the current one. Announces the change,
     * attaches the new value, notifies the value listeners and releases the old value.
     */
    protected void assignValue(Socket2 value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(value != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(value instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // With currentValue equal to the argument, nothing happens. Otherwise notifyBeforeChange
        // sees the old field, and the new object is attached under valueKey before the hook, the
        // listeners and the release run.
        if (!value.equals(currentValue)) {
            notifyBeforeChange(getKeys().valueKey(), this, value, true);
            Socket2 old = currentValue;
            currentValue = value;
            if (value != null) {
                value.attach(getKeys().valueKey(), this);
                connectInput(value);
            }
            onValueAssigned(old);
            // groupMap, filled by addValueListener, is the map notified here.
            if (groupMap != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) groupMap.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().valueKey());
                    vcs.fireValueChanged(event, value, old);
                }
            }
            // Release here means attaching with a null key and a null node, done after the
            // listeners.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a value assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onValueAssigned(Socket2 oldValue) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a listener for value changes.
     */
    public void addValueListener(ValueListener l) {
        // The listeners added here go into groupMap and hear about currentValue only.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (groupMap == null) {
            groupMap = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) groupMap.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            groupMap.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a listener for value changes.
     */
    public void removeValueListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The assert requires a prior addValueListener somewhere.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(groupMap != null);
        if (groupMap != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) groupMap.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    groupMap.remove(this);
                }
            }
        }
    }

    // ==================== State ====================

    /**
     * Returns the current state of this parameter.
     */
    public Label getCurrentState() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return currentState;
    }

    /**
     * Sets the state of this parameter.
     */
    public final void setState(Item state) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Routes through applyState so a subclass can intercept before the Label cast.
        applyState(state);
    }

    /**
     * Applies a state change after validation.
     */
    protected void applyState(Item state) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(state instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignState((Label) state);
    }

    /**
     * Assigns a new state to this parameter.
     *
     * Only acts if the state is not equal to the current one. Announces the change,
     * attaches the new state, notifies the state listeners and releases the old state.
     */
    protected void assignState(Label state) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(state != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(state instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Runs the announce, store, attach, connect, hook, fire and release sequence under
        // stateKey only when the Label differs.
        if (!state.equals(currentState)) {
            notifyBeforeChange(getKeys().stateKey(), this, state, true);
            Label old = currentState;
            currentState = state;
            if (state != null) {
                state.attach(getKeys().stateKey(), this);
                connectInput(state);
            }
            onStateAssigned(old);
            // sizeMap, filled by addStateListener, holds the state listeners.
            if (sizeMap != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) sizeMap.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().stateKey());
                    vcs.fireValueChanged(event, state, old);
                }
            }
            // The previous Label is released after the listeners ran.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a state assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onStateAssigned(Label oldState) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a state listener.
     */
    public void addStateListener(ValueListener l) {
        // The asserts also forbid adding while isFrozen() is true.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (sizeMap == null) {
            sizeMap = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) sizeMap.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            sizeMap.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a state listener.
     */
    public void removeStateListener(ValueListener l) {
        // Prunes this instance from sizeMap once the support is empty.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(sizeMap != null);
        if (sizeMap != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) sizeMap.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    sizeMap.remove(this);
                }
            }
        }
    }

    // ==================== Left Signal ====================

    /**
     * Returns the left-side signal endpoint.
     */
    public InputSocket getLeftSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Returns decay.
        return decay;
    }

    /**
     * Sets the left-side signal endpoint.
     */
    public final void setLeftSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Routes through applyLeftSignal before the cast.
        applyLeftSignal(endpoint);
    }

    /**
     * Applies a left-side signal assignment after validation.
     */
    protected void applyLeftSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignLeftSignal((InputSocket) endpoint);
    }

    /**
     * Assigns a new left-side signal endpoint for this parameter.
     *
     * Only acts if the endpoint is not equal to the current one. Announces the change,
     * attaches the new endpoint, notifies the left listeners and releases the old endpoint.
     */
    protected void assignLeftSignal(InputSocket endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Runs the sequence under leftKey when the endpoint differs.
        if (!endpoint.equals(decay)) {
            notifyBeforeChange(getKeys().leftKey(), this, endpoint, true);
            InputSocket old = decay;
            decay = endpoint;
            if (endpoint != null) {
                endpoint.attach(getKeys().leftKey(), this);
                connectInput((ModelNode) endpoint);
            }
            onLeftSignalAssigned(old);
            // The event is created only when leftListeners has a support for this instance.
            if (leftListeners != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) leftListeners.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().leftKey());
                    vcs.fireValueChanged(event, endpoint, old);
                }
            }
            // Released after the listeners ran.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a left-side signal assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onLeftSignalAssigned(InputSocket oldEndpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a left-side listener for this parameter.
     *
     * Creates the leftListeners registry on first add.
     */
    public void addLeftListener(ValueListener l) {
        // The listeners added here hear about decay.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (leftListeners == null) {
            leftListeners = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) leftListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            leftListeners.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a left-side listener.
     */
    public void removeLeftListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The assert requires an earlier addLeftListener.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(leftListeners != null);
        if (leftListeners != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) leftListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    leftListeners.remove(this);
                }
            }
        }
    }

    // ==================== Right Signal ====================

    /**
     * Returns the right-side signal endpoint.
     */
    public InputSocket getRightSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Returns inputBackup.
        return inputBackup;
    }

    /**
     * Sets the right-side signal endpoint.
     */
    public final void setRightSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Routes through applyRightSignal before the cast.
        applyRightSignal(endpoint);
    }

    /**
     * Applies a right-side signal assignment after validation.
     */
    protected void applyRightSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignRightSignal((InputSocket) endpoint);
    }

    /**
     * Assigns a new right-side signal endpoint for this parameter.
     *
     * Only acts if the endpoint is not equal to the current one. Announces the change,
     * attaches the new endpoint, notifies the right listeners and releases the old endpoint.
     */
    protected void assignRightSignal(InputSocket endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Runs the sequence under rightKey when the endpoint differs.
        if (!endpoint.equals(inputBackup)) {
            notifyBeforeChange(getKeys().rightKey(), this, endpoint, true);
            InputSocket old = inputBackup;
            inputBackup = endpoint;
            if (endpoint != null) {
                endpoint.attach(getKeys().rightKey(), this);
                connectInput((ModelNode) endpoint);
            }
            onRightSignalAssigned(old);
            // labelMap holds the inputBackup listeners, not label listeners; those are in
            // contextMap.
            if (labelMap != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) labelMap.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().rightKey());
                    vcs.fireValueChanged(event, endpoint, old);
                }
            }
            // Released after the listeners ran.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a right-side signal assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onRightSignalAssigned(InputSocket oldEndpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a right-side listener for this parameter.
     *
     * Creates the labelMap registry on first add.
     */
    public void addRightListener(ValueListener l) {
        // The listeners added here hear about inputBackup.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (labelMap == null) {
            labelMap = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) labelMap.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            labelMap.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a right-side listener.
     */
    public void removeRightListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The assert requires an earlier addRightListener.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(labelMap != null);
        if (labelMap != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) labelMap.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    labelMap.remove(this);
                }
            }
        }
    }

    // ==================== Center Signal ====================

    /**
     * Returns the center-side signal endpoint.
     */
    public InputSocket getCenterSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Returns centerSignal.
        return centerSignal;
    }

    /**
     * Sets the center-side signal endpoint.
     */
    public final void setCenterSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Routes through applyCenterSignal before the cast.
        applyCenterSignal(endpoint);
    }

    /**
     * Applies a center-side signal assignment after validation.
     */
    protected void applyCenterSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignCenterSignal((InputSocket) endpoint);
    }

    /**
     * Assigns a new center-side signal endpoint for this parameter.
     *
     * Only acts if the endpoint is not equal to the current one. Announces the change,
     * attaches the new endpoint, notifies the center listeners and releases the old endpoint.
     */
    protected void assignCenterSignal(InputSocket endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Runs the sequence under centerKey when the endpoint differs.
        if (!endpoint.equals(centerSignal)) {
            notifyBeforeChange(getKeys().centerKey(), this, endpoint, true);
            InputSocket old = centerSignal;
            centerSignal = endpoint;
            if (endpoint != null) {
                endpoint.attach(getKeys().centerKey(), this);
                connectInput((ModelNode) endpoint);
            }
            onCenterSignalAssigned(old);
            if (centerListeners != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) centerListeners.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().centerKey());
                    vcs.fireValueChanged(event, endpoint, old);
                }
            }
            // Released after centerListeners ran.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a center-side signal assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onCenterSignalAssigned(InputSocket oldEndpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a center-side listener for this parameter.
     *
     * Creates the centerListeners registry on first add.
     */
    public void addCenterListener(ValueListener l) {
        // The listeners added here hear about centerSignal.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (centerListeners == null) {
            centerListeners = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) centerListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            centerListeners.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a center-side listener.
     */
    public void removeCenterListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The assert requires an earlier addCenterListener.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(centerListeners != null);
        if (centerListeners != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) centerListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    centerListeners.remove(this);
                }
            }
        }
    }

    // ==================== Output Signal ====================

    /**
     * Returns the output signal endpoint.
     *
     * Returns the {@code chorus} endpoint.
     */
    public InputSocket getOutputSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return chorus;
    }

    /**
     * Sets the output signal endpoint.
     */
    public final void setOutputSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Routes through applyOutputSignal, then setPrimaryInput, so either protected step can be
        // overridden.
        applyOutputSignal(endpoint);
    }

    /**
     * Applies an output signal assignment after validation.
     *
     * Delegates to setPrimaryInput.
     */
    protected void applyOutputSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // With assertions disabled, a non-InputSocket fails on this cast.
        setPrimaryInput((InputSocket) endpoint);
    }

    protected void setPrimaryInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        // This group asserts isOwnerThread() where earlier groups assert isConsistent().
        assert DebugAssert.check(isOwnerThread());
        // An equal socket returns. Otherwise the change is announced under the chorus key, and the
        // new socket is bound and connected before the hook and listeners.
        if (!socket.equals(chorus)) {
            notifyBeforeChange(getKeys().getChorusKey(), this, socket, true);
            InputSocket previous = chorus;
            chorus = socket;
            if (socket != null) {
                socket.bind(getKeys().getChorusKey(), this);
                connectInput((ModelObject) socket);
            }
            onPrimaryInputChanged(previous);
            // indexMap holds the chorus listeners.
            if (indexMap != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)indexMap.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getChorusKey()), socket, previous);
                }
            }
            // The previous socket is unbound with null arguments after the listeners ran.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onPrimaryInputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * The listeners added here go into indexMap.
     */
    public void addPrimaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (indexMap == null) {
            indexMap = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)indexMap.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            indexMap.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    /**
     * Prunes this instance from indexMap once the support empties.
     */
    public void removePrimaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(indexMap != null);
        if (indexMap != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)indexMap.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    indexMap.remove(this);
                }
            }
        }
    }

    public InputSocket getSecondaryInput() {
        assert DebugAssert.check(isOwnerThread());
        // Returns flange.
        return flange;
    }
    public final void setSecondaryInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        // The argument is declared Input, so this resolves to onSecondaryInputChanged(Input),
        // which casts and forwards to the store step.
        onSecondaryInputChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onSecondaryInputChanged(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // The cast selects setSecondaryInput(InputSocket) instead of recursing into the public
        // Input overload.
        setSecondaryInput((InputSocket)endpoint);
    }
    protected void setSecondaryInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // Runs the sequence under the flange key when the socket differs.
        if (!socket.equals(flange)) {
            notifyBeforeChange(getKeys().getFlangeKey(), this, socket, true);
            InputSocket previous = flange;
            flange = socket;
            if (socket != null) {
                socket.bind(getKeys().getFlangeKey(), this);
                connectInput((ModelObject) socket);
            }
            // previous is declared InputSocket, so this picks the empty
            // onSecondaryInputChanged(InputSocket) hook. Declaring it as Input would re-enter the
            // setter path.
            onSecondaryInputChanged(previous);
            if (secondaryInputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)secondaryInputListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new ChangeEvent(this, getKeys().getFlangeKey()), socket, previous);
                }
            }
            // Unbound after the listeners ran.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onSecondaryInputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * The listeners added here hear about flange.
     */
    public void addSecondaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (secondaryInputListeners == null) {
            secondaryInputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondaryInputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            secondaryInputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    /**
     * Prunes this instance from secondaryInputListeners when its support empties.
     */
    public void removeSecondaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(secondaryInputListeners != null);
        if (secondaryInputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondaryInputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    secondaryInputListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getTertiaryInput() {
        assert DebugAssert.check(isOwnerThread());
        // Returns phase.
        return phase;
    }
    public final void setTertiaryInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        // endpoint is declared Input, so this resolves to connectInput(Input) below, which casts
        // and calls setTertiaryInput(InputSocket).
        connectInput(endpoint);
    }
    @SuppressWarnings("unused")
    protected void connectInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // The cast selects setTertiaryInput(InputSocket), not the public Input overload.
        setTertiaryInput((InputSocket)endpoint);
    }
    protected void setTertiaryInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // Runs the sequence under the phase key when the socket differs.
        if (!socket.equals(phase)) {
            notifyBeforeChange(getKeys().getPhaseKey(), this, socket, true);
            InputSocket previous = phase;
            phase = socket;
            if (socket != null) {
                socket.bind(getKeys().getPhaseKey(), this);
                // The ModelObject cast directs this call to the connecting overload for model
                // objects, not to either connectInput declared in this class.
                connectInput((ModelObject) socket);
            }
            // previous is declared InputSocket, so this resolves to connectInput(InputSocket),
            // which is only an assertion and acts as the post-change hook.
            connectInput(previous);
            if (tertiaryInputListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tertiaryInputListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getPhaseKey()), socket, previous);
                }
            }
            // Unbound after the listeners ran.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void connectInput(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * The listeners added here hear about phase.
     */
    public void addTertiaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (tertiaryInputListeners == null) {
            tertiaryInputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tertiaryInputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            tertiaryInputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    /**
     * Prunes this instance from tertiaryInputListeners once the support is empty.
     */
    public void removeTertiaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(tertiaryInputListeners != null);
        if (tertiaryInputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tertiaryInputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    tertiaryInputListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxInput() {
        assert DebugAssert.check(isOwnerThread());
        // Returns auxInput.
        return auxInput;
    }
    public final void setAuxInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        // The argument is declared Input, so onAuxInputChanged(Input) runs and forwards to the
        // store step after a cast.
        onAuxInputChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onAuxInputChanged(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // The cast selects setAuxInput(InputSocket).
        setAuxInput((InputSocket)endpoint);
    }
    protected void setAuxInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // Runs the sequence under the aux input key when the socket differs.
        if (!socket.equals(auxInput)) {
            notifyBeforeChange(getKeys().getAuxInputKey(), this, socket, true);
            InputSocket previous = auxInput;
            auxInput = socket;
            if (socket != null) {
                socket.bind(getKeys().getAuxInputKey(), this);
                connectInput((ModelObject) socket);
            }
            // previous is declared InputSocket, so the empty hook overload runs here, not the
            // forwarding one.
            onAuxInputChanged(previous);
            if (auxInputListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)auxInputListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getAuxInputKey()), socket, previous);
                }
            }
            // Unbound after the listeners ran.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onAuxInputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * The listeners added here hear about auxInput.
     */
    public void addAuxInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (auxInputListeners == null) {
            auxInputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)auxInputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            auxInputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    /**
     * Prunes this instance from auxInputListeners once the support is empty.
     */
    public void removeAuxInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(auxInputListeners != null);
        if (auxInputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)auxInputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    auxInputListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getOutput() {
        assert DebugAssert.check(isOwnerThread());
        // Returns extraSignalB; the Sink field output is read by getOutput2.
        return extraSignalB;
    }
    public final void setOutput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        // The argument is declared Input, so onOutputChanged(Input) runs and forwards to
        // setOutput(InputSocket).
        onOutputChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onOutputChanged(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // The cast selects setOutput(InputSocket). setOutput(Sink) is a different overload for the
        // output field.
        setOutput((InputSocket)endpoint);
    }
    protected void setOutput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // Runs the sequence under the extra signal key when the socket differs.
        if (!socket.equals(extraSignalB)) {
            notifyBeforeChange(getKeys().getExtraSignalKey(), this, socket, true);
            InputSocket previous = extraSignalB;
            extraSignalB = socket;
            if (socket != null) {
                socket.bind(getKeys().getExtraSignalKey(), this);
                connectInput((ModelObject) socket);
            }
            // previous is declared InputSocket, so the empty onOutputChanged(InputSocket) hook
            // runs here.
            onOutputChanged(previous);
            if (outputListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)outputListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getExtraSignalKey()), socket, previous);
                }
            }
            // Unbound after outputListeners ran.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onOutputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * Pairs with removeOutputListener; addOutputListener pairs with removeOutputListener2 and the
     * Sink field.
     */
    public void addOutputListener2(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (outputListeners == null) {
            outputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)outputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            outputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    /**
     * Removes from outputListeners, the map used for extraSignalB.
     */
    public void removeOutputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(outputListeners != null);
        if (outputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)outputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    outputListeners.remove(this);
                }
            }
        }
    }

    public Label getTitle() {
        assert DebugAssert.check(isOwnerThread());
        // Returns offset.
        return offset;
    }
    public final void setTitle(Output endpoint) {
        assert DebugAssert.check(isOwnerThread());
        // The argument is declared Output, so onTitleChanged(Output) runs and forwards after a
        // cast to Label.
        onTitleChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onTitleChanged(Output endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof Label);
        assert DebugAssert.check(isOwnerThread());
        // The cast selects setTitle(Label).
        setTitle((Label)endpoint);
    }
    protected void setTitle(Label endpoint) {
        assert DebugAssert.check(endpoint != null);
        assert DebugAssert.check(endpoint instanceof Label);
        assert DebugAssert.check(isOwnerThread());
        // Runs the sequence under the offset key when the Label differs.
        if (!endpoint.equals(offset)) {
            notifyBeforeChange(getKeys().getOffsetKey(), this, endpoint, true);
            Label previous = offset;
            offset = endpoint;
            if (endpoint != null) {
                endpoint.bind(getKeys().getOffsetKey(), this);
                connectInput(endpoint);
            }
            // previous is declared Label, so the empty onTitleChanged(Label) hook runs here, not
            // the forwarding overload.
            onTitleChanged(previous);
            if (initMap != null) {
                ValueChangeSupport support = (ValueChangeSupport)initMap.get(this);
                if (support != null) {
                    support.fireValueChanged(new ChangeEvent(this, getKeys().getOffsetKey()), endpoint, previous);
                }
            }
            // Unbound after initMap listeners ran.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onTitleChanged(Label endpoint) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * The listeners added here go into initMap and hear about offset.
     */
    public void addTitleListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (initMap == null) {
            initMap = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)initMap.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            initMap.put(this, support);
        }
        support.addListener(listener);
    }
    /**
     * Prunes this instance from initMap once the support empties.
     */
    public void removeTitleListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(initMap != null);
        if (initMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)initMap.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    initMap.remove(this);
                }
            }
        }
    }

    public ControlPort getMainControl() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Returns the ControlPort in the field curve.
        return curve;
    }

    /**
     * Final, so subclasses intercept through applyMainControl instead. The argument must be a non-null
     * ControlPort.
     */
    public final void setMainControl(Connectable4 curve) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyMainControl(curve);
    }

    protected void applyMainControl(Connectable4 curve) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(curve instanceof ControlPort);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // With assertions disabled, a Connectable4 that is not a ControlPort fails on this cast.
        setMainControlValue(((ControlPort) curve));
    }

    protected void setMainControlValue(final ControlPort curve) {
        assert CodeGenAssert.checkRamonaCodeGen(curve != null);
        assert CodeGenAssert.checkRamonaCodeGen(curve instanceof ControlPort);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // The parameter shadows the field, so this.curve is the stored value. An equal port
        // returns without events.
        if (!curve.equals(this.curve)) {
            notifyBeforeChange(getKeys().getCurveKey(),
                this, curve, true);

            ControlPort oldValue = this.curve;
            this.curve = curve;

            if (curve != null) {
                curve.bind(getKeys().getCurveKey(), this);
                connectInput(curve);
            }

            // The hook runs after binding and before listeners, and receives the previous port.
            onMainControlChanged(oldValue);

            // Nothing is fired until someone has registered through addMainControlListener.
            if (bindMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    bindMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getCurveKey()),
                        curve, oldValue);
                }
            }

            // Unbound with a null FeatureKey and a null object after the listeners ran.
            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Empty hook apart from its assertion.
     */
    protected void onMainControlChanged(ControlPort oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * The listeners added here go into bindMap and hear about curve.
     */
    public void addMainControlListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (bindMap == null) {
            bindMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) bindMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            bindMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Prunes this instance from bindMap once the support empties.
     */
    public void removeMainControlListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(bindMap != null);
        if (bindMap != null) {
            ValueChangeSupport el = (ValueChangeSupport) bindMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    bindMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalA() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Returns auxSignalA.
        return auxSignalA;
    }

    public final void setAuxSignalA(Input auxA) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Routes through applyAuxSignalA so a subclass can intercept before the cast.
        applyAuxSignalA(auxA);
    }

    protected void applyAuxSignalA(Input auxA) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxA instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalAValue(((InputSocket) auxA));
    }

    /**
     * Same sequence as setMainControlValue, under getAuxSignalAKey, notifying the listeners in flagMap.
     */
    protected void setAuxSignalAValue(final InputSocket auxA) {
        assert CodeGenAssert.checkRamonaCodeGen(auxA != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxA instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // An equal socket returns without events.
        if (!auxA.equals(this.auxSignalA)) {
            notifyBeforeChange(getKeys().getAuxSignalAKey(),
                this, auxA, true);

            InputSocket oldValue = this.auxSignalA;
            this.auxSignalA = auxA;

            if (auxA != null) {
                auxA.bind(getKeys().getAuxSignalAKey(), this);
                connectInput((ModelObject) auxA);
            }

            onAuxSignalAChanged(oldValue);

            if (flagMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    flagMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getAuxSignalAKey()),
                        auxA, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Empty hook receiving the replaced auxSignalA.
     */
    protected void onAuxSignalAChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Listeners added here are notified only when auxSignalA changes. The map is created lazily,
     * as in addMainControlListener.
     */
    public void addFlagListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (flagMap == null) {
            flagMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) flagMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            flagMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Prunes this instance from flagMap once its support has no listeners.
     */
    public void removeFlagListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(flagMap != null);
        if (flagMap != null) {
            ValueChangeSupport el = (ValueChangeSupport) flagMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    flagMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalB() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Returns auxSignalB.
        return auxSignalB;
    }

    public final void setAuxSignalB(Input auxB) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Routes through applyAuxSignalB before the cast.
        applyAuxSignalB(auxB);
    }

    protected void applyAuxSignalB(Input auxB) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxB instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalBValue(((InputSocket) auxB));
    }

    /**
     * Same sequence as setMainControlValue, but the key is getOutput and the listeners come from
     * routeMap.
     */
    protected void setAuxSignalBValue(final InputSocket auxB) {
        assert CodeGenAssert.checkRamonaCodeGen(auxB != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxB instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // An equal socket returns without events.
        if (!auxB.equals(this.auxSignalB)) {
            notifyBeforeChange(getKeys().getOutput(),
                this, auxB, true);

            InputSocket oldValue = this.auxSignalB;
            this.auxSignalB = auxB;

            if (auxB != null) {
                auxB.bind(getKeys().getOutput(), this);
                connectInput((ModelObject) auxB);
            }

            onAuxSignalBChanged(oldValue);

            if (routeMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    routeMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getOutput()),
                        auxB, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Empty hook receiving the replaced auxSignalB.
     */
    protected void onAuxSignalBChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * The listeners added here go into routeMap and hear about auxSignalB.
     */
    public void addRouteListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (routeMap == null) {
            routeMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) routeMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            routeMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Prunes this instance from routeMap once its support is empty.
     */
    public void removeRouteListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(routeMap != null);
        if (routeMap != null) {
            ValueChangeSupport el = (ValueChangeSupport)
                routeMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    routeMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalC() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Returns auxSignalC.
        return auxSignalC;
    }

    public final void setAuxSignalC(Input auxC) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Routes through applyAuxSignalC before the cast.
        applyAuxSignalC(auxC);
    }

    protected void applyAuxSignalC(Input auxC) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxC instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalCValue(((InputSocket) auxC));
    }

    /**
     * Same sequence as setMainControlValue, under the getTitle key, with listeners from
     * auxSignalCListenerMap.
     */
    protected void setAuxSignalCValue(final InputSocket auxC) {
        assert CodeGenAssert.checkRamonaCodeGen(auxC != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxC instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // An equal socket returns without events.
        if (!auxC.equals(auxSignalC)) {
            notifyBeforeChange(getKeys().getTitle(),
                this, auxC, true);

            InputSocket oldValue = auxSignalC;
            auxSignalC = auxC;

            if (auxC != null) {
                auxC.bind(getKeys().getTitle(), this);
                connectInput((ModelObject) auxC);
            }

            onAuxSignalCChanged(oldValue);

            if (auxSignalCListenerMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    auxSignalCListenerMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getTitle()),
                        auxC, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Empty hook receiving the replaced auxSignalC.
     */
    protected void onAuxSignalCChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * The listeners added here hear about auxSignalC.
     */
    public void addAuxSignalCListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (auxSignalCListenerMap == null) {
            auxSignalCListenerMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) auxSignalCListenerMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            auxSignalCListenerMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Prunes this instance from auxSignalCListenerMap once its support empties.
     */
    public void removeAuxSignalCListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxSignalCListenerMap != null);
        if (auxSignalCListenerMap != null) {
            ValueChangeSupport el = (ValueChangeSupport)
                auxSignalCListenerMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    auxSignalCListenerMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalD() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Returns auxSignalD.
        return auxSignalD;
    }

    public final void setAuxSignalD(Input auxD) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Routes through applyAuxSignalD before the cast.
        applyAuxSignalD(auxD);
    }

    protected void applyAuxSignalD(Input auxD) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxD instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalDValue(((InputSocket) auxD));
    }

    /**
     * Same sequence as setMainControlValue, under the getAuxD key, with listeners from
     * auxSignalDListenerMap.
     */
    protected void setAuxSignalDValue(final InputSocket auxD) {
        assert CodeGenAssert.checkRamonaCodeGen(auxD != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxD instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // An equal socket returns without events.
        if (!auxD.equals(this.auxSignalD)) {
            notifyBeforeChange(getKeys().getAuxD(),
                this, auxD, true);

            InputSocket oldValue = this.auxSignalD;
            this.auxSignalD = auxD;

            if (auxD != null) {
                auxD.bind(getKeys().getAuxD(), this);
                connectInput((ModelObject) auxD);
            }

            onAuxSignalDChanged(oldValue);

            if (auxSignalDListenerMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    auxSignalDListenerMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getAuxD()),
                        auxD, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Empty hook receiving the replaced auxSignalD.
     */
    protected void onAuxSignalDChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * The listeners added here hear about auxSignalD.
     */
    public void addAuxSignalDListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (auxSignalDListenerMap == null) {
            auxSignalDListenerMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) auxSignalDListenerMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            auxSignalDListenerMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Prunes this instance from auxSignalDListenerMap once its support empties.
     */
    public void removeAuxSignalDListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxSignalDListenerMap != null);
        if (auxSignalDListenerMap != null) {
            ValueChangeSupport el = (ValueChangeSupport)
                auxSignalDListenerMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    auxSignalDListenerMap.remove(this);
                }
            }
        }
    }

    public ValueHolder getHolder() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Returns holder.
        return holder;
    }

    /**
     * Final, so subclasses intercept through applyHolder. The argument must be a non-null ValueHolder.
     */
    public final void setHolder(Holdable holder) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyHolder(holder);
    }

    protected void applyHolder(Holdable holder) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(holder instanceof ValueHolder);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // With assertions disabled, a Holdable that is not a ValueHolder fails on this cast.
        setHolderValue(((ValueHolder) holder));
    }

    /**
     * Same sequence as setMainControlValue, under the key returned by reset(), with listeners from
     * holderListenerMap.
     */
    protected void setHolderValue(final ValueHolder holder) {
        assert CodeGenAssert.checkRamonaCodeGen(holder != null);
        assert CodeGenAssert.checkRamonaCodeGen(holder instanceof ValueHolder);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // The parameter shadows the field, so the comparison is against this.holder. An equal
        // holder returns without events.
        if (!holder.equals(this.holder)) {
            notifyBeforeChange(getKeys().reset(),
                this, holder, true);

            ValueHolder oldValue = this.holder;
            this.holder = holder;

            if (holder != null) {
                holder.bind(getKeys().reset(), this);
                connectInput((ModelObject) holder);
            }

            onHolderChanged(oldValue);

            if (holderListenerMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    holderListenerMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .reset()),
                        holder, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Empty hook receiving the replaced holder.
     */
    protected void onHolderChanged(ValueHolder oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Despite its name, a listener added here goes into holderListenerMap and hears only about
     * holder replacements.
     */
    public void addParentListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (holderListenerMap == null) {
            holderListenerMap = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) holderListenerMap.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            holderListenerMap.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes from holderListenerMap and drops the entry once the support empties.
     */
    public void removeParentListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(holderListenerMap != null);
        if (holderListenerMap != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) holderListenerMap.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    holderListenerMap.remove(this);
                }
            }
        }
    }

    public Sink getOutput2()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Returns output, which is null until a Sink has been set.
        return output;
    }

    public final void setOutput(OutputTarget target)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Routes through setOutput2 so a subclass can intercept before the cast.
        setOutput2(target);
    }

    protected void setOutput2(OutputTarget target)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Null is allowed here, and a null OutputTarget casts to a null Sink without error.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(target == null || target instanceof Sink);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The Sink cast selects setOutput(Sink), not the InputSocket overload used for
        // extraSignalB.
        setOutput((Sink) target);
    }

    protected void setOutput(Sink o)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(o == null || o instanceof Sink);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The test treats null on both sides. null to s fires, s to null fires, null to null does
        // nothing, and s to an equal sink does nothing.
        if ((output == null && o != null)
                || (output != null && !output.equals
                (o))) {
            // Announced through validateChange with false as the last argument, where the other
            // setters pass true. Unlike them, the new sink is neither attached nor connected and
            // the old one is not released.
            validateChange
                    (getKeys().outputKey(), this, o, false);
            Sink oldOutput = output;
            output = o;
            // oldOutput is declared Sink, so this runs the empty onOutputChanged(Sink) hook rather
            // than the Input or InputSocket overloads.
            onOutputChanged(oldOutput);
            // Listeners may receive null as either the new or the old value.
            if (outputListeners2 != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) outputListeners2.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().outputKey());
                    listeners.fireValueChanged(event, o, oldOutput);
                }
            }
        }
    }

    protected void onOutputChanged(Sink o)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    /**
     * Pairs with removeOutputListener2; both use outputListeners2.
     */
    public void addOutputListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (outputListeners2 == null) {
            outputListeners2 = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) outputListeners2.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            outputListeners2.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Prunes this instance from outputListeners2 once its support empties.
     */
    public void removeOutputListener2(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(outputListeners2 != null);
        if (outputListeners2 != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) outputListeners2.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    outputListeners2.remove(this);
                }
            }
        }
    }

    public Label getPrimaryPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Returns busValue.
        return busValue;
    }

    public final void setPrimaryPort(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Routes through setPrimaryPort2 before the Label cast.
        setPrimaryPort2(output);
    }

    protected void setPrimaryPort2(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The cast selects setPrimaryPort(Label).
        setPrimaryPort((Label) output);
    }

    protected void setPrimaryPort(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Runs the sequence under primaryKey, announced through validateChange, when the Label
        // differs.
        if (!label.equals(busValue)) {
            validateChange
                    (getKeys().primaryKey(), this, label, true);
            Label oldLabel = busValue;
            busValue = label;
            if (label != null) {
                label.attach(getKeys().primaryKey(), this);
                connectInput(label);
            }
            onPrimaryPortChanged(oldLabel);
            if (primaryPortListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) primaryPortListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().primaryKey());
                    listeners.fireValueChanged(event, label, oldLabel);
                }
            }
            // The old Label is detached after the listeners ran.
            if (oldLabel != null) {
                oldLabel.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onPrimaryPortChanged(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    /**
     * The listeners added here hear about busValue.
     */
    public void addPrimaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (primaryPortListeners == null) {
            primaryPortListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) primaryPortListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            primaryPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Prunes this instance from primaryPortListeners once its support empties.
     */
    public void removePrimaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(primaryPortListeners != null);
        if (primaryPortListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) primaryPortListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    primaryPortListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getModulator()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Returns busRef.
        return busRef;
    }

    public final void setModulator2(Input input)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The argument is declared Input, so setModulator(Input) is chosen; its cast then selects
        // setModulator(InputSocket).
        setModulator(input);
    }

    protected void setModulator(Input input)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(input instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The cast to InputSocket resolves to the store overload below and does not recurse.
        setModulator((InputSocket) input);
    }

    protected void setModulator(InputSocket gi)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(gi != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(gi instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Runs the sequence under modulatorKey when the socket differs.
        if (!gi.equals(busRef)) {
            validateChange
                    (getKeys().modulatorKey(), this, gi, true);
            InputSocket oldSocket = busRef;
            busRef = gi;
            if (gi != null) {
                gi.attach(getKeys().modulatorKey(), this);
                connectInput((ChangeContext) gi);
            }
            onModulatorChanged(oldSocket);
            if (modulatorListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) modulatorListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().modulatorKey());
                    listeners.fireValueChanged(event, gi, oldSocket);
                }
            }
            // The old socket is detached after the listeners ran.
            if (oldSocket != null) {
                oldSocket.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onModulatorChanged(InputSocket gi)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    /**
     * The listeners added here hear about busRef.
     */
    public void addModulatorListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (modulatorListeners == null) {
            modulatorListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) modulatorListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            modulatorListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Prunes this instance from modulatorListeners once its support empties.
     */
    public void removeModulatorListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(modulatorListeners != null);
        if (modulatorListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) modulatorListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    modulatorListeners.remove(this);
                }
            }
        }
    }

    public Label getSecondaryPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Returns mix.
        return mix;
    }

    public final void setSecondaryPort2(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The argument is declared Output, so setSecondaryPort(Output) is chosen; its cast then
        // selects the Label overload.
        setSecondaryPort(output);
    }

    protected void setSecondaryPort(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The cast selects setSecondaryPort(Label).
        setSecondaryPort((Label) output);
    }

    protected void setSecondaryPort(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Runs the sequence under secondaryKey when the Label differs.
        if (!label.equals(mix)) {
            validateChange
                    (getKeys().secondaryKey(), this, label, true);
            Label oldLabel = mix;
            mix = label;
            if (label != null) {
                label.attach(getKeys().secondaryKey(), this);
                connectInput(label);
            }
            onSecondaryPortChanged(oldLabel);
            if (secondaryPortListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) secondaryPortListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().secondaryKey());
                    listeners.fireValueChanged(event, label, oldLabel);
                }
            }
            // The old Label is detached after the listeners ran.
            if (oldLabel != null) {
                oldLabel.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondaryPortChanged(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    /**
     * The listeners added here hear about mix.
     */
    public void addSecondaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (secondaryPortListeners == null) {
            secondaryPortListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) secondaryPortListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            secondaryPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Prunes this instance from secondaryPortListeners once its support empties.
     */
    public void removeSecondaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(secondaryPortListeners != null);
        if (secondaryPortListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) secondaryPortListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondaryPortListeners.remove(this);
                }
            }
        }
    }

    public Socket2 getAuxPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Returns auxPort.
        return auxPort;
    }

    public final void setAuxPort(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Routes through setAuxPort2 before the Socket2 cast.
        setAuxPort2(element);
    }

    protected void setAuxPort2(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(element instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setAuxPort((Socket2) element);
    }

    protected void setAuxPort(Socket2 auxPort)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(auxPort != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(auxPort instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // The parameter shadows the field. An equal socket returns, and otherwise the sequence
        // runs under auxKey.
        if (!auxPort.equals(this.auxPort)) {
            validateChange
                    (getKeys().auxKey(), this, auxPort, true);
            Socket2 oldAux = this.auxPort;
            this.auxPort = auxPort;
            if (auxPort != null) {
                auxPort.attach(getKeys().auxKey(), this);
                connectInput(auxPort);
            }
            onAuxPortChanged(oldAux);
            if (auxPortListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) auxPortListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().auxKey());
                    listeners.fireValueChanged(event, auxPort, oldAux);
                }
            }
            // The old socket is detached after the listeners ran.
            if (oldAux != null) {
                oldAux.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onAuxPortChanged(Socket2 auxPort)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    /**
     * The listeners added here hear about auxPort.
     */
    public void addAuxPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (auxPortListeners == null) {
            auxPortListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) auxPortListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            auxPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Prunes this instance from auxPortListeners once its support empties.
     */
    public void removeAuxPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(auxPortListeners != null);
        if (auxPortListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) auxPortListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    auxPortListeners.remove(this);
                }
            }
        }
    }

    public Label getTertiaryPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Returns dry.
        return dry;
    }

    public final void setTertiaryPort(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Routes through setTertiaryPort2, which casts and calls setDry.
        setTertiaryPort2(output);
    }

    protected void setTertiaryPort2(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setDry((Label) output);
    }

  protected void setDry(Label value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof Label);
    assert DebugAssert.check(isInitialized());
    // An equal Label returns early with no events.
    if (value.equals(dry)) {
      return;
    }
    // Announced under the dry feature before the store. This group parents with setParent and
    // connects with connectChild.
    fireBeforeChange(getKeys().dryFeature(), this, value, true);
    Label oldValue = this.dry;
    this.dry = value;
    if (value != null) {
      value.setParent(getKeys().dryFeature(), this);
      connectChild(value);
    }
    // The hook runs after the new Label is parented and before the listeners.
    onDryChanged(oldValue);
    if (AbstractParameter18.dryListeners != null) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.dryListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().dryFeature()), value, oldValue);
      }
    }
    if (oldValue != null) {
      // detach the replaced value from this container
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  /**
   * Empty hook receiving the replaced Label.
   */
  protected void onDryChanged(Label oldValue) {
    assert DebugAssert.check(isInitialized());
  }

  /**
   * The listeners added here hear about dry. The asserts forbid adding while isReadOnly() is true.
   */
  public void addDryListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(isInitialized());
    assert DebugAssert.check(!isReadOnly());
    if (AbstractParameter18.dryListeners == null) {
      AbstractParameter18.dryListeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.dryListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.dryListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  /**
   * Prunes this instance from dryListeners once its support empties.
   */
  public void removeDryListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(isInitialized());
    assert DebugAssert.check(AbstractParameter18.dryListeners != null);
    if (AbstractParameter18.dryListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.dryListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.dryListeners.remove(this);
        }
      }
    }
  }
  
  public com.drarovan.ramona.core.ListReference getKey() {
    assert DebugAssert.check(isInitialized());
    // A new ListReference over the children feature on each call; addChildListener and
    // removeChildListener pass it to the support.
    return new com.drarovan.ramona.core.ListReference(this, getKeys().childrenFeature());
  }
  
  public int getChildCount() {
    assert DebugAssert.check(this.isInitialized());
    // A null list counts as empty, so after removeAllChildren this returns 0.
    return (this.children == null) ? 0 : this.children.size();
  }
  
  /**
   * The asserts require 0 <= index < getChildCount(). With assertions disabled, a null list or an
   * out-of-range index throws from the list access.
   */
  public Label getChildAt(final int index) {
    assert DebugAssert.check(index >= 0);
    assert DebugAssert.check(index < this.getChildCount());
    assert DebugAssert.check(this.isInitialized());
    return (Label)this.children.get(index);
  }
  
  public int indexOfChild(final Output child) {
    assert DebugAssert.check(child != null);
    assert DebugAssert.check(child instanceof Label);
    assert DebugAssert.check(this.isInitialized());
    // Returns -1 when the list is null or does not contain the child.
    return (this.children == null) ? -1 : this.children.indexOf(child);
  }

  /**
   * A null entry is rejected with IllegalArgumentException even when assertions are disabled. The
   * remaining rules (not already present, no parent, index in 0..count) are checked only by
   * assertions.
   */
  public void addChild(final Label entry, final int index) {
    if (entry == null) {
      throw new IllegalArgumentException();
    }
    assert DebugAssert.check(this.children == null || !this.children.contains(entry));
    assert DebugAssert.check(entry.getParent() == null);
    assert DebugAssert.check(index >= 0 && index <= this.getChildCount());
    assert DebugAssert.check(this.isInitialized());
    // Recreates the list after removeAllChildren has set it to null, so children can be added
    // again.
    if (this.children == null) {
      this.children = new ArrayList(10);
    }
    // Announced before the insert; listeners are told after the insert and the parenting. Adding
    // at index 1 to [a, b] gives [a, x, b] and reports one element added at 1.
    this.fireBeforeAdd(this.getKeys().childrenFeature(), this, entry, index);
    this.children.add(index, entry);
    entry.setParent(this.getKeys().childrenFeature(), this);
    this.connectChild(entry);
    if (AbstractParameter18.childListeners != null) {
      final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireElementsAdded(new com.drarovan.ramona.core.ListReference(this, this.getKeys().childrenFeature()), index, 1);
      }
    }
  }
  
  /**
   * The asserts require that entry sits at index in the list and is parented to this parameter.
   */
  protected void removeChild(final Label entry, final int index, final boolean flushChildren) {
    assert DebugAssert.check(entry != null);
    assert DebugAssert.check(this.children != null);
    assert DebugAssert.check(this.children.contains(entry));
    assert DebugAssert.check(entry.getParent() == this);
    assert DebugAssert.check(index >= 0 && index < this.children.size());
    assert DebugAssert.check(this.children.get(index).equals(entry));
    assert DebugAssert.check(this.isInitialized());
    this.fireBeforeRemove(this.getKeys().childrenFeature(), this, entry, index, flushChildren);
    // Listeners are told before the element leaves the list, so during the call it is still at
    // index. This is the reverse of addChild, which reports after inserting.
    if (AbstractParameter18.childListeners != null) {
      final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireElementsRemoved(new com.drarovan.ramona.core.ListReference(this, this.getKeys().childrenFeature()), index, 1);
      }
    }
    this.children.remove(index);
    // The child is unparented after it has left the list.
    entry.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
  }
  
  protected void removeAllChildren() {
    assert DebugAssert.check(this.isInitialized());
    // An empty or null list does nothing, with no announcement and no events.
    if (this.children != null && !this.children.isEmpty()) {
      this.fireBeforeClear(this.getKeys().childrenFeature(), this);
      if (AbstractParameter18.childListeners != null) {
        final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
        if (changeSupport != null) {
          // A single removal event covers the whole list. For three children it reports a removal
          // at 0 of count 3, fired before any child is unparented.
          changeSupport.fireElementsRemoved(new com.drarovan.ramona.core.ListReference(this, this.getKeys().childrenFeature()), 0, this.children.size());
        }
      }
      for (final Label child : (List<Label>)this.children) {
        child.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
      }
      // Setting the list to null rather than clearing it is why the readers and addChild all
      // handle null.
      this.children = null;
    }
  }

  /**
   * Each listener is registered together with the children reference from getKey.
   */
  public void addChildListener(final ListChangeListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.childListeners == null) {
      AbstractParameter18.childListeners = new HashMap();
    }
    ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ListChangeSupport();
      AbstractParameter18.childListeners.put(this, changeSupport);
    }
    changeSupport.addListener(this.getKey(), listener);
  }
  
  /**
   * Uses ListChangeSupport.isEmpty instead of a listener count to decide when to drop the entry.
   */
  public void removeChildListener(final ListChangeListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.childListeners != null);
    if (AbstractParameter18.childListeners != null) {
      final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(this.getKey(), listener);
        if (changeSupport.isEmpty()) {
          AbstractParameter18.childListeners.remove(this);
        }
      }
    }
  }
  
  public ControlPort getInputGroup() {
    assert DebugAssert.check(this.isInitialized());
    // Returns inputGroup.
    return this.inputGroup;
  }

  public final void setInputGroup(final Connectable4 value) {
    assert DebugAssert.check(this.isInitialized());
    // Routes through applyInputGroup before the ControlPort cast.
    this.applyInputGroup(value);
  }

  protected void applyInputGroup(final Connectable4 connectable) {
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(connectable instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    this.setInputGroup((ControlPort)connectable);
  }

  protected void setInputGroup(final ControlPort value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    // An equal port returns early with no events.
    if (value.equals(this.inputGroup)) {
      return;
    }
    // Announced under the inputGroup feature before the store. The new port is then parented with
    // setParent and connected through connectChild.
    this.fireBeforeChange(this.getKeys().inputGroupFeature(), this, value, true);
    final ControlPort oldValue = this.inputGroup;
    this.inputGroup = value;
    if (value != null) {
      value.setParent(this.getKeys().inputGroupFeature(), this);
      this.connectChild(value);
    }
    // The hook here is named onInputGroupAssigned, not onInputGroupChanged.
    this.onInputGroupAssigned(oldValue);
    if (AbstractParameter18.inputGroupListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.inputGroupListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().inputGroupFeature()), value, oldValue);
      }
    }
    // The old port is unparented after the listeners ran.
    if (oldValue != null) {
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  protected void onInputGroupAssigned(final ControlPort oldValue) {
    assert DebugAssert.check(this.isInitialized());
  }

  /**
   * The listeners added here hear about inputGroup.
   */
  public void addInputGroupListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.inputGroupListeners == null) {
      AbstractParameter18.inputGroupListeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.inputGroupListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.inputGroupListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  /**
   * Prunes this instance from inputGroupListeners once its support empties.
   */
  public void removeInputGroupListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.inputGroupListeners != null);
    if (AbstractParameter18.inputGroupListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.inputGroupListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.inputGroupListeners.remove(this);
        }
      }
    }
  }

  public Label getBias() {
    assert DebugAssert.check(this.isInitialized());
    // Returns bias.
    return this.bias;
  }

  public final void setBias(final Output value) {
    assert DebugAssert.check(this.isInitialized());
    // Routes through applyBias before the Label cast.
    this.applyBias(value);
  }

  protected void applyBias(final Output adjustment) {
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(adjustment instanceof Label);
    assert DebugAssert.check(this.isInitialized());
    this.setBias((Label)adjustment);
  }

  protected void setBias(final Label value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof Label);
    assert DebugAssert.check(this.isInitialized());
    // An equal Label returns early with no events.
    if (value.equals(this.bias)) {
      return;
    }
    // Same order as setDry, under the bias feature.
    this.fireBeforeChange(this.getKeys().biasFeature(), this, value, true);
    final Label oldValue = this.bias;
    this.bias = value;
    if (value != null) {
      value.setParent(this.getKeys().biasFeature(), this);
      this.connectChild(value);
    }
    this.onBiasChanged(oldValue);
    if (AbstractParameter18.biasListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.biasListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().biasFeature()), value, oldValue);
      }
    }
    // The old Label is unparented after biasListeners ran.
    if (oldValue != null) {
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  protected void onBiasChanged(final Label oldValue) {
    assert DebugAssert.check(this.isInitialized());
  }

  /**
   * The listeners added here hear about bias.
   */
  public void addBiasListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.biasListeners == null) {
      AbstractParameter18.biasListeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.biasListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.biasListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  /**
   * Prunes this instance from biasListeners once its support empties.
   */
  public void removeBiasListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.biasListeners != null);
    if (AbstractParameter18.biasListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.biasListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.biasListeners.remove(this);
        }
      }
    }
  }

  public ControlPort getCurveShape2() {
    assert DebugAssert.check(this.isInitialized());
    // Returns curveShape2, a ControlPort. curveShape is the Lane read by getMapping.
    return this.curveShape2;
  }

  public final void setCurveShape2(final Connectable4 value) {
    assert DebugAssert.check(this.isInitialized());
    // Routes through applyCurveShape2 before the ControlPort cast.
    this.applyCurveShape2(value);
  }

  protected void applyCurveShape2(final Connectable4 phase) {
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(phase instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    this.setCurveShape2((ControlPort)phase);
  }

  protected void setCurveShape2(final ControlPort value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    // An equal port returns early with no events.
    if (value.equals(this.curveShape2)) {
      return;
    }
    // Same order as setDry, under the curveShape2 feature.
    this.fireBeforeChange(this.getKeys().curveShape2Feature(), this, value, true);
    final ControlPort oldValue = this.curveShape2;
    this.curveShape2 = value;
    if (value != null) {
      value.setParent(this.getKeys().curveShape2Feature(), this);
      this.connectChild(value);
    }
    this.onCurveShape2Changed(oldValue);
    if (AbstractParameter18.curveShape2Listeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.curveShape2Listeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().curveShape2Feature()), value, oldValue);
      }
    }
    // The old port is unparented after the listeners ran.
    if (oldValue != null) {
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  protected void onCurveShape2Changed(final ControlPort oldValue) {
    assert DebugAssert.check(this.isInitialized());
  }

  /**
   * The listeners added here hear about curveShape2.
   */
  public void addCurveShape2Listener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.curveShape2Listeners == null) {
      AbstractParameter18.curveShape2Listeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.curveShape2Listeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.curveShape2Listeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  /**
   * Prunes this instance from curveShape2Listeners once its support empties.
   */
  public void removeCurveShape2Listener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.curveShape2Listeners != null);
    if (AbstractParameter18.curveShape2Listeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.curveShape2Listeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.curveShape2Listeners.remove(this);
        }
      }
    }
  }

  public InputSocket getLfoRate() {
    assert DebugAssert.check(this.isInitialized());
    // Returns lfoRate. Its setter chain is named after key values rather than after the field.
    return this.lfoRate;
  }
  
  public final void setLfoRate(final Input value) {
    assert DebugAssert.check(this.isInitialized());
    // Forwards to setKeyValue, then storeKeyValue, so either protected step can be overridden.
    this.setKeyValue(value);
  }

    protected void setKeyValue(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        // With assertions disabled, an Input that is not an InputSocket fails on this cast.
        storeKeyValue((InputSocket) input);
    }

    protected void storeKeyValue(InputSocket socket)
    {
        assert Checks.check(socket != null);
        assert Checks.check(socket instanceof InputSocket);
        assert Checks.check(canAccess());
        // An equal socket returns. Otherwise beforeAssign announces under keyValueKey before the
        // store.
        if(!socket.equals(lfoRate))
        {
            beforeAssign(getKeys().keyValueKey(), this, socket, true);
            InputSocket previous = lfoRate;
            lfoRate = socket;
            if(socket != null)
            {
                // This group parents with setOwner and connects by calling attach on this
                // parameter with the socket as context.
                socket.setOwner(getKeys().keyValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) socket);
            }
            // Despite its name, validateKeyValue is the empty post-store hook and receives the
            // replaced socket.
            validateKeyValue(previous);
            if(keyValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)keyValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().keyValueKey()), socket, previous);
            }
            // Releases the old socket with setOwner(null, null) after the listeners ran.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateKeyValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The listeners added here go into keyValueListeners and hear about lfoRate. The asserts
     * forbid adding after dispose.
     */
    public void addKeyListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(keyValueListeners == null)
            keyValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)keyValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            keyValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Prunes this instance from keyValueListeners once its support empties.
     */
    public void removeKeyListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(keyValueListeners != null);
        if(keyValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)keyValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    keyValueListeners.remove(this);
            }
        }
    }

    public InputSocket getSideValue()
    {
        assert Checks.check(canAccess());
        // Returns lfoDepth.
        return lfoDepth;
    }

    public final void setSideValue(Input input)
    {
        assert Checks.check(canAccess());
        // Forwards through setSideValueObject, then storeSideValue.
        setSideValueObject(input);
    }

    protected void setSideValueObject(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeSideValue((InputSocket) input);
    }

    protected void storeSideValue(InputSocket sideValue)
    {
        assert Checks.check(sideValue != null);
        assert Checks.check(sideValue instanceof InputSocket);
        assert Checks.check(canAccess());
        // Same steps as storeKeyValue, under sideValueKey, when the socket differs.
        if(!sideValue.equals(this.lfoDepth))
        {
            beforeAssign(getKeys().sideValueKey(), this, sideValue, true);
            InputSocket previous = this.lfoDepth;
            this.lfoDepth = sideValue;
            if(sideValue != null)
            {
                sideValue.setOwner(getKeys().sideValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) sideValue);
            }
            // validateSideValue is the empty post-store hook.
            validateSideValue(previous);
            if(sideValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)sideValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().sideValueKey()), sideValue, previous);
            }
            // Released after sideValueListeners ran.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateSideValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The listeners added here hear about lfoDepth.
     */
    public void addSideValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(sideValueListeners == null)
            sideValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)sideValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            sideValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Prunes this instance from sideValueListeners once its support empties.
     */
    public void removeSideValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(sideValueListeners != null);
        if(sideValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)sideValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    sideValueListeners.remove(this);
            }
        }
    }

    public InputSocket getAuxValue()
    {
        assert Checks.check(canAccess());
        // Returns lfoPhase.
        return lfoPhase;
    }

    public final void setAuxValue(Input input)
    {
        assert Checks.check(canAccess());
        // Forwards through setAuxValueObject, then storeAuxValue.
        setAuxValueObject(input);
    }

    protected void setAuxValueObject(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeAuxValue((InputSocket) input);
    }

    protected void storeAuxValue(InputSocket socket)
    {
        assert Checks.check(socket != null);
        assert Checks.check(socket instanceof InputSocket);
        assert Checks.check(canAccess());
        // Same steps as storeKeyValue, under auxValueKey, when the socket differs.
        if(!socket.equals(lfoPhase))
        {
            beforeAssign(getKeys().auxValueKey(), this, socket, true);
            InputSocket previous = lfoPhase;
            lfoPhase = socket;
            if(socket != null)
            {
                socket.setOwner(getKeys().auxValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) socket);
            }
            // validateAuxValue is the empty post-store hook.
            validateAuxValue(previous);
            if(auxValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)auxValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().auxValueKey()), socket, previous);
            }
            // Released last, after lfoPhase listeners have seen the change.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateAuxValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The listeners added here hear about lfoPhase.
     */
    public void addAuxValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(auxValueListeners == null)
            auxValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)auxValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            auxValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Prunes this instance from auxValueListeners once its support empties.
     */
    public void removeAuxValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(auxValueListeners != null);
        if(auxValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)auxValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    auxValueListeners.remove(this);
            }
        }
    }

    public InputSocket getExtraValue()
    {
        assert Checks.check(canAccess());
        // Returns lfoShape.
        return lfoShape;
    }

    public final void setExtraValue(Input input)
    {
        assert Checks.check(canAccess());
        // Forwards through setExtraValueObject, then storeExtraValue.
        setExtraValueObject(input);
    }

    protected void setExtraValueObject(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeExtraValue((InputSocket) input);
    }

    protected void storeExtraValue(InputSocket extraValue)
    {
        assert Checks.check(extraValue != null);
        assert Checks.check(extraValue instanceof InputSocket);
        assert Checks.check(canAccess());
        // Same steps as storeKeyValue, under extraValueKey, when the socket differs.
        if(!extraValue.equals(this.lfoShape))
        {
            beforeAssign(getKeys().extraValueKey(), this, extraValue, true);
            InputSocket previous = this.lfoShape;
            this.lfoShape = extraValue;
            if(extraValue != null)
            {
                extraValue.setOwner(getKeys().extraValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) extraValue);
            }
            // validateExtraValue is the empty post-store hook.
            validateExtraValue(previous);
            if(extraValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)extraValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().extraValueKey()), extraValue, previous);
            }
            // Released after extraValueListeners ran.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateExtraValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The listeners added here hear about lfoShape.
     */
    public void addExtraValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(extraValueListeners == null)
            extraValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)extraValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            extraValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Prunes this instance from extraValueListeners once its support empties.
     */
    public void removeExtraValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(extraValueListeners != null);
        if(extraValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)extraValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    extraValueListeners.remove(this);
            }
        }
    }

    /**
     * Final, so every call checks canAccess before the subclass's doRefresh runs.
     */
    public final void refresh()
    {
        assert Checks.check(canAccess());
        doRefresh();
    }

    protected abstract void doRefresh();

    /**
     * Final wrapper: asserts access, then runs doProcess.
     */
    public final void process()
    {
        assert Checks.check(canAccess());
        doProcess();
    }

    protected abstract void doProcess();

    /**
     * Final override of the supertype's reset. Subclasses supply doReset instead.
     */
    @Override
    public final void reset()
    {
        assert Checks.check(canAccess());
        doReset();
    }

    protected abstract void doReset();

    /**
     * Final override of start. Subclasses supply doStart.
     */
    @Override
    public final void start()
    {
        assert Checks.check(canAccess());
        doStart();
    }

    protected abstract void doStart();

    public final void stop()
    {
        assert Checks.check(canAccess());
        doStop();
    }

    protected abstract void doStop();

    // Accessors with the return types required by the supertypes.
    @Override
    public Context3 getKeysAsContext()
    {
        // Each getKeysAs* method returns the one Registry from getKeys typed for another
        // supertype, so they all throw unless getKeys is overridden.
        return getKeys();
    }

    @Override
    public com.drarovan.ramona.core.Copy getChildAsCopy(int i)
    {
        // Goes through getChild, which reads the superclass getChildAt, not the Label list in
        // children.
        return getChild(i);
    }

    @Override
    public com.drarovan.ramona.core.Copy createOwnerAsCopy()
    {
        // Calls createOwner on every call; nothing is cached here.
        return createOwner();
    }

    @Override
    public KeyCatalog getKeysAsCatalog()
    {
        return getKeys();
    }

    @Override
    public BaseParameter createOwnerAsParameter()
    {
        // Casts createOwner's result. A result that is not a BaseParameter throws
        // ClassCastException.
        return (BaseParameter) createOwner();
    }

    @Override
    public KeyLookup getKeysAsLookup()
    {
        return getKeys();
    }

    @Override
    public NodeModel createOwnerAsModel()
    {
        return createOwner();
    }

    @Override
    public IndexedChild getChildAsIndexed(int i)
    {
        return getChild(i);
    }

    @Override
    public KeyIndex getKeysAsIndex()
    {
        return getKeys();
    }

    @Override
    public ModelElement createOwnerAsElement()
    {
        // Casts createOwner's result, so it must also be a ModelElement.
        return (ModelElement) createOwner();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getChildAsContext(int i)
    {
        return getChild(i);
    }

    @Override
    public ContextHolder getKeysAsHolder()
    {
        return getKeys();
    }

    @Override
    public BaseNode createOwnerAsNode()
    {
        // Casts createOwner's result, so it must also be a BaseNode.
        return (BaseNode) createOwner();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext createOwnerAsContext()
    {
        // Casts createOwner's result, so it must also be a ChangeContext.
        return (com.drarovan.ramona.core.ChangeContext) createOwner();
    }

    @Override
    public Binding3 getKeysAsBinding()
    {
        return getKeys();
    }

    @Override
    public Object clone()
    {
        // Returns createOwner's result instead of calling Object.clone, so this method copies no
        // field of this parameter.
        return createOwner();
    }

    @Override
    public Input getExtraValueAsInput()
    {
        return getExtraValue();
    }

    @Override
    public Input getAuxValueAsInput()
    {
        return getAuxValue();
    }

    @Override
    public Input getKeyInputAsInput()
    {
        // The key input is lfoRate, matching the keyValue names of its setter chain.
        return getLfoRate();
    }

    @Override
    public Connectable4 getExtraControlAsConnectable()
    {
        // The extra control is curveShape2.
        return getCurveShape2();
    }

    @Override
    public Output getCaptionAsOutput()
    {
        // The caption is the bias Label.
        return getBias();
    }

    @Override
    public Connectable4 getSideControlAsConnectable()
    {
        // The side control is inputGroup.
        return getInputGroup();
    }

    @Override
    public Output getTertiaryPortAsOutput()
    {
        return getTertiaryPort();
    }

    @Override
    public Element getAuxPortAsElement()
    {
        return getAuxPort();
    }

    @Override
    public Output getSecondaryPortAsOutput()
    {
        return getSecondaryPort();
    }

    @Override
    public Input getModulatorAsInput()
    {
        return getModulator();
    }

    @Override
    public Output getPrimaryPortAsOutput()
    {
        return getPrimaryPort();
    }

    @Override
    public ValueGroupBase getValueGroupAsBase()
    {
        // The value group is holder.
        return getHolder();
    }

    @Override
    public Input getInnerInputAsInput()
    {
        // The inner input is auxSignalD.
        return getAuxSignalD();
    }

    @Override
    public Input getMiddleInputAsInput()
    {
        // The middle input is auxSignalC.
        return getAuxSignalC();
    }

    @Override
    public Input getLowerInputAsInput()
    {
        // The lower input is auxSignalB.
        return getAuxSignalB();
    }

    @Override
    public Input getUpperInputAsInput()
    {
        // The upper input is auxSignalA.
        return getAuxSignalA();
    }

    @Override
    public Connectable4 getMainControlAsConnectable()
    {
        return getMainControl();
    }

    @Override
    public Output getTitleAsOutput()
    {
        return getTitle();
    }

    @Override
    public Input getOutputAsInput()
    {
        // Returns extraSignalB through getOutput, not the Sink from getOutput2.
        return getOutput();
    }

    @Override
    public Input getAuxInputAsInput()
    {
        return getAuxInput();
    }

    @Override
    public Input getTertiaryInputAsInput()
    {
        return getTertiaryInput();
    }

    @Override
    public Input getSecondaryInputAsInput()
    {
        return getSecondaryInput();
    }

    @Override
    public Input getOutputSignalAsInput()
    {
        // The output signal is chorus.
        return getOutputSignal();
    }

    @Override
    public Input getCenterSignalAsInput()
    {
        return getCenterSignal();
    }

    @Override
    public Input getRightSignalAsInput()
    {
        return getRightSignal();
    }

    @Override
    public Input getLeftSignalAsInput()
    {
        return getLeftSignal();
    }

    @Override
    public Output getCurrentStateAsOutput()
    {
        return getCurrentState();
    }

    @Override
    public Element getCurrentValueAsElement()
    {
        return getCurrentValue();
    }

    @Override
    public Element getThirdAsElement()
    {
        return getThird();
    }

    @Override
    public Element getSecondAsElement()
    {
        return getSecond();
    }

    @Override
    public Element getFirstAsElement()
    {
        return getFirst();
    }

    @Override
    public Element getRightInputAsElement()
    {
        return getRightInput();
    }

    @Override
    public Element getLeftInputAsElement()
    {
        // Returns headerCopy through the no-argument getLeftInput.
        return getLeftInput();
    }

    @Override
    public Element getHeaderAsElement()
    {
        return getHeader();
    }

    @Override
    public Input getFourthInputAsInput()
    {
        return getFourthInput();
    }

    @Override
    public Input getThirdInputAsInput()
    {
        return getThirdInput();
    }

    @Override
    public Input getSecondInputAsInput()
    {
        return getSecondInput();
    }

    @Override
    public Input getLeftInput2AsInput()
    {
        // Returns depth through getLeftInput2.
        return getLeftInput2();
    }

    @Override
    public Output getEnvelopeAsOutput()
    {
        return getEnvelope();
    }

    @Override
    public CurveBase getCurveAsBase()
    {
        // Returns the Clip from getCurve, not the ControlPort field named curve.
        return getCurve();
    }

    @Override
    public Input getSecondaryAsInput()
    {
        return getSecondary();
    }

    @Override
    public Input getTargetAsInput()
    {
        // The target is leftInputDefault.
        return getTarget();
    }

    @Override
    public Input getSourceAsInput()
    {
        // The source is fallback.
        return getSource();
    }

    @Override
    public HostBase getOwnerAsHost()
    {
        // Returns owner, which has no setter in this class.
        return getOwner();
    }
}
