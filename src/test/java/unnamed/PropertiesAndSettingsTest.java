/*
 * Tests the boolean, string and general property classes and the observable setting through small
 * subclasses that log their change hooks. A reflective helper drives every named property: it
 * derives getter, setter and listener-adder names from the property name, sets a different value,
 * and compares what each property's own listener heard with the key that the matching descriptor
 * accessor returns. Another helper reads the static HashMap fields that hold listeners per
 * instance, to check that dispose, destroy or removing the last listener takes the instance out of
 * them. ModelProbes.Recorded captures the changes reported while it is installed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.CoreModelObject;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;

/** The properties and settings, through small subclasses. */
class PropertiesAndSettingsTest {
    static class Flags extends BooleanPropertyHandle {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onEnabledChanged(final boolean oldValue) {
            // The entry pairs the old value passed in with the enabled field as it reads during
            // the hook, so "hook false true" shows the field already holds the new value.
            log.add("hook " + oldValue + " " + enabled);
        }

        public Value getValue() { return null; }
    }

    static class Toggle extends Proxy {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onActiveChanged(final boolean oldValue) {
            log.add("hook " + oldValue + " " + active);
        }

        public void valueChanged(final Object event, final Object newValue, final Object oldValue) { }
    }

    static class Switches extends CoreSettings {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onVisibleChanged(final boolean oldValue) {
            log.add("hook " + oldValue + " " + visible);
        }
    }

    /** A concrete AbstractStringSetting; the views that only AbstractProperty gives stay unused. */
    static class Labels extends StringSetting {
        public Object getFilterValue() { return null; }
        public TargetEvent colorBinding() { return null; }
        public DoubleParameter gainBinding() { return null; }
        public DoubleParameter offsetBinding() { return null; }
        public CurveType getCurve() { return null; }
        public double getRatio() { return 0; }
        public com.drarovan.ramona.core.BooleanEvent enabledBinding() { return null; }
        public DoubleParameter scaleBinding() { return null; }
        public DoubleParameter speedBinding() { return null; }
        public com.drarovan.ramona.core.BooleanEvent bypassedBinding() { return null; }
        public IntEvent levelBinding() { return null; }
        public Context3 getColorType() { return null; }
        public Connectable2 getConnectable() { return null; }
        public SpecRef getCurveType() { return null; }
        public CoreNode getCoreHandle() { return null; }
        public BaseObject3 getCoreView() { return null; }
        public KeyTable getRatioType() { return null; }
        public ContextSource getScaleType() { return null; }
        public ModelObject getModelObject() { return null; }
        public CoreModelObject getCoreModelObject() { return null; }
    }

    static class Knob extends CoreObject {
    }

    static class Link extends Connection {
    }

    static class Voice extends SettingSnapshot {
        void start(final Nodes parent, final Nodes owner) {
            // The tests pin only the 8, read back as the voice count after start; parent and owner
            // are the two Nodes the caller passes.
            initialize(8, 2, false, parent, false, false, 10, SettingMode.NEVER, SettingPriority.LOWEST, owner);
        }
    }

    /** A node that a setting may have as its parent or its owner. */
    static class Nodes extends ChangeContext implements ParentNode, ParentNodeBase, OwnerNode, OwnerNodeBase {
        public ComponentTarget getComponentTarget() { return null; }
        public TrackRef getTrackRef() { return null; }
    }

    /** Remembers each notification as "key new old", the key taken from the event. */
    static class Told implements ValueListener {
        final List<String> log;

        Told(final List<String> log) {
            this.log = log;
        }

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            // The cast assumes every event reaching this listener is a ChangeEvent; any other kind
            // would throw ClassCastException.
            log.add(((ChangeEvent) event).getKey() + " " + newValue + " " + oldValue);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Method method(final Class<?> type, final String name, final int arity) {
        // Scans public methods, inherited ones included, and returns the first whose name and
        // parameter count match; a miss throws AssertionError, which getter relies on.
        for (final Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity) {
                return m;
            }
        }
        throw new AssertionError("no method " + name);
    }

    private static Method getter(final Object model, final String cap) {
        try {
            // Boolean properties use an is prefix, so a missing getX falls back to isX; if both
            // are missing, the second AssertionError propagates.
            return method(model.getClass(), "get" + cap, 0);
        } catch (final AssertionError e) {
            return method(model.getClass(), "is" + cap, 0);
        }
    }

    private static Object otherValue(final Object current) {
        // Each branch yields a value that differs from current: false becomes true, 0.0 becomes
        // 0.5, 3 becomes 4, and "a" becomes "ax".
        if (current instanceof Boolean) {
            return !(Boolean) current;
        }
        if (current instanceof String) {
            return current + "x";
        }
        if (current instanceof Double) {
            return (Double) current + 0.5;
        }
        if (current instanceof Integer) {
            return (Integer) current + 1;
        }
        // Anything that is not a boolean, string, double or integer must be an enum here, and the
        // first constant not identical to the current one is chosen, so a two-constant enum flips.
        // A null current value fails on getClass, so such properties need an entry in values.
        for (final Object constant : current.getClass().getEnumConstants()) {
            if (constant != current) {
                return constant;
            }
        }
        throw new AssertionError("no other value for " + current);
    }

    /**
     * Sets each property through its setter to another value (or the given one) and asserts that
     * the property's own listener heard it under the key that keys.property+suffix() gives.
     */
    private static void setsEveryProperty(final Object model, final Object keys, final String suffix,
            final Map<String, Object> values, final String... properties) throws Exception {
        // Every listener writes to this one log, so a notice reaching the wrong property's
        // listener would break the order compared at the end.
        final List<String> told = new ArrayList<>();
        final List<String> expected = new ArrayList<>();
        for (final String property : properties) {
            // cap is the property name with its first letter upper-cased: soloed gives Soloed,
            // then isSoloed or getSoloed, setSoloed and addSoloedListener.
            final String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
            final Method getter = getter(model, cap);
            // The old value is read before the listener is added, and it is the value each
            // expected entry lists last.
            final Object old = getter.invoke(model);
            final Object value = values.containsKey(property) ? values.get(property) : otherValue(old);
            method(model.getClass(), "add" + cap + "Listener", 1).invoke(model, new Told(told));
            method(model.getClass(), "set" + cap, 1).invoke(model, value);
            // The getter must return exactly the value set, so a setter that clamps or rejects it
            // fails here; such properties take their value from values.
            assertEquals(value, getter.invoke(model), property);
            // The expected key is whatever keys.<property><suffix>() returns, for example
            // KindSet.INSTANCE.enabledKind() for enabled, followed by the new value and then the
            // old one.
            expected.add(method(keys.getClass(), property + suffix, 0).invoke(keys) + " " + value + " " + old);
        }
        assertEquals(expected, told);
    }

    /** Asserts that none of the type's static listener maps holds the model; a map not made yet holds none. */
    private static void assertNoListenerMapHolds(final Class<?> type, final Object model) throws Exception {
        // Only static fields declared directly on type whose declared type is exactly HashMap are
        // checked; inherited maps and maps of other types are ignored.
        for (final Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == HashMap.class) {
                field.setAccessible(true);
                final HashMap<?, ?> map = (HashMap<?, ?>) field.get(null);
                assertFalse(map != null && map.containsKey(model), field.getName());
            }
        }
    }

    // ------------------------------------------------------------------ AbstractBooleanProperty

    @Test
    void aFlagChangeRunsTheHookThenTellsListenersOnce() {
        final Flags flags = new Flags();
        final List<String> told = new ArrayList<>();
        flags.addEnabledListener(new Told(told));
        // Setting true twice runs the hook and the listener once each, because the second call
        // sees no change.
        flags.setEnabled(true);
        flags.setEnabled(true);
        assertEquals(List.of("hook false true"), flags.log);
        assertEquals(List.of("enabled true false"), told);
    }

    @Test
    void everyFlagIsToldUnderItsKindAndDisposeClearsTheMaps() throws Exception {
        final Flags flags = new Flags();
        setsEveryProperty(flags, KindSet.INSTANCE, "Kind", Map.of(),
                "enabled", "active", "visible", "locked", "muted", "soloed", "armed", "monitored");
        flags.dispose();
        // After dispose, no HashMap in AbstractBooleanProperty still holds this instance as a key,
        // even though setsEveryProperty added a listener for each of the eight flags.
        assertNoListenerMapHolds(AbstractBooleanProperty.class, flags);
    }

    @Test
    void aFlagIsOnlyChangedOnItsOwnThread() throws Exception {
        final Flags flags = new Flags();
        final Throwable[] thrown = new Throwable[1];
        // The setter runs on a second thread, and whatever it throws is kept in the array for the
        // test thread; otherwise an exception inside run would only end that thread.
        final Thread other = new Thread(() -> {
            try {
                flags.setMuted(true);
            } catch (final Throwable t) {
                thrown[0] = t;
            }
        });
        other.start();
        other.join();
        // The off-thread set fails with AssertionError and leaves muted false.
        assertInstanceOf(AssertionError.class, thrown[0]);
        assertFalse(flags.isMuted());
    }

    @Test
    void removingTheLastListenerDropsTheEntry() throws Exception {
        final Flags flags = new Flags();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        flags.addArmedListener(heard);
        // Removing the only listener must remove the instance's map entry, not leave an empty one
        // behind.
        flags.removeArmedListener(heard);
        assertNoListenerMapHolds(AbstractBooleanProperty.class, flags);
        flags.setArmed(true);
        // The removed listener hears nothing from the later set.
        assertEquals(List.of(), heard.events);
    }

    // ------------------------------------------------------------------ AbstractBooleanSetting

    @Test
    void anActiveSettingChangeIsRecordedThenHookThenListeners() throws Exception {
        final Toggle toggle = new Toggle();
        final List<String> told = new ArrayList<>();
        toggle.addListener(new Told(told));
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            toggle.setActive(true);
            // Only the two sets inside this block reach recorded, and the repeated true is
            // recorded once.
            toggle.setActive(true);
            assertEquals(List.of("active true"), recorded.changes);
        }
        // Outside the block, the same single change shows once in the hook log and once in the
        // listener log, with old false and new true.
        assertEquals(List.of("hook false true"), toggle.log);
        assertEquals(List.of("active true false"), told);
        // destroy marks the toggle disposed and takes it out of AbstractBooleanSetting's listener
        // maps.
        toggle.destroy();
        assertTrue(toggle.isDisposed());
        assertNoListenerMapHolds(AbstractBooleanSetting.class, toggle);
    }

    // ------------------------------------------------------------------ AbstractBooleanSettings

    @Test
    void hidingAVisibleSettingTellsListenersOnceAfterTheHook() {
        final Switches switches = new Switches();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        switches.addVisibleListener(heard);
        // Visible starts true, so the first false is a change and the repeat is not; Heard logs
        // the new value and then the old one.
        switches.setVisible(false);
        switches.setVisible(false);
        assertEquals(List.of("hook true false"), switches.log);
        assertEquals(List.of("false true"), heard.events);
    }

    @Test
    void everySettingIsToldUnderItsFieldAndDisposeClearsTheMaps() throws Exception {
        final Switches switches = new Switches();
        // Here the keys come from SettingsFactory.INSTANCE accessors named like visibleField, one
        // per setting.
        setsEveryProperty(switches, SettingsFactory.INSTANCE, "Field", Map.of(), "visible", "active", "expanded",
                "locked", "muted", "selected", "pinned", "armed", "soloed", "editable", "frozen", "ready");
        switches.dispose();
        assertNoListenerMapHolds(AbstractBooleanSettings.class, switches);
    }

    // ------------------------------------------------------------------ AbstractStringSetting

    @Test
    void everyStringIsToldUnderItsKeyAndDisposeClearsTheMaps() throws Exception {
        final Labels labels = new Labels();
        // Each string gets its current value with x appended, and the keys come from
        // DataType.STRING accessors such as nameKey.
        setsEveryProperty(labels, DataType.STRING, "Key", Map.of(), "name", "description", "unit", "tooltip", "prefix");
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        labels.addUnitListener(heard);
        // A fresh String instance equal to the held value is not a change, so equality rather than
        // identity decides.
        labels.setUnit(new String("x"));
        assertEquals(List.of(), heard.events);
        // A null name is refused with AssertionError.
        assertThrows(AssertionError.class, () -> labels.setName(null));
        labels.dispose();
        assertNoListenerMapHolds(AbstractStringSetting.class, labels);
    }

    // ------------------------------------------------------------------ AbstractProperty

    @Test
    void aLevelIsClampedIntoZeroToFourAndRecordedBeforeTheListenersHearIt() {
        final Knob knob = new Knob();
        final List<String> told = new ArrayList<>();
        knob.addLevelListener(new Told(told));
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // 7 is clamped to 4 and recorded; 9 also clamps to 4, which equals the current value,
            // so nothing is recorded; -2 clamps to 0.
            knob.setLevel(7);
            knob.setLevel(9);
            knob.setLevel(-2);
            assertEquals(List.of("level 4", "level 0"), recorded.changes);
        }
        assertEquals(0, knob.getLevel());
        // Listeners hear only the two real changes, each with its old value: 0 to 4, then 4 to 0.
        assertEquals(List.of("level 4 0", "level 0 4"), told);
    }

    @Test
    void everyPropertyIsRecordedAndToldUnderItsKeyAndDisposeClearsTheMaps() throws Exception {
        final Knob knob = new Knob();
        final Link link = new Link();
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // target and level get the values given here; the other nine properties go through
            // otherValue.
            setsEveryProperty(knob, TypeRegistry.TYPE_REGISTRY, "Key", Map.of("target", link, "level", 3), "target",
                    "color", "gain", "offset", "curve", "ratio", "enabled", "scale", "speed", "bypassed", "level");
            // All eleven sets are recorded in call order, so target comes first, with the link
            // itself as its value.
            assertEquals(11, recorded.changes.size());
            assertEquals("target " + link, recorded.changes.get(0));
        }
        // An anonymous Connectable2 is refused with AssertionError, while link was accepted above.
        assertThrows(AssertionError.class, () -> knob.setTarget(new Connectable2() { }));
        knob.dispose();
        assertNoListenerMapHolds(AbstractProperty.class, knob);
    }

    // ------------------------------------------------------------------ ObservableSetting

    @Test
    void voiceCountLevelAndDelayAreClamped() {
        final Voice voice = new Voice();
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The clamps worked through: 100 voices become 64, level 0 becomes 1, 2500 ms becomes
            // 1000, and -5 ms becomes 0, each recorded with the clamped value.
            voice.setVoiceCount(100);
            voice.setLevel(0);
            voice.setDelayMs(2500);
            voice.setDelayMs(-5);
            assertEquals(List.of("voice_count 64", "level 1", "delay_ms 1000", "delay_ms 0"), recorded.changes);
        }
        assertEquals(64, voice.getVoiceCount());
        assertEquals(1, voice.getLevel());
        assertEquals(0, voice.getDelayMs());
    }

    @Test
    void eachChangeIsToldUnderItsOwnFieldThroughTheAccessorNamedAfterThePrecedingProperty() {
        final Voice voice = new Voice();
        final SettingDescriptor fields = SettingDescriptor.INSTANCE;
        final List<String> told = new ArrayList<>();
        voice.addVoiceCountListener(new Told(told));
        voice.addLevelListener(new Told(told));
        voice.addActiveListener(new Told(told));
        voice.addEnabledListener(new Told(told));
        voice.addMutedListener(new Told(told));
        voice.addDelayListener(new Told(told));
        voice.addModeListener(new Told(told));
        voice.addPriorityListener(new Told(told));
        // On a Voice that was never started, the old values read as 0, false, NEVER and LOWEST.
        voice.setVoiceCount(4);
        voice.setLevel(3);
        voice.setActive(true);
        voice.setEnabled(true);
        voice.setMuted(true);
        voice.setDelayMs(250);
        voice.setMode(SettingMode.ALWAYS);
        voice.setPriority(SettingPriority.HIGHEST);
        assertEquals(List.of("voice_count 4 0", "level 3 0", "active true false", "enabled true false",
                "muted true false", "delay_ms 250 0", "mode ALWAYS NEVER", "priority HIGHEST LOWEST"), told);
        assertSame(fields.voiceCountField(), voice.voiceCountDescriptor().getKey());
        assertSame(fields.levelField(), voice.voiceCountProperty().getKey());
        assertSame(fields.activeField(), voice.levelProperty().getKey());
        assertSame(fields.enabledField(), voice.parentProperty().getKey());
        assertSame(fields.mutedField(), voice.enabledProperty().getKey());
        assertSame(fields.delayMsField(), voice.mutedProperty().getKey());
        assertSame(fields.modeField(), voice.delayProperty().getKey());
        assertSame(fields.priorityField(), voice.modeProperty().getKey());
    }

    @Test
    void aNewParentIsLinkedAndOwnedBeforeListenersAndTheOldOneIsUnlinkedAfter() throws Exception {
        final Voice voice = new Voice();
        final Nodes first = new Nodes();
        final Nodes owner = new Nodes();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        voice.addParentListener(heard);
        // initialize links parent and owner without telling parent listeners, and takes 8 as the
        // voice count.
        voice.start(first, owner);
        assertEquals(List.of(), heard.events);
        // Once linked, both the parent and the owner report voice as their parent.
        assertSame(voice, first.getParent());
        assertSame(voice, owner.getParent());
        assertEquals(8, voice.getVoiceCount());

        final Nodes second = new Nodes();
        final List<Object> oldParentDuringNotice = new ArrayList<>();
        // This listener reads the old parent's link during the notice, to show that it is still
        // linked to voice at that point.
        voice.addParentListener((event, newValue, oldValue) -> oldParentDuringNotice.add(first.getParent()));
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            voice.setParent(second);
            assertEquals(List.of("parent_node " + second), recorded.changes);
        }
        // Listeners hear the new value and then the old one; when they are told, the new parent is
        // already linked to voice and the old one still is.
        assertEquals(List.of(second + " " + first), heard.events);
        assertEquals(List.of(voice), heard.parentsOfNew);
        assertEquals(List.of(voice), oldParentDuringNotice);
        // The old parent is unlinked only after the listeners have run.
        assertNull(first.getParent());
        assertSame(second, voice.getParent());

        // Replacing the owner unlinks the previous owner in the same way.
        voice.setOwner(first);
        assertNull(owner.getParent());
        // dispose also disposes the current parent, second, and the current owner, first.
        voice.dispose();
        assertTrue(second.isDisposed());
        assertTrue(first.isDisposed());
        assertNoListenerMapHolds(ObservableSetting.class, voice);
    }

    // ------------------------------------------------------------------ BoolProperty

    @Test
    void theBoolDescriptorReadsAndWritesTheValueById() {
        final BoolValue value = (BoolValue) BoolProperty.INSTANCE.instantiate();
        final List<Object> keys = new ArrayList<>();
        // The change recorder is static, so it is reset in finally to keep this lambda out of
        // other tests.
        ChangeContext.setChangeRecorder((key, object, newValue) -> keys.add(key));
        try {
            // Across these five calls the recorder sees exactly two changes, both keyed by the
            // value property.
            BoolProperty.INSTANCE.setBoolean(value, 9971, true);
            BoolProperty.INSTANCE.setBoolean(value, 9971, true);
            assertTrue(BoolProperty.INSTANCE.getBoolean(value, 9971));
            BoolProperty.INSTANCE.storeBoolean(value, 9971, false);
            assertFalse(value.getValue());
            BoolProperty.INSTANCE.updateBoolean(value, 9971, true);
            assertTrue(value.getValue());
        } finally {
            ChangeContext.setChangeRecorder(null);
        }
        assertEquals(List.of(BoolProperty.INSTANCE.getValueProperty(), BoolProperty.INSTANCE.getValueProperty()), keys);

        final ValueData data = new ValueData();
        // writeProperty copies the held true into data, and readProperty copies data's false back
        // into the value.
        BoolProperty.INSTANCE.writeProperty(value, 9971, data);
        assertEquals(true, data.get());
        data.set(false);
        BoolProperty.INSTANCE.readProperty(value, 9971, data);
        assertFalse(value.getValue());

        // 9971 is accepted here, while 5 throws IllegalArgumentException and 0 trips an assertion
        // instead.
        assertThrows(IllegalArgumentException.class, () -> BoolProperty.INSTANCE.setBoolean(value, 5, true));
        assertThrows(IllegalArgumentException.class, () -> BoolProperty.INSTANCE.getBoolean(value, 5));
        assertThrows(AssertionError.class, () -> BoolProperty.INSTANCE.getBoolean(value, 0));
        // Each instantiate gives a new BoolValue.
        assertNotSame(value, BoolProperty.INSTANCE.instantiate());
    }

    @Test
    void theBoolDescriptorRegistersValueAfterTheDefaults() {
        // DEFAULT_PROPERTIES is a shared static list, so the test measures growth from its earlier
        // size rather than checking an absolute size.
        final int before = NitroObjectClass.DEFAULT_PROPERTIES.size();
        BoolProperty.INSTANCE.registerProperties();
        assertEquals(before + 1, NitroObjectClass.DEFAULT_PROPERTIES.size());
        // The value property lands at the old end index, after every property already there.
        assertSame(BoolProperty.INSTANCE.getValueProperty(), NitroObjectClass.DEFAULT_PROPERTIES.get(before));
        assertSame(BoolValue.class, BoolProperty.INSTANCE.getElementClass());
    }
}
