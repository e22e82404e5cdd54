/*
 * Checks a family of theme holder classes by giving each abstract class the smallest concrete
 * subclass and driving it through setters, listeners, copies and disposal. The static list
 * `linked` collects the key each value is owned under, because Part, Binding and Setting record
 * the key in setOwner before delegating. A ModelProbes recorder is installed per test instance and
 * closed after each test, and it collects a "key value" string for each real change. The generic
 * assertObserved helper runs the same sequence on every holder: set a, set b, then set b again. It
 * then checks the events heard, the owners, the parents, `linked` and the recorded changes against
 * one another.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.SerialDocument;

import unnamed.BasePort;
import unnamed.Binding5;
import unnamed.ControlRef;
import unnamed.Engine;
import unnamed.EngineBase;
import unnamed.ModelProbes;
import unnamed.Node2;
import unnamed.Owner4;
import unnamed.OwnerSetter;
import unnamed.ParamLevel;
import unnamed.ParamTarget;
import unnamed.Port;
import unnamed.PropertyKey;
import unnamed.ReferenceHolder;
import unnamed.Socket;
import unnamed.Target2;
import unnamed.ValueListener;
import unnamed.Zone;

/** The theme values, references, slots and widgets, through small subclasses. */
class ThemeValuesAndWidgetsTest {
    /** The keys that values were linked under, in order; null when a value was released. */
    static final List<Object> linked = new ArrayList<>();

    /** A named value that any of the classes can hold. */
    static final class Part extends Node2 implements Port, ReferenceHolder, Owner4, ControlRef, Target2, Socket,
            ParamTarget, Engine, Zone, Binder {
        /**
         * Part implements every value interface the holders accept, so one class can be passed to
         * each typed setter through a cast. The name is what toString returns, which lets the
         * expected strings spell the parts as "a" or "b".
         */
        private final String name;

        Part(final String name) {
            this.name = name;
        }

        @Override
        public void setOwner(final Object key, final Object owner) {
            // The key is recorded before delegating, so `linked` gets one entry per ownership
            // change in call order. A release shows up as a null key, which is why assertObserved
            // expects key, key, null.
            linked.add(key);
            super.setOwner(key, owner);
        }

        @Override
        public ParamLevel getLevel() {
            return ParamLevel.STRONG;
        }

        @Override
        public boolean isUnnamed() {
            return false;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** A theme binding, which a reference slot holder holds as a reference. */
    static final class Binding extends Reference {
        /**
         * Every Reference view below returns null or false; the tests only use ownership,
         * listeners, copies and disposal.
         */
        public boolean hasExpressions() { return false; }
        public com.drarovan.ramona.core.ChangeRef getTargetRef2() { return null; }
        public unnamed.Context3 asChannel() { return null; }
        public com.drarovan.ramona.core.Copy asContext() { return null; }
        public unnamed.Mixer asMixer() { return null; }
        public unnamed.Element2 asDeviceContext() { return null; }
        public unnamed.Router asRouter() { return null; }
        public unnamed.Component asSlot() { return null; }
        public unnamed.SessionRef asTrack() { return null; }
        public unnamed.Mixer2 asBrowser() { return null; }
        public unnamed.TypeInfo asChannelStrip() { return null; }
        public unnamed.AbstractComponent asGroup() { return null; }
        public unnamed.ParameterDescriptor2 asSend() { return null; }
        public unnamed.ItemFactory asDevice() { return null; }
        public com.drarovan.ramona.core.ChangeContext asSink() { return null; }
        public unnamed.Binding3 asReceiver() { return null; }
        public com.drarovan.ramona.core.ClipHandle getClip() { return null; }
        public boolean isReady() { return false; }
        public unnamed.Context3 getTimeline() { return null; }
        public com.drarovan.ramona.core.Copy getTransport() { return null; }
        public unnamed.Schedule getSchedule() { return null; }
        public unnamed.Component getTrackContext() { return null; }
        public unnamed.SessionRef getLane() { return null; }
        public unnamed.Mixer2 getClipContext() { return null; }
        public unnamed.TypeInfo getNoteSource() { return null; }
        public unnamed.AbstractComponent getPlayback() { return null; }
        public unnamed.ParameterDescriptor2 getMarkers() { return null; }
        public unnamed.ItemFactory getDevice() { return null; }
        public com.drarovan.ramona.core.ChangeContext getClipOwner() { return null; }
        public unnamed.Binding3 getParameterSet() { return null; }
        private final String name;

        Binding(final String name) {
            this.name = name;
        }

        /**
         * A Binding made without arguments is named "copy", so it can be told apart from the
         * instances the tests name themselves.
         */
        Binding() {
            this("copy");
        }

        @Override
        public void setOwner(final Object key, final Object owner) {
            // Uses the same key recording as Part, so a Binding held by a Holder also appears in
            // `linked`.
            linked.add(key);
            super.setOwner(key, owner);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Theme settings, which a dual slot parameter holds. */
    static final class Setting extends ParameterValue {
        private final String name;

        Setting(final String name) {
            this.name = name;
        }

        @Override
        public void setOwner(final Object key, final Object owner) {
            // Uses the same key recording, so a Setting held by DualSlots also appears in
            // `linked`.
            linked.add(key);
            super.setOwner(key, owner);
        }

        @Override
        public Object getDescriptor() {
            return getContext();
        }

        /**
         * All painter factories return null, since no test paints.
         */
        @Override
        protected Painter createSelectionPainter() {
            return null;
        }

        @Override
        protected Painter createHoverPainter() {
            return null;
        }

        @Override
        protected Painter createPressPainter() {
            return null;
        }

        @Override
        protected Painter createDisabledPainter() {
            return null;
        }

        @Override
        protected Painter createFocusPainter() {
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class Value extends ThemeValueCopy {
        /**
         * The context is a mutable field rather than a constant, so a test can swap in a
         * ThemeContext with a different primary key; context() returns whatever the field holds
         * when it is called.
         */
        ThemeContext context = ThemeContext.INSTANCE;

        @Override
        public ThemeContext context() {
            return context;
        }
    }

    /**
     * The empty subclasses below make each abstract class concrete. The copy test expects copies
     * to keep these subclasses.
     */
    static final class ThemeReference extends ThemeParameterCopy {
    }

    static final class Element extends ThemeElement {
    }

    static final class Slots extends LinkedSlots {
    }

    /** A linked slots that a modulator can own as its input value. */
    static final class PortSlots extends LinkedSlots implements Port, BasePort {
    }

    static final class Bound extends BoundValue {
    }

    static final class NinePorts extends ThemedNinePortWidgetImpl {
    }

    static final class DualSlots extends DualSlotCopy {
    }

    static final class Holder extends ReferenceView {
    }

    static final class Editor extends Binding5 {
    }

    /**
     * Both editor factories go through make, so `made` lists every editor in creation order. Its
     * index shows which factory ran and how many times.
     */
    static final class Widget extends BindingWidget {
        final List<Editor> made = new ArrayList<>();

        @Override
        protected Binding5 createLeftEditor() {
            return make();
        }

        @Override
        protected Binding5 createRightEditor() {
            return make();
        }

        private Editor make() {
            final Editor editor = new Editor();
            made.add(editor);
            return editor;
        }
    }

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh recorder, which
     * uninstall closes afterwards.
     */
    private final ModelProbes.Recorded recorded = new ModelProbes.Recorded().install();

    @BeforeEach
    void forget() {
        // `linked` is static and shared by every test, so it must be emptied before each one.
        linked.clear();
    }

    @AfterEach
    void uninstall() {
        recorded.close();
    }

    /**
     * Sets a, then b, then b again: the holder owns b and still owned a while the listener heard
     * "b a", releases a last, and records each real change under the key.
     */
    private static <H extends ChangeContext> void assertObserved(final H holder, final Object key,
            final BiConsumer<H, ValueListener> listen, final BiConsumer<H, Object> set, final ChangeContext a,
            final ChangeContext b, final ModelProbes.Recorded recorded) {
        // The state is cleared again here because one test calls the helper once per holder class.
        linked.clear();
        recorded.changes.clear();
        final ThemeClassesTest.Watched heard = new ThemeClassesTest.Watched();
        listen.accept(holder, heard);
        set.accept(holder, a);
        set.accept(holder, b);
        // Setting the current value a second time must be silent: only two events and two recorded
        // changes are expected.
        set.accept(holder, b);
        // Each event reads "new old": setting a gives "a null", then b gives "b a". The holder's
        // class name labels a failure.
        assertEquals(List.of("a null", "b a"), heard.events, holder.getClass().getSimpleName());
        assertEquals(List.of(key, key), heard.keys);
        // The second pair shows a still owned by the holder when "b a" fired, so the old value is
        // released only after listeners are told.
        assertEquals(List.of(Arrays.asList(holder, null), Arrays.asList(holder, holder)), heard.owners);
        assertNull(a.getParent());
        assertSame(holder, b.getParent());
        // The entries are a attached, b attached, then a released with a null key. This order
        // shows b is linked before a is let go.
        assertEquals(Arrays.asList(key, key, null), linked);
        // The recorder writes each real change as "key value", with no entry for the repeated b.
        assertEquals(List.of(key + " a", key + " b"), recorded.changes);
    }

    private void assertObserved(final ChangeContext holder, final Object key, final BiConsumer<ChangeContext, ValueListener> listen,
            final BiConsumer<ChangeContext, Object> set) {
        // Parts named a and b serve every holder whose setter accepts a Part; the other holders
        // pass their own value types through the full overload.
        assertObserved(holder, key, listen, set, new Part("a"), new Part("b"), recorded);
    }

    @Test
    void eachClassOwnsItsStrongReferencesAndTellsTheirChanges() {
        // Each call pairs a holder with the key it is expected to use, a listener adder and a
        // setter that casts the part to that setter's type.
        assertObserved(new Value(), ThemeContext.INSTANCE.primaryProperty(),
                (h, l) -> ((Value) h).addPrimaryListener(l), (h, v) -> ((Value) h).setPrimaryValue((Node2) v));
        assertObserved(new ThemeReference(), ThemeEnvironment.INSTANCE.secondaryProperty(),
                (h, l) -> ((ThemeReference) h).addSecondaryListener(l),
                (h, v) -> ((ThemeReference) h).setSecondaryValue((ControlRef) v));
        assertObserved(new Element(), ThemeElementContext.INSTANCE.mappedProperty(),
                (h, l) -> ((Element) h).addMappedValueListener(l), (h, v) -> ((Element) h).setMappedValue((Target2) v));
        assertObserved(new Slots(), LinkedSlotsType.INSTANCE.typeRef(),
                (h, l) -> ((Slots) h).addTypeListener(l), (h, v) -> ((Slots) h).setType((Zone) v));
        assertObserved(new Bound(), BoundValueContext.INSTANCE.getParamPrimaryFeature(),
                (h, l) -> ((Bound) h).addParamPrimaryListener(l),
                (h, v) -> ((Bound) h).setParamPrimary((ParamTarget) v));
        assertObserved(new Binding("holder"), ContextMode.INSTANCE.getFirstSignalFeature(),
                (h, l) -> ((Binding) h).addFirstSignalListener(l), (h, v) -> ((Binding) h).setFirstSignal((unnamed.Value) v));
        assertObserved(new NinePorts(), ThemedNinePortWidgetDescriptor.INSTANCE.getNonaryReference(),
                (h, l) -> ((NinePorts) h).addNonaryListener(l), (h, v) -> ((NinePorts) h).setNonary((OwnerSetter) v));
        assertObserved(new Widget(), BindingWidgetType.INSTANCE.engineFeature(),
                (h, l) -> ((Widget) h).addEngineListener(l), (h, v) -> ((Widget) h).setEngine((EngineBase) v));
        // DualSlots and Holder need Setting and Binding values, because their setters take
        // ParameterValue and Reference, which Part does not extend.
        assertObserved(new DualSlots(), ParameterMode.DEFAULT.getSecondarySlot(),
                (h, l) -> h.addSecondaryListener(l), (h, v) -> h.setSecondary((ParameterValue) v),
                new Setting("a"), new Setting("b"), recorded);
        assertObserved(new Holder(), ContextOwner.DEFAULT.getQuinaryKey(),
                (h, l) -> h.addQuinaryListener(l), (h, v) -> h.setQuinary((Reference) v),
                new Binding("a"), new Binding("b"), recorded);
    }

    @Test
    void aListenerRemovedHearsNoMoreAndAWeakReferenceIsNotOwned() {
        final Value value = new Value();
        final ThemeClassesTest.Watched heard = new ThemeClassesTest.Watched();
        final Part a = new Part("a");
        value.addPrimaryListener(heard);
        value.removePrimaryListener(heard);
        // Swaps in a context whose primary key is a new PropertyKey instead of the class's own.
        // The test then expects the value to be stored without linking, and to survive the
        // holder's dispose.
        value.context = new ThemeContext() {
            private final PropertyKey shared = new PropertyKey("primary_value");

            @Override
            public PropertyKey primaryProperty() {
                return shared;
            }
        };
        value.setPrimaryValue(a);
        assertSame(a, value.getPrimaryValue());
        // The listener was removed before the set, so it must hear nothing.
        assertEquals(List.of(), heard.events);
        assertEquals(List.of(), linked);
        value.dispose();
        // The value was never owned, so disposing the holder leaves it alive.
        assertFalse(a.isDisposed());
    }

    @Test
    void theFactorAndTheLevelStartAtTheirDefaultsAndTellTheirChanges() {
        final Value value = new Value();
        final ThemeClassesTest.Watched factors = new ThemeClassesTest.Watched();
        value.addFactorListener(factors);
        // The factor starts at 4.0; setting 2 twice yields the single event "2.0 4.0".
        assertEquals(4.0f, value.getFactor());
        value.setFactor(2f);
        value.setFactor(2f);
        assertEquals(List.of("2.0 4.0"), factors.events);
        assertEquals(List.of(ThemeContext.INSTANCE.factorProperty()), factors.keys);

        final Element element = new Element();
        final ThemeClassesTest.Watched levels = new ThemeClassesTest.Watched();
        element.addLevelListener(levels);
        // The level starts at 3; setting 5 twice yields the single event "5 3".
        assertEquals(3, element.getLevel());
        element.setLevel(5);
        element.setLevel(5);
        assertEquals(List.of("5 3"), levels.events);
        // One recorder serves the whole test, so it holds the changes from both the value and the
        // element, in order.
        assertEquals(List.of("factor 2.0", "level 5"), recorded.changes);
    }

    @Test
    void bindingAValueAttachesItsBinderButNotItsValues() {
        final Bound bound = new Bound();
        final Part first = new Part("first");
        final Part binder = new Part("binder");
        // Of the seven arguments, only the last one, binder, becomes owned. first is passed six
        // times and stays without a parent. Only the binder key reaches `linked`, and no change is
        // recorded.
        bound.bind(first, first, first, first, first, first, binder);
        assertSame(binder, bound.getBinder());
        assertSame(bound, binder.getParent());
        assertNull(first.getParent());
        assertEquals(List.of(BoundValueContext.INSTANCE.getBinderFeature()), linked);
        assertEquals(List.of(), recorded.changes);
    }

    @Test
    void aBindingWidgetMakesItsEditorsAtInitialiseAndOnlyTheMissingOnesOnRead() throws Exception {
        final Widget widget = new Widget();
        // Initialising makes two editors: index 0 for the left and index 1 for the right, both
        // parented to the widget.
        widget.onInitialize();
        assertEquals(2, widget.made.size());
        assertSame(widget.made.get(0), widget.getLeftEditor());
        assertSame(widget, widget.getLeftEditor().getParent());
        assertSame(widget, widget.getRightEditor().getParent());

        widget.leftEditor = null;
        // Reading a no-op document after clearing only the left editor makes exactly one more
        // editor (index 2) for the left slot. The right editor stays index 1.
        widget.deserialize((SerialDocument) object -> { });
        assertEquals(3, widget.made.size());
        assertSame(widget.made.get(2), widget.getLeftEditor());
        assertSame(widget.made.get(1), widget.getRightEditor());
        assertSame(widget, widget.getLeftEditor().getParent());
    }

    @Test
    void anEngineGivenAsEngineIsStoredWithoutAChange() {
        final Widget widget = new Widget();
        final ThemeClassesTest.Watched heard = new ThemeClassesTest.Watched();
        final Part engine = new Part("engine");
        widget.addEngineListener(heard);
        // The static type Engine decides which setEngine runs. This call is expected to store the
        // value with no event and no parent.
        widget.setEngine((Engine) engine);
        assertSame(engine, widget.getEngine());
        assertEquals(List.of(), heard.events);
        assertNull(engine.getParent());
    }

    @Test
    void dualSlotsAreChildrenAndReferenceSlotsAreRegistered() {
        final DualSlots slots = new DualSlots();
        final Setting primary = new Setting("primary");
        slots.setPrimary(primary);
        assertSame(primary, slots.getPrimary());
        // Slot index 0 is the primary slot.
        assertSame(primary, slots.getSlot(0));
        slots.dispose();
        // The dual slot parameter owns its slots, so disposing it disposes the primary.
        assertTrue(primary.isDisposed());

        final Holder holder = new Holder();
        final Binding reference = new Binding("reference");
        holder.setPrimary(reference);
        assertSame(reference, holder.getPrimary());
        holder.dispose();
        // The holder owns its reference, so disposing the holder disposes it too.
        assertTrue(reference.isDisposed());
    }

    @Test
    void eachCopyIsANewObjectOfTheCopyClassWithTheSameValues() {
        final Value value = new Value();
        final Part a = new Part("a");
        value.initValues(a, a);
        final ThemeValueCopy copy = value.copy();
        // The copy is a new object of the same subclass and shares the primary value itself rather
        // than a copy of it.
        assertNotSame(value, copy);
        assertInstanceOf(Value.class, copy);
        assertSame(a, copy.getPrimaryValue());
        assertInstanceOf(ThemeReference.class, new ThemeReference().createCopy());
        assertInstanceOf(Element.class, new Element().duplicate());
        assertInstanceOf(Slots.class, new Slots().copyContext());
        assertInstanceOf(Bound.class, new Bound().copyNode());
        assertInstanceOf(Binding.class, new Binding("b").copyNode());
        assertInstanceOf(NinePorts.class, new NinePorts().duplicateAsCopy());
        assertInstanceOf(Widget.class, new Widget().copyObject());
        // A dual slot parameter's copy has a class of its own; a reference slot holder's view is a
        // parameter snapshot.
        assertInstanceOf(DualSlotCopy.class, new DualSlots().copyModel());
        // asView returns the holder itself, typed as a ParameterSnapshot.
        final ParameterSnapshot view = new Holder().asView();
        assertInstanceOf(Holder.class, view);
    }

    @Test
    void theEndOfLifeLeavesTheObjectInNoListenerMap() throws Exception {
        // The listener does nothing; it exists only to create a map entry that the end of life
        // must remove.
        final ValueListener listener = (event, newValue, oldValue) -> { };
        final Value value = new Value();
        value.addSecondaryListener(listener);
        value.dispose();
        // Each block adds one listener, ends the object's life with that class's own call, then
        // checks that the class named here no longer keys a map by the object.
        ThemeClassesTest.assertInNoMap(AbstractThemeValue.class, value);

        final ThemeReference reference = new ThemeReference();
        reference.addPrimaryListener(listener);
        reference.dispose();
        ThemeClassesTest.assertInNoMap(AbstractThemeReference.class, reference);

        final Element element = new Element();
        element.addLevelListener(listener);
        element.dispose();
        ThemeClassesTest.assertInNoMap(AbstractThemeElement.class, element);

        final Slots slots = new Slots();
        slots.addKindListener(listener);
        // Linked slots end their life through release, not dispose.
        slots.release();
        assertTrue(slots.isReleased());
        ThemeClassesTest.assertInNoMap(AbstractLinkedSlots.class, slots);

        final Bound bound = new Bound();
        bound.addQuaternaryListener(listener);
        bound.dispose();
        ThemeClassesTest.assertInNoMap(AbstractBoundValue.class, bound);

        final Binding binding = new Binding("binding");
        binding.addPrimaryListener(listener);
        binding.dispose();
        ThemeClassesTest.assertInNoMap(AbstractThemeBinding.class, binding);

        final NinePorts ports = new NinePorts();
        ports.addOctonaryListener(listener);
        // The nine-port widget is ended through onDispose, which must also mark it disposed.
        ports.onDispose();
        assertTrue(ports.isDisposed());
        ThemeClassesTest.assertInNoMap(ThemedNinePortWidget.class, ports);

        final Widget widget = new Widget();
        widget.addParentRefListener(listener);
        widget.dispose();
        ThemeClassesTest.assertInNoMap(AbstractBindingWidget.class, widget);

        final DualSlots dual = new DualSlots();
        dual.addPrimaryListener(listener);
        dual.dispose();
        ThemeClassesTest.assertInNoMap(DualSlotParameter.class, dual);

        final Holder holder = new Holder();
        holder.addTertiaryListener(listener);
        holder.dispose();
        ThemeClassesTest.assertInNoMap(ReferenceSlotHolder.class, holder);
    }

    @Test
    void disposingThroughTheOwnerOrOnDisposeLeavesNoListenerEntry() throws Exception {
        final ValueListener listener = (event, newValue, oldValue) -> { };
        final PortSlots slots = new PortSlots();
        slots.addKindListener(listener);
        final ThemeClassesTest.Modulator owner = new ThemeClassesTest.Modulator();
        owner.setInputValue(slots);
        // Disposing the modulator that owns the slots as its input must dispose the slots and
        // clear their listener entry too.
        owner.dispose();
        assertTrue(slots.isDisposed());
        ThemeClassesTest.assertInNoMap(AbstractLinkedSlots.class, slots);

        final Widget widget = new Widget();
        widget.addParentRefListener(listener);
        // Calling onDispose directly on the widget must clean up the same way as dispose.
        widget.onDispose();
        ThemeClassesTest.assertInNoMap(AbstractBindingWidget.class, widget);
    }
}
