/*
 * Tests AbstractParameter18 through Param18, a subclass whose create hooks each return a new Part,
 * counted in `made`. Its lifecycle hooks log their own names, and it keeps a Registry of keys of
 * its own. Part stubs every slot interface, so one class can fill every slot and report its parent
 * through ChangeContext. The tests cover the value and count listeners, when parts are made (at
 * initialise, or on read only where slots are empty), child order and list notices, setters that
 * fill other slots, cleanup of the static maps on dispose, and the lifecycle wrappers.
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
import com.drarovan.ramona.core.ListReference;

class AbstractParameter18Test {
    /** A part of any kind that a parameter owns. */
    static final class Part extends ChangeContext
        implements InputSocket, Label, Socket2, ControlPort, Clip, Lane, ValueHolder, Sink, Host {
            /**
             * Every interface member is stubbed with null, zero or false. The tests only use the
             * parent tracking that ChangeContext provides.
             */
            public ClipContentData getContent() { return null; }
            public Color getColor() { return null; }
            public void setColor(final Color a0) { }
            public String getName() { return null; }
            public void setName(final String a0) { }
            public String getComment() { return null; }
            public void setComment(final String a0) { }
            public double getQuantization() { return 0; }
            public void setQuantization(final double a0) { }
            public Object getLaunchMode() { return null; }
            public void setLaunchMode(final Object a0) { }
            public Object getFollowAction() { return null; }
            public void setFollowAction(final Object a0) { }
            public Object getReleaseAction() { return null; }
            public void setReleaseAction(final Object a0) { }
            public double getShuffle() { return 0; }
            public void setShuffle(final double a0) { }
            public double getAccent() { return 0; }
            public void setAccent(final double a0) { }
            public double getGain() { return 0; }
            public void setGain(final double a0) { }
            public int getTranspose() { return 0; }
            public void setTranspose(final int a0) { }
            public boolean getLegato() { return false; }
            public void setLegato(final boolean a0) { }
            public ClipTiming getTiming() { return null; }
            public void setPlayStart(final double a0) { }
            public void setLength(final double a0) { }
            public Project getProject() { return null; }
            public DrumTrack getTrack() { return null; }
            public Object getOwner(final Class<?> a0) { return null; }
            public ClipModulation getModulation() { return null; }
            public Object copy(final com.drarovan.ramona.core.CopyMode a0) { return null; }
            public void remapTracks(final DrumTrack a0, final DrumTrack a1, final MappingResult a2, final boolean a3) { }
            public void process(final Project a0) { }
        public Object getDescriptor() {
            return null;
        }

        // The views that only AbstractPropertyHolder gives stay unused.
        public Context3 asContext() { return null; }
        public com.drarovan.ramona.core.Copy asCopy() { return null; }
        public Holder asHolder() { return null; }
        public AbstractNode asNode() { return null; }
        public ChangeContext asChangeContext() { return null; }
        public Binding3 asBinding() { return null; }
    }

    /** The parameter as a subclass builds it: every part new, its own key registry. */
    static final class Param18 extends AbstractParameter18 {
        /**
         * Each parameter gets its own registry, and the test compares keys.valueKey() with the key
         * of the value event.
         */
        final Registry keys = new Registry();
        /**
         * Counts calls to made(), so it counts every part the create hooks produced: 46 after
         * initialise.
         */
        int made;
        final List<String> lifecycle = new ArrayList<>();

        Part made() {
            made++;
            return new Part();
        }

        @Override public Registry getKeys() { return keys; }
        @Override public ParameterOwner createOwner() { return null; }
        @Override protected void doRefresh() { lifecycle.add("refresh"); }
        @Override protected void doProcess() { lifecycle.add("process"); }
        @Override protected void doReset() { lifecycle.add("reset"); }
        @Override protected void doStart() { lifecycle.add("start"); }
        @Override protected void doStop() { lifecycle.add("stop"); }
        @Override protected Host createHost() { return made(); }
        @Override protected InputSocket createFallback() { return made(); }
        @Override protected InputSocket createLeftInputDefault() { return made(); }
        @Override protected InputSocket createLeftInputOverride() { return made(); }
        @Override protected Lane createCurveShape() { return made(); }
        @Override protected Clip createClip() { return made(); }
        @Override protected Label createEnvelope() { return made(); }
        @Override protected InputSocket createDepth() { return made(); }
        @Override protected InputSocket createFeedbackSlot() { return made(); }
        @Override protected InputSocket createFeedback() { return made(); }
        @Override protected InputSocket createDepth2() { return made(); }
        @Override protected Socket2 createAttack() { return made(); }
        @Override protected Socket2 createHeaderCopy() { return made(); }
        @Override protected Socket2 createCenterValue() { return made(); }
        @Override protected Socket2 createFallbackValue() { return made(); }
        @Override protected Socket2 createKnee() { return made(); }
        @Override protected Socket2 createDrive() { return made(); }
        @Override protected Socket2 createCurrentValue() { return made(); }
        @Override protected Label createCurrentState() { return made(); }
        @Override protected InputSocket createDecay() { return made(); }
        @Override protected InputSocket createInputBackup() { return made(); }
        @Override protected InputSocket createCenterSignal() { return made(); }
        @Override protected InputSocket createChorus() { return made(); }
        @Override protected InputSocket createFlange() { return made(); }
        @Override protected InputSocket createPhase() { return made(); }
        @Override protected InputSocket createAuxInput() { return made(); }
        @Override protected InputSocket createExtraSignalB() { return made(); }
        @Override protected Label createOffset() { return made(); }
        @Override protected ControlPort createCurve() { return made(); }
        @Override protected InputSocket createAuxSignalA() { return made(); }
        @Override protected InputSocket createAuxSignalB() { return made(); }
        @Override protected InputSocket createAuxSignalC() { return made(); }
        @Override protected InputSocket createAuxSignalD() { return made(); }
        @Override protected ValueHolder createHolder() { return made(); }
        @Override protected Label createBusValue() { return made(); }
        @Override protected InputSocket createBusRef() { return made(); }
        @Override protected Label createMix() { return made(); }
        @Override protected Socket2 createAuxPort() { return made(); }
        @Override protected Label createDry() { return made(); }
        /**
         * The child list is a fresh list and is not counted in `made`.
         */
        @Override protected List createChildren() { return new ArrayList(); }
        @Override protected ControlPort createInputGroup() { return made(); }
        @Override protected Label createBias() { return made(); }
        @Override protected ControlPort createCurveShape2() { return made(); }
        @Override protected InputSocket createLfoRate() { return made(); }
        @Override protected InputSocket createLfoDepth() { return made(); }
        @Override protected InputSocket createLfoPhase() { return made(); }
        @Override protected InputSocket createLfoShape() { return made(); }
    }

    /** Remembers each list notice as "added/removed index count size". */
    static final class Heard implements ListChangeListener {
        final List<String> events = new ArrayList<>();

        public void elementsAdded(final ListReference list, final int index, final int count) {
            // The size is read when the notice fires. "removed 0 2 2" therefore shows that removal
            // is announced while both children are still in the list.
            events.add("added " + index + " " + count + " " + list.getElements().size());
        }

        public void elementsRemoved(final ListReference list, final int index, final int count) {
            events.add("removed " + index + " " + count + " " + list.getElements().size());
        }
    }

    private static Param18 initialised() {
        final Param18 parameter = new Param18();
        // initialize is expected to call every part hook once.
        parameter.initialize();
        return parameter;
    }

    @Test
    void theIntValueAndCountTellTheirListeners() {
        final Param18 parameter = initialised();
        final ModelProbes.Heard values = new ModelProbes.Heard();
        final List<Object> keys = new ArrayList<>();
        // This listener records only each event's key, to prove the value change is keyed by the
        // registry's valueKey.
        parameter.addListener((event, newValue, oldValue) -> keys.add(((ChangeEvent) event).getKey()));
        parameter.addListener(values);
        parameter.setValueSafe(7);
        // Setting the same value twice yields the single event "7 0", so the value starts at 0 and
        // a repeat is silent.
        parameter.setValueSafe(7);
        assertEquals(7, parameter.getValue());
        assertEquals(List.of("7 0"), values.events);
        assertEquals(List.of(parameter.keys.valueKey()), keys);

        final ModelProbes.Heard counts = new ModelProbes.Heard();
        parameter.addIndexListener(counts);
        // The count starts at 0, and its change reaches listeners added through addIndexListener.
        parameter.setCountSafe(3);
        assertEquals(3, parameter.getCount());
        assertEquals(List.of("3 0"), counts.events);
    }

    @Test
    void partsAreMadeAtInitialiseAndAfterAReadOnlyWhereEmpty() throws Exception {
        final Param18 parameter = initialised();
        final int parts = parameter.made;
        // One part per create hook: 46.
        assertEquals(46, parts);
        assertSame(parameter, ((Part) parameter.getSource()).getParent());
        assertSame(parameter, ((Part) parameter.getHolder()).getParent());
        assertSame(parameter, ((Part) parameter.getLfoRate()).getParent());

        // All slots are already full, so reading makes no new parts.
        parameter.readSettings(object -> { });
        assertEquals(parts, parameter.made);

        final Param18 read = new Param18();
        // A parameter that was never initialised fills all 46 slots during the read and parents
        // them.
        read.readSettings(object -> { });
        assertEquals(parts, read.made);
        assertSame(read, ((Part) read.getEnvelope()).getParent());
    }

    @Test
    void childrenKeepTheirOrderAndTellTheirListeners() {
        final Param18 parameter = initialised();
        final Heard heard = new Heard();
        parameter.addChildListener(heard);
        final Part first = new Part(), second = new Part();
        parameter.addChild(first, 0);
        // Both children are inserted at index 0, so second ends up before first.
        parameter.addChild(second, 0);

        assertEquals(2, parameter.getChildCount());
        assertSame(second, parameter.getChildAt(0));
        assertSame(first, parameter.getChildAt(1));
        assertSame(parameter, first.getParent());

        parameter.removeAllChildren();
        assertEquals(0, parameter.getChildCount());
        assertNull(first.getParent());
        // The expected notices are one add per insert (sizes 1 and 2) and a single notice for
        // removing both.
        assertEquals(List.of("added 0 1 1", "added 0 1 2", "removed 0 2 2"), heard.events);

        parameter.removeChildListener(heard);
        parameter.addChild(first, 0);
        // After the listener is removed, a further add leaves the event count at 3.
        assertEquals(3, heard.events.size());
    }

    @Test
    void slotsWhoseSettersWentNowhereAreSet() {
        final Param18 parameter = initialised();
        final Part label = new Part();
        final ModelProbes.Heard envelope = new ModelProbes.Heard();
        parameter.addParentNodeListener(envelope);
        // setLfo fills the slot read by getEnvelope, and parent node listeners hear exactly one
        // event.
        parameter.setLfo((Output) label);
        assertSame(label, parameter.getEnvelope());
        assertEquals(1, envelope.events.size());

        final ModelProbes.Heard holder = new ModelProbes.Heard();
        parameter.addParentListener(holder);
        final Part newHolder = new Part();
        // setHolder replaces the holder, and parent listeners hear exactly one event.
        parameter.setHolder((Holdable) newHolder);
        assertSame(newHolder, parameter.getHolder());
        assertEquals(1, holder.events.size());

        final Part dry = new Part();
        parameter.setTertiaryPort((Output) dry);
        assertSame(dry, parameter.getTertiaryPort());

        final Part rate = new Part();
        // The new rate input becomes the current value and is parented to the parameter.
        parameter.setLfoRate((Input) rate);
        assertSame(rate, parameter.getLfoRate());
        assertSame(parameter, rate.getParent());
    }

    @Test
    void disposeLeavesTheInstanceInNoListenerMap() throws Exception {
        final Param18 parameter = initialised();
        final ValueListener listener = (event, newValue, oldValue) -> { };
        parameter.addListener(listener);
        parameter.addParentListener(listener);
        parameter.addKeyListener(listener);
        parameter.addSideValueListener(listener);
        parameter.addMainControlListener(listener);
        parameter.addChildListener(new Heard());

        parameter.onDispose();

        assertTrue(parameter.isDisposed());
        // Checks every static Map declared on AbstractParameter18. A null map passes, and the
        // field name labels a failure.
        for (final Field field : AbstractParameter18.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                final Map map = (Map) field.get(null);
                assertTrue(map == null || !map.containsKey(parameter), field.getName());
            }
        }
        // A second onDispose is expected to throw AssertionError, so disposal must happen only
        // once.
        assertThrows(AssertionError.class, parameter::onDispose);
    }

    @Test
    void theLifecycleWrappersRunTheirSteps() {
        final Param18 parameter = initialised();
        parameter.refresh();
        parameter.process();
        parameter.reset();
        parameter.start();
        parameter.stop();
        // Each wrapper ran its own hook, in call order.
        assertEquals(List.of("refresh", "process", "reset", "start", "stop"), parameter.lifecycle);
        // The input view of the source is the same object as the source, and the base view of the
        // holder is the same object as the holder.
        assertSame(parameter.getSource(), parameter.getSourceAsInput());
        assertSame(parameter.getHolder(), parameter.getValueGroupAsBase());
    }
}
