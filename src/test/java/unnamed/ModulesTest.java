/*
 * Drives the model base classes (module, connection, wavetable, generator handle, named element,
 * item reference) through minimal subclasses that log each hook call's old value.
 * ModelProbes.Recorded installs a change recorder for a try-with-resources block, and
 * ModelProbes.Heard collects listener events as "new old" strings. Across the tests, setting an
 * equal value again is neither recorded, hooked nor heard, and removed listeners hear nothing
 * more. Other tests cover parent and port references that are shared rather than owned,
 * owner-thread checks, clamped octave and channel values that are never recorded, and disposal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectRef;

/** The module, wavetable, generator and named-item nodes, through small subclasses. */
class ModulesTest {
    /**
     * Keeps every old visibility handed to the hook, in call order.
     */
    static class Module extends AbstractModule {
        final List<Boolean> oldVisible = new ArrayList<>();

        @Override
        protected void onVisibleChanged(final boolean oldValue) {
            oldVisible.add(oldValue);
        }
    }

    static class Link extends Connection {
    }

    /** A port that a module may refer to; it remembers its owner as any model object does. */
    static class ModulePort extends ChangeContext implements Port3 {
        private final String name;

        ModulePort(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static class Voice implements WavetableVoice {
        final int key;

        Voice(final int key) {
            this.key = key;
        }
    }

    /**
     * The only container type Table accepts, since processVoices casts to it.
     */
    static class Voices implements WavetableVoices {
        final List<WavetableVoice> playing = new ArrayList<>();
    }

    /** Makes a voice per key and, when processing, writes each playing voice's key to the output. */
    static class Table extends AbstractWavetable {
        /**
         * Every argument processVoices receives, appended in order, so the test can check they
         * arrive unchanged.
         */
        final List<Object> handed = new ArrayList<>();

        @Override
        public WavetableVoice createVoice(final int key, final int velocity, final double sampleRate,
            final double position, final double waveIndex) {
            return new Voice(key);
        }

        @Override
        protected void processVoices(final double releaseTime, final double releaseDuration,
            final double[] releaseTime2, final int[] impulseSizes, final int[] output, final WavetableVoices voices) {
            handed.addAll(List.of(releaseTime, releaseDuration, releaseTime2, impulseSizes, output, voices));
            final List<WavetableVoice> playing = ((Voices) voices).playing;
            for (int i = 0; i < playing.size(); i++) {
                // Slot i gets the key of the i-th playing voice, so voices for keys 60 and 64
                // yield {60, 64}.
                output[i] = ((Voice) playing.get(i)).key;
            }
        }
    }

    /** A concrete Generator; the ParameterHost views it leaves to concrete classes stay unused. */
    static class Synth extends GeneratorHandle {
        final List<Integer> oldOctaves = new ArrayList<>();

        @Override
        protected void onOctaveChanged(final int previousOctave) {
            oldOctaves.add(previousOctave);
        }

        public ValueModel getValueModel() { return null; }
        public void setValueModel(final ValueModel model) { }
        public ObjectRef getValueRef() { return null; }
        public void addValueListener(final BooleanListener listener) { }
        public void removeValueListener(final BooleanListener listener) { }
        public void setFormatter(final ValueFormatter formatter) { }
        public ObjectRef getModulationRef() { return null; }
    }

    static class Element extends NamedElementObject {
        final List<UUID> oldUuids = new ArrayList<>();

        @Override
        protected void onUuidChanged(final UUID oldValue) {
            oldUuids.add(oldValue);
        }
    }

    static class Item extends ItemRef {
        final List<String> oldNames = new ArrayList<>();

        @Override
        protected void onNameChanged(final String oldName) {
            oldNames.add(oldName);
        }
    }

    @Test
    void aModuleFlagChangeIsRecordedHookedAndHeard() {
        final Module module = new Module();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        module.addVisibleListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            module.setVisible(true);
            // Already true, so this second call adds no record, hook call or event; the hook
            // therefore logs false, then true.
            module.setVisible(true);
            module.setVisible(false);
            assertEquals(List.of("visible true", "visible false"), recorded.changes);
        }
        assertEquals(List.of(false, true), module.oldVisible);
        assertEquals(List.of("true false", "false true"), heard.events);

        module.removeVisibleListener(heard);
        // This is a real change from false, yet heard keeps its two events because its listener
        // was removed.
        module.setVisible(true);
        assertEquals(2, heard.events.size());
    }

    @Test
    void theParentIsRecordedWhileTheOldOneIsStillSetAndMustBeAConnection() {
        final Module module = new Module();
        final Link link = new Link();
        final List<String> recorded = new ArrayList<>();
        // Captures, at record time, whether the module's parent is still the old one: setting link
        // gives "true false" (parent still null), clearing gives "false true" (parent still link),
        // so recording happens before the field changes.
        ChangeContext.setChangeRecorder((key, object, value) -> recorded.add(key + " " + (value == link) + " " + (module.getParent() == link)));
        try {
            module.setParent(link);
            module.setParent(null);
        } finally {
            // Reset in finally so a failing set cannot leave this recorder installed for later
            // tests.
            ChangeContext.setChangeRecorder(null);
        }
        assertEquals(List.of("parent true false", "parent false true"), recorded);
        assertNull(module.getParent());
        // Any parent that is not a Connection is rejected.
        assertThrows(AssertionError.class, () -> module.setParent(new Connectable2() { }));
    }

    @Test
    void aModuleHeldByAnUnownedModuleHasThatModuleAsItsContext() {
        final Module outer = new Module();
        final Module inner = new Module();
        // With no owner key but an outer module, the inner module's context falls back to that
        // module.
        inner.setOwner(null, outer);
        assertSame(outer, inner.getContext());
    }

    @Test
    void aModuleRefersToItsPortsWithoutOwningThem() {
        final Module module = new Module();
        final ModulePort first = new ModulePort("first");
        final ModulePort second = new ModulePort("second");
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        module.addInputPortListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            module.setInputPort(first);
            module.setInputPort(second);
            // Same port again, so the recorded list and the heard events each stay at two entries.
            module.setInputPort(second);
            assertEquals(List.of("input_port first", "input_port second"), recorded.changes);
        }
        assertSame(second, module.getInputPort());
        assertEquals(List.of("first null", "second first"), heard.events);
        // When second was heard its parent was null, and first is likewise never reparented, so
        // referring to a port does not adopt it.
        assertNull(heard.parentsOfNew.get(1));
        assertNull(first.getParent());
        // The keys say so too: the ports and the parent are shared, not owned.
        assertEquals(ReferenceStrength.SHARED, module.getKeys().inputPortKey().getStrength());
        assertEquals(ReferenceStrength.SHARED, module.getKeys().parentKey().getStrength());

        module.setOutputPort(first);
        // Disposing the module leaves both ports undisposed, including first, now held as output
        // port.
        module.dispose();
        assertFalse(first.isDisposed());
        assertFalse(second.isDisposed());
    }

    @Test
    void aModuleIsUsedOnlyOnItsOwnerThread() throws Exception {
        final Module module = new Module();
        final AtomicReference<Throwable> thrown = new AtomicReference<>();
        // An exception on another thread would not fail the test by itself, so it is captured and
        // checked after join.
        final Thread other = new Thread(() -> {
            try {
                module.setArmed(true);
            } catch (final Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        // join waits for the thread and makes its write to thrown visible here.
        other.join();
        assertInstanceOf(AssertionError.class, thrown.get());
        assertFalse(module.isArmed());
    }

    @Test
    void aWavetableHandsItsVoicesToProcessVoices() {
        final Table table = new Table();
        final Voices voices = new Voices();
        // Arguments are key, velocity, sample rate, position and wave index, as Table's
        // createVoice declares; only the key is kept.
        voices.playing.add(table.createVoice(60, 100, 48000, 0, 0.5));
        voices.playing.add(table.createVoice(64, 90, 48000, 0, 0.5));
        final double[] releaseTimes = { 0.1 };
        final int[] impulseSizes = { 8 };
        final int[] output = new int[2];

        table.process(0.25, 1.5, releaseTimes, impulseSizes, output, voices);

        // List equality compares the arrays by identity, so this proves the very same array
        // objects were passed on.
        assertEquals(List.of(0.25, 1.5, releaseTimes, impulseSizes, output, voices), table.handed);
        assertArrayEquals(new int[] { 60, 64 }, output);
        // handed still holds 6 items afterwards, so the cast failure comes before processVoices is
        // reached.
        assertThrows(ClassCastException.class,
            () -> table.process(0, 0, releaseTimes, impulseSizes, output, new VoiceContainer() { }));
        assertEquals(6, table.handed.size());
    }

    @Test
    void octaveAndChannelAreClampedHookedAndHeardButNotRecorded() {
        final Synth synth = new Synth();
        final ModelProbes.Heard octaves = new ModelProbes.Heard();
        final ModelProbes.Heard channels = new ModelProbes.Heard();
        synth.addOctaveListener(octaves);
        synth.addChannelListener(channels);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // Octave starts at 3: 12 is clamped to 8, -5 to -2, and the later -2 is no change, so
            // only two events occur.
            synth.setOctave(12);
            synth.setOctave(-5);
            synth.setOctave(-2);
            // Channel starts at 0: 20 is clamped to 15 and -1 to 0.
            synth.setChannel(20);
            synth.setChannel(-1);
            assertEquals(List.of(), recorded.changes);
        }
        assertEquals(-2, synth.getOctave());
        assertEquals(List.of(3, 8), synth.oldOctaves);
        assertEquals(List.of("8 3", "-2 8"), octaves.events);
        assertEquals(0, synth.getChannel());
        assertEquals(List.of("15 0", "0 15"), channels.events);

        synth.removeOctaveListener(octaves);
        synth.setOctave(4);
        assertEquals(2, octaves.events.size());
        // The handle is a separate Synth that carries the current octave 4.
        final Synth handle = (Synth) synth.createHandle();
        assertNotSame(synth, handle);
        assertEquals(4, handle.getOctave());
    }

    @Test
    void aNamedElementRecordsAndTellsItsUuidAndNameChanges() {
        final Element element = new Element();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        // One listener object is added for both keys, so removing it from names later still leaves
        // it registered for uuid changes.
        final RangeModel listener = heard::valueChanged;
        element.addUuidListener(listener);
        element.addNameListener(listener);
        final UUID first = new UUID(0, 1);
        final UUID second = new UUID(0, 2);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            element.setUuid(first);
            element.setUuid(second);
            // Equal to second though a distinct object, so it counts as no change and is not
            // recorded.
            element.setUuid(new UUID(0, 2));
            element.setName("lead");
            element.setName("lead");
            assertEquals(List.of("uuid " + first, "uuid " + second, "name lead"), recorded.changes);
        }
        // The first hook call gets null, the uuid before any was set.
        assertEquals(Arrays.asList(null, first), element.oldUuids);
        // The name event shows an empty old name, giving "lead ".
        assertEquals(List.of(first + " null", second + " " + first, "lead "), heard.events);
        assertThrows(AssertionError.class, () -> element.setUuid(null));

        element.removeNameListener(listener);
        // A real change, but with the name listener removed heard stays at three events.
        element.setName("pad");
        assertEquals(3, heard.events.size());
    }

    @Test
    void anIdentifiedItemRecordsAndTellsItsUuidAndNameChanges() {
        final Item item = new Item();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        item.addUuidListener(heard);
        item.addNameListener(heard);
        final UUID uuid = new UUID(1, 1);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            item.setUuid(uuid);
            item.setName("kick");
            item.setName("snare");
            item.setName("snare");
            assertEquals(List.of("uuid " + uuid, "name kick", "name snare"), recorded.changes);
        }
        // The name starts as an empty string, which the hook receives first.
        assertEquals(List.of("", "kick"), item.oldNames);
        assertEquals(List.of(uuid + " null", "kick ", "snare kick"), heard.events);
        // A null name is refused, just as a null uuid is for Element.
        assertThrows(AssertionError.class, () -> item.setName(null));

        item.dispose();
        // After dispose, registering a listener fails.
        assertThrows(AssertionError.class, () -> item.addNameListener(heard));
    }
}
