/*
 * Exercises the parameter base classes and value parameters by subclassing each one with only the
 * overrides needed to instantiate it, then driving its setters and checking what listeners, the
 * ModelProbes change recorder and the override hooks observe. The nested classes return null or
 * constants from abstract views the tests never call, and a few of them store hook arguments in
 * lists so old values can be compared. Most tests follow one pattern. They attach a
 * ModelProbes.Heard listener, may install a ModelProbes.Recorded inside try-with-resources, call
 * setters, and then assert on the collected strings and the final state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.serial.ObjectInput;

/** The parameter bases and value parameters, through small subclasses. */
class ParameterBasesAndValuesTest {
    /**
     * Records each old size passed to onSizeChanged, so the size test can check that the hook runs
     * once per real change and in order.
     */
    static class Base extends ParameterDescriptor3 {
        final List<Integer> oldSizes = new ArrayList<>();

        @Override
        protected void onSizeChanged(final int old) {
            oldSizes.add(old);
        }
    }

    /** A concrete ParameterBase3; the views that only AbstractParameter12 gives stay unused. */
    static class Base3 extends Target3 {
        /**
         * Every view returns null; the ownership test only calls setFirstValueObject and dispose
         * and expects both to work with these views unset.
         */
        public ItemFactory getItemFactory() { return null; }
        public Copy copy() { return null; }
        public SessionRef getSession() { return null; }
        public AbstractComponent getComponent() { return null; }
        public TypeInfo getTypeInfo() { return null; }
        public ChangeContext getChangeContext() { return null; }
        public Context3 getContext() { return null; }
        public Mixer2 getMixer() { return null; }
        public ParameterDescriptor2 getParameterDescriptor() { return null; }
        public Binding3 getBinding() { return null; }
    }

    /** A concrete AbstractParameter12; its views stay unused. */
    static class Flags extends AbstractParameter12 {
        public AbstractNode asBase() { return null; }
        public ParameterDescriptor asContext() { return null; }
        public Binding3 asKind() { return null; }
        public com.drarovan.ramona.core.Copy asRecord() { return null; }
        public Holder asRegistry() { return null; }
        public ChangeContext asTarget() { return null; }
    }

    /** A concrete AbstractParameter11; its views stay unused. */
    static class Built extends ParamBuilder {
        public TargetRef getTarget() { return null; }
        public int getCode() { return 0; }
        public SourceValue getSourceValue() { return null; }
        public double getMin() { return 0; }
        public double getMax() { return 1; }
        public double getStep() { return 0; }
        public double getDefault() { return 0; }
        public int getFlags() { return 0; }
        public boolean isBipolar() { return false; }
    }

    static class Link extends Connection {
    }

    static class Element4 extends ElementCopy {
    }

    static class Short extends DeviceCopy {
        public unnamed.TimeBase getTimeBase() { return null; }
    }

    /**
     * Records each old pitch passed to onPitchChanged, in the same way that Base records sizes.
     */
    static class Note extends Copyable2 {
        final List<Integer> oldPitches = new ArrayList<>();

        @Override
        protected void onPitchChanged(final int oldValue) {
            oldPitches.add(oldValue);
        }
    }

    static class Properties extends ParameterObject {
    }

    /** A binding that remembers who it was attached to. */
    static class Bound extends Binding5 implements Binding {
        public DrumTrack getTargetTrack() { return null; }
        public Object getTargetObject() { return null; }
        public boolean isGlobal() { return false; }
        public Replacement createReplacement(final DrumTrack a0, final MappingView a1) { return null; }
        public Replacement createProjectReplacement(final Project a0) { return null; }
    }

    /**
     * Uses the ParameterContext singleton as its context and makes a new Bound on each
     * createBinding call, so the init test can inspect the binding's parent and tell whether a
     * binding exists.
     */
    static class BooleanParameter extends BooleanParameterCopy {
        @Override
        public BooleanParameterCopy getParameter() {
            // Returns a copy made by DescriptorFactory, not this object.
            return (BooleanParameterCopy) new DescriptorFactory().copy(this);
        }

        @Override
        public ParameterContext getContext() {
            return ParameterContext.INSTANCE;
        }

        @Override
        protected Binding createBinding() {
            return new Bound();
        }

        /**
         * Forwards to getContext, so it also yields ParameterContext.INSTANCE.
         */
        public Object getDescriptor() {
            return getContext();
        }

        public ChangeContext copyContext() { return null; }
        public Context3 getKeyContext() { return null; }
        public com.drarovan.ramona.core.Copy createCopy() { return null; }
        public Binding3 getKeyBinding() { return null; }
    }

    /**
     * start exposes the protected init, and each of the three create hooks returns a new Bound, so
     * the primary and tertiary bindings are distinct objects whose parents the test can check.
     */
    static class Ternary extends ParameterCopy4 {
        void start() { init(); }
        @Override protected Binding5 createPrimary() { return new Bound(); }
        @Override protected Binding5 createSecondary() { return new Bound(); }
        @Override protected Binding5 createTertiary() { return new Bound(); }
        public ValueModel getValueModel() { return null; }
        public void setValueModel(final ValueModel model) { }
        public com.drarovan.ramona.core.ObjectRef getValueRef() { return null; }
        public void addValueListener(final BooleanListener listener) { }
        public void removeValueListener(final BooleanListener listener) { }
        public void setFormatter(final ValueFormatter formatter) { }
        public com.drarovan.ramona.core.ObjectRef getModulationRef() { return null; }
    }

    /**
     * A bare ChangeContext marked as ParameterValue, used as an operand whose parent the ternary
     * test inspects.
     */
    static class Operand extends ChangeContext implements ParameterValue {
    }

    /**
     * Wraps a fixed number and hands it out through a NumericIteratedValue, so the iterator test
     * can read back the visiting order as doubles.
     */
    static class Node extends ChangeContext implements IteratedNode {
        private final double number;

        Node(final double number) {
            this.number = number;
        }

        public IteratedValue getIteratedValue() {
            return new NumericIteratedValue(number);
        }
    }

    @Test
    void aSizeChangeIsClampedRecordedHookedAndHeard() {
        final Base parameter = new Base();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addSizeListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            parameter.setSize(2000);
            parameter.setSize(-5);
            parameter.setSize(0);
            assertEquals(List.of("size 1024", "size 0"), recorded.changes);
        }
        assertEquals(0, parameter.getSize());
        assertEquals(List.of(0, 1024), parameter.oldSizes);
        assertEquals(List.of("1024 0", "0 1024"), heard.events);
    }

    @Test
    void parameterBaseIsUsedOnlyOnItsOwnerThread() throws Exception {
        final Base parameter = new Base();
        final AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The lambda catches Throwable and stores it, because an error thrown on another thread
        // would otherwise never reach the test; join also makes the stored value visible to this
        // thread before the check.
        final Thread other = new Thread(() -> {
            try {
                parameter.setSize(3);
            } catch (final Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        other.join();
        assertInstanceOf(AssertionError.class, thrown.get());
        // The size is still 0, so the call rejected on the foreign thread left no partial change
        // behind.
        assertEquals(0, parameter.getSize());
    }

    @Test
    void anotherThreadAddsListenersWhileOneThreadTellsItsOwn() {
        final Flags told = new Flags();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        // While one Flags tells its enabled listener, the listener blocks on another thread that
        // adds a listener to a different Flags; the test finishes only if that addition neither
        // waits on the telling instance nor throws.
        told.addEnabledListener((event, newValue, oldValue) ->
                CompletableFuture.runAsync(() -> new Flags().addEnabledListener(heard)).join());
        told.setEnabled(false);
        assertFalse(told.getEnabled());
    }

    @Test
    void aStrongReferenceMovesOwnershipAndASharedOneDoesNot() {
        final Base3 parameter = new Base3();
        final ModelProbes.Owned first = new ModelProbes.Owned();
        final ModelProbes.Owned second = new ModelProbes.Owned();
        // A strong reference takes ownership: setting it parents the new object to the parameter,
        // replacing it clears the old object's parent, and dispose is expected to dispose the
        // object held at that moment.
        parameter.setFirstValueObject(first);
        assertSame(parameter, first.getParent());
        parameter.setFirstValueObject(second);
        assertNull(first.getParent());
        assertSame(parameter, second.getParent());
        parameter.dispose();
        assertTrue(second.isDisposed());

        final Base shared = new Base();
        final Link target = new Link();
        // setTarget keeps the reference but leaves the target's parent null, so a shared reference
        // does not claim ownership.
        shared.setTarget(target);
        assertSame(target, shared.getTarget());
        assertNull(target.getParent());
    }

    @Test
    void eachEventNamesThePropertyItIsFiredFor() {
        final Built parameter = new Built();
        final List<Object> heard = new ArrayList<>();
        // Keeps only the key of each ChangeEvent, so the assertions can compare the order and
        // identity of the properties that fired.
        final ValueListener keyOf = (event, newValue, oldValue) -> heard.add(((com.drarovan.ramona.core.ChangeEvent) event).getKey());
        parameter.addShapeListener(keyOf);
        parameter.addEnabledListener(keyOf);
        parameter.setShape(CurveType.S_CURVE);
        // Negating the current value makes this a real change whatever the start state, so an
        // enabled event is always fired.
        parameter.setEnabled(!parameter.isEnabled());

        assertEquals(List.of(parameter.getShapeEvent().getKey(), parameter.getEnabledEvent().getKey()), heard);
        // The shape key is the same object that the ParamContext singleton hands out as
        // shapeProperty, not just an equal one.
        assertSame(ParamContext.INSTANCE.shapeProperty(), parameter.getShapeEvent().getKey());
        heard.clear();
        final Element4 element = new Element4();
        element.addVolumeListener(keyOf);
        element.addPanListener(keyOf);
        element.setVolume(0.5);
        element.setPan(-1);
        assertEquals(List.of(element.volumeEvent().getKey(), element.panEvent().getKey()), heard);
        final Base base = new Base();
        // A newly created mode event is keyed by the same object as the spec's mode kind.
        assertSame(base.getSpec().getModeKind(), base.createModeEvent().getKey());
    }

    @Test
    void pitchAndShortValuesStayInTheirRanges() {
        final Note note = new Note();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        note.addPitchListener(heard);
        note.setPitch(200);
        note.setPitch(-5);
        assertEquals(0, note.getPitch());
        assertEquals(List.of(0, 127), note.oldPitches);
        assertEquals(List.of("127 0", "0 127"), heard.events);

        final Short parameter = new Short();
        parameter.setValue(40000);
        assertEquals(32767, parameter.getValue());
        parameter.setRawValue(-40000);
        assertEquals(-32768, parameter.getRawValue());
    }

    @Test
    void propertiesOfParameterBase2AreHeardAndCopied() {
        final Properties parameter = new Properties();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addDepthListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The second setDepth(0.25) matches the stored value, so only one event is heard, with
            // old value 0.0. The recorder stays empty even for the first, real change, so depth
            // changes are heard but not recorded.
            parameter.setDepth(0.25);
            parameter.setDepth(0.25);
            assertEquals(List.of(), recorded.changes);
        }
        assertEquals(List.of("0.25 0.0"), heard.events);
        // The copy is a new object that keeps the depth and reports the ParameterType singleton as
        // its base descriptor.
        final ParameterObject copy = parameter.copy();
        assertNotSame(parameter, copy);
        assertEquals(0.25, copy.getDepth());
        assertSame(ParameterType.INSTANCE, copy.getBaseDescriptor());
    }

    @Test
    void theBooleanParameterMakesItsBindingOnEachInitPathOnce() {
        final BooleanParameter initialised = new BooleanParameter();
        initialised.init();
        // On the init path, the binding made by createBinding is parented to the parameter, and
        // getAttachment returns that same binding.
        assertSame(initialised, ((Bound) initialised.getBinding()).getParent());
        assertSame(initialised.getBinding(), initialised.getAttachment());

        final BooleanParameter read = new BooleanParameter();
        // The reader writes the value field directly, so the read path sets state without going
        // through setValue or firing events.
        final ObjectInput input = object -> ((BooleanParameter) object).value = false;
        read.initFrom(input);
        assertFalse(read.getValue());
        assertNotNull(read.getBinding());
        // The read path runs once per object: calling initFrom a second time is expected to fail
        // with AssertionError.
        assertThrows(AssertionError.class, () -> read.initFrom(input));

        final ModelProbes.Heard heard = new ModelProbes.Heard();
        initialised.addValueListener((reference, newValue, oldValue) -> heard.valueChanged(reference, newValue, oldValue));
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The value is expected to be true already after init, so setValue(true) produces
            // nothing. setValue(false) then gives one record and one event, with old value true.
            initialised.setValue(true);
            initialised.setValue(false);
            assertEquals(List.of("value false"), recorded.changes);
        }
        assertEquals(List.of("false true"), heard.events);
    }

    @Test
    void theTernaryParameterMakesItsBindingsAndOwnsItsOperands() {
        final Ternary element = new Ternary();
        element.start();
        // start runs init, which is expected to create the bindings and parent each one to the
        // element.
        assertSame(element, element.getPrimary().getParent());
        assertSame(element, element.getTertiary().getParent());

        final Operand left = new Operand();
        final Operand other = new Operand();
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // Replacing the left operand counts as a change, so two operand sets and one scale set
            // give three records, with the scale last.
            element.setLeftOperand(left);
            element.setLeftOperand(other);
            element.setScale(0.5);
            assertEquals(3, recorded.changes.size());
            assertEquals("scale 0.5", recorded.changes.get(2));
        }
        // The replaced operand loses its parent, while the current operand is owned by the
        // element.
        assertNull(left.getParent());
        assertSame(element, other.getParent());
        final ParameterCopy4 copy = element.copy();
        assertEquals(0.5, copy.getScale());
    }

    @Test
    void theIteratorStepsThroughTheValuesFromTheStart() {
        final List<Node> nodes = List.of(new Node(3), new Node(1), new Node(2), new Node(0.5));
        // The expected lists match walking the numbers sorted ascending (0.5, 1, 2, 3). Forward
        // from position 1 gives 1, 2, 3, and backward from position 2 gives 2, 1, 0.5. Neither
        // matches list order, where forward from index 1 would give 1, 2, 0.5.
        assertEquals(List.of(1.0, 2.0, 3.0), numbers(new ParameterValueIterator(null, nodes, 1, IterationDirection.FORWARD)));
        assertEquals(List.of(2.0, 1.0, 0.5), numbers(new ParameterValueIterator(null, nodes, 2, IterationDirection.BACKWARD)));
    }

    /**
     * Drains the iterator into doubles; any value that is not a NumericIteratedValue would make
     * the cast throw ClassCastException.
     */
    private static List<Double> numbers(final Iterator<IteratedValue> values) {
        final List<Double> numbers = new ArrayList<>();
        values.forEachRemaining(value -> numbers.add(((NumericIteratedValue) value).getNumber()));
        return numbers;
    }
}
