/*
 * Exercises AbstractParameter19 to AbstractParameter23 through minimal subclasses, each stubbing
 * just enough to be built and adding small hooks or forwarding methods that expose protected
 * setters. The tests check that a repeated value is not reported again, how values are clamped,
 * which referenced objects the parameter owns and which it only points to, how queued and direct
 * updates differ, lifecycle hook order, and that dispose leaves nothing in the static listener
 * maps.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ChangeScope;

/** AbstractParameter19 to AbstractParameter23, through small subclasses. */
class AbstractParametersTest {
    static final class Param19 extends ParameterState {
        final List<Integer> oldMidiValues = new ArrayList<>();

        /**
         * Records each previous MIDI value, so the test can count how often the hook runs and see
         * what it received.
         */
        @Override
        protected void onMidiValueChanged(final int previous) {
            oldMidiValues.add(previous);
        }
    }

    /** A value object, owned by the parameter that holds it. */
    static final class Value20 extends ChangeContext implements ValueObject {
        /**
         * Stubs every accessor with a fixed answer; only its ChangeContext parent matters to the
         * tests.
         */
        public Source getSource() { return null; }
        public double getMinValue() { return 0; }
        public double getMaxValue() { return 1; }
        public double getDefaultValue() { return 0; }
        public Curve getCurve() { return null; }
        public void addObserver(final Observer observer) { }
        public Slope getLeftSlope(final boolean adjacentToSeparator) { return null; }
        public Slope getRightSlope(final boolean adjacentToSeparator) { return null; }
        public boolean accepts(final ValueFilter criterion) { return true; }
    }

    /**
     * Records each value that reaches doSetDoubleValue, so a queued update can be told apart from
     * one applied at once.
     */
    static final class Param20 extends ParamWrapper implements Parameter3 {
        final List<Double> set = new ArrayList<>();

        /**
         * Called from initialize, so getValueObject then returns a Value20 owned by the parameter.
         */
        @Override protected ValueObject createValueObject() { return new Value20(); }
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) { }
        @Override protected void doSetDoubleValue(final double value) { set.add(value); }
        public com.drarovan.ramona.core.Copy createCopy() { return null; }
        public ItemFactory copyItem() { return null; }
        public AbstractComponent copyComponent() { return null; }
        public ChangeContext copyContext() { return null; }
        public TypeInfo getTypeInfo() { return null; }
        public ParameterDescriptor2 getParameterDescriptor() { return null; }
        public Context3 getContextDescriptor() { return null; }
        public Binding3 getBindingDescriptor() { return null; }
        public com.drarovan.ramona.core.FieldReference getReference() { return null; }
    }

    static final class Param21 extends AbstractParameter21 {
        final List<String> lifecycle = new ArrayList<>();

        /**
         * Hooks add their names to lifecycle, which shows the order in which start, refresh and
         * copyFrom reach them.
         */
        @Override public ParameterType getParameterType() { return ParameterType.INSTANCE; }
        @Override public ParameterNode createNode() { return null; }
        @Override protected void onStart() { lifecycle.add("start"); }
        @Override protected void onStop() { lifecycle.add("stop"); }
        @Override protected void onReset() { lifecycle.add("reset"); }
        @Override protected void onRefresh() { lifecycle.add("refresh"); }
        @Override protected void handleTarget(final ChangeContext input) { lifecycle.add("target"); }
    }

    static final class Param22 extends AbstractParameter22 {
        /**
         * Forwards to protected setters and updaters, so the tests can call them from outside the
         * class.
         */
        void solo(final boolean value) { setSoloed(value); }
        void activate(final boolean value) { setActive(value); }
        void select(final boolean value) { setSelected(value); }
        void route(final Value value) { setDestination(value); }
        void fromA(final Value value) { updateSourceA(value); }
        void assignA(final Track value) { assignSourceA(value); }
    }

    /**
     * A bare Track whose getParent shows whether a parameter has taken ownership of it.
     */
    static final class TrackPart extends ChangeContext implements Track { }

    static final class Param23 extends GenericParameterCopy { }

    @Test
    void aChangeOfAnIntegerPropertyIsRecordedWrittenHookedAndHeard() {
        final Param19 parameter = new Param19();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addMidiValueListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            parameter.setMidiValue(60);
            parameter.setMidiValue(60);
            // The repeated 60 adds no second entry, so only one change is recorded.
            assertEquals(List.of("midi_value 60"), recorded.changes);
        }
        assertEquals(60, parameter.getMidiValue());
        assertEquals(List.of(0), parameter.oldMidiValues);
        // The listener sees the new value first, then the old one, here 60 and 0.
        assertEquals(List.of("60 0"), heard.events);
    }

    @Test
    void nineteensNumbersAreClampedAndItsPlayModeObserved() {
        final Param19 parameter = new Param19();
        parameter.setMidiValue(300);
        // Values are held within their ranges: 300 becomes 127, a step size of 0 becomes 1, and a
        // lower limit of -3 becomes -1.0.
        assertEquals(127, parameter.getMidiValue());
        parameter.setStepSize(0);
        assertEquals(1, parameter.getStepSize());
        parameter.setLowerLimit(-3);
        assertEquals(-1.0, parameter.getLowerLimit());
        // Without any setter call, the play mode starts as ALWAYS_PLAY.
        assertEquals(PlayMode.ALWAYS_PLAY, parameter.getPlayMode());
    }

    @Test
    void aNewParentIsOwnedAndAttachedAsAReference() {
        final Param19 parameter = new Param19();
        final Copyable2 parent = new Copyable2() { };
        parameter.setParent(parent);
        assertSame(parent, parameter.getParent());
        // Setting the parent also makes the parameter that object's own parent, so the two point
        // at each other.
        assertSame(parameter, ((ChangeContext) parent).getParent());
        parameter.dispose();
        // Because the parameter owns it, disposing the parameter disposes the parent object too.
        assertTrue(((ChangeContext) parent).isDisposed());
    }

    @Test
    void theValueObjectIsAlwaysOwnedAndQueuedUpdatesWait() {
        final Param20 parameter = new Param20();
        parameter.initialize();
        final Value20 made = (Value20) parameter.getValueObject();
        assertSame(parameter, made.getParent());

        final Value20 other = new Value20();
        // Replacing the value object detaches the one made by initialize and adopts the new one.
        parameter.setValueObject(other);
        assertSame(parameter, other.getParent());
        assertNull(made.getParent());

        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            parameter.queueDoubleUpdate(0.5);
            assertEquals(1, recorded.changes.size());
            // Queuing records a single change under a queued_action key and does not write the
            // value yet.
            assertTrue(recorded.changes.get(0).startsWith("queued_action"));
        }
        // The queued 0.5 has not reached doSetDoubleValue, while the checked setter below writes
        // 0.25 at once.
        assertTrue(parameter.set.isEmpty());
        parameter.setDoubleValueChecked(0.25);
        assertEquals(List.of(0.25), parameter.set);
    }

    @Test
    void twentyOnesValueAndLifecycle() {
        final Param21 parameter = new Param21();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addValueListener(heard);
        parameter.setValue("a");
        parameter.setValue("a");
        // Setting "a" twice is heard once.
        assertEquals(List.of("a "), heard.events);

        final ModelProbes.Owned target = new ModelProbes.Owned();
        parameter.setTarget(target);
        assertSame(target, parameter.getTarget());
        // A target that the descriptor does not hold strongly stays unowned.
        assertNull(target.getParent());

        parameter.start();
        parameter.refresh();
        parameter.copyFrom(target);
        // stop and reset never ran, so only the three hooks reached by start, refresh and copyFrom
        // appear, in that order.
        assertEquals(List.of("start", "refresh", "target"), parameter.lifecycle);
    }

    @Test
    void twentyTwosDestinationIsOwnedInAScopeAndSourcesAreNot() {
        final Param22 parameter = new Param22();
        final TrackPart first = new TrackPart(), second = new TrackPart();
        parameter.route(first);
        parameter.route(second);
        // The latest destination is owned, and the one it replaced is released.
        assertSame(parameter, second.getParent());
        assertNull(first.getParent());

        final TrackPart source = new TrackPart();
        parameter.fromA(source);
        assertSame(source, parameter.getSourceA());
        assertNull(source.getParent());
        // Assigning a source outside a change scope throws IllegalStateException; inside
        // ChangeScope.begin and end, clearing it to null works.
        assertThrows(IllegalStateException.class, () -> parameter.assignA(new TrackPart()));
        ChangeScope.begin(parameter);
        parameter.assignA(null);
        ChangeScope.end(parameter);
        assertNull(parameter.getSourceA());

        parameter.setPriority(20);
        // The priority is held at 15, so 20 is cut down to it.
        assertEquals(15, parameter.getPriority());
    }

    @Test
    void twentyTwosFlagsTellTheirOwnListeners() {
        final Param22 parameter = new Param22();
        final List<Object> keys = new ArrayList<>();
        final ValueListener keyOf = (event, newValue, oldValue) -> keys.add(((ChangeEvent) event).getKey() + " " + newValue);
        parameter.addSoloedListener(keyOf);
        parameter.addActiveListener(keyOf);
        parameter.addSelectedListener(keyOf);

        parameter.solo(true);
        parameter.activate(true);
        parameter.select(true);
        parameter.select(true);

        // Each flag reports under its own key, and selecting a second time adds no entry.
        assertEquals(List.of("soloed true", "active true", "selected true"), keys);
        // Each reference names its own flag.
        assertEquals("active", parameter.createActiveReference().getKey().toString());
        assertEquals("selected", parameter.createSelectedReference().getKey().toString());
        assertTrue(parameter.isSoloed());
    }

    @Test
    void twentyThreesEventsCarryTheirOwnAttributes() {
        final Param23 parameter = new Param23();
        final List<Object> keys = new ArrayList<>();
        final ValueListener keyOf = (event, newValue, oldValue) -> keys.add(((ChangeEvent) event).getKey());
        parameter.addEnabledListener(keyOf);
        parameter.addTimeoutListener(keyOf);
        parameter.setEnabled(!parameter.isEnabled());
        parameter.setTimeout(40000);

        // Events carry the schema's enabled and timeout attributes, the same keys as the
        // getEnabledRef and getTimeoutRef references.
        assertEquals(List.of(ParameterSchema.INSTANCE.enabledAttribute(), ParameterSchema.INSTANCE.timeoutAttribute()), keys);
        assertEquals(keys, List.of(parameter.getEnabledRef().getKey(), parameter.getTimeoutRef().getKey()));
        // A timeout of 40000 does not fit and is held at Short.MAX_VALUE, 32767.
        assertEquals(Short.MAX_VALUE, parameter.getTimeout());
        // The unit is shared, so setting it does not own it.
        final Connection unit = new Connection() { };
        parameter.setUnit(unit);
        assertSame(unit, parameter.getUnit());
        assertNull(unit.getParent());
    }

    @Test
    void disposeClearsTheListenerMaps() throws Exception {
        final Param22 parameter = new Param22();
        final ValueListener listener = (event, newValue, oldValue) -> { };
        parameter.addDestinationListener(listener);
        parameter.addMixerListener(listener);
        parameter.dispose();
        // Looks through every static Map field of AbstractParameter22; after dispose none may
        // still hold the parameter as a key, and a null map also passes.
        for (final Field field : AbstractParameter22.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                final Map map = (Map) field.get(null);
                assertTrue(map == null || !map.containsKey(parameter), field.getName());
            }
        }
    }
}
