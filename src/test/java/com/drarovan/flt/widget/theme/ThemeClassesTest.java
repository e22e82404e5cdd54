/*
 * Checks the theme package's modulator, parameter holder, connection, theme settings and widget
 * classes through subclasses that log hooks, created parts and ownership calls. Part stands in for
 * any value type. Every setOwner override appends its key to the static linked list, so the order
 * of ownership calls across a test can be compared. A fresh ModelProbes.Recorded is installed with
 * each test instance and closed after each test, and linked is cleared before each one. Most value
 * tests set a, then b, then b again, and use assertReplacedAndReleased to check events, keys and
 * which object owned each part while listeners ran.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialInput;

import unnamed.BasePort;
import unnamed.Control;
import unnamed.ModelNode;
import unnamed.ModelProbes;
import unnamed.Output;
import unnamed.Port;
import unnamed.PropertyKey;
import unnamed.ReferenceHolder;
import unnamed.ValueListener;
import unnamed.Visibility;
import unnamed.Zone;

/** The large theme classes, through small subclasses. */
class ThemeClassesTest {
    /** The keys that parts were linked under, in order; null when a part was released. */
    static final List<Object> linked = new ArrayList<>();

    /** A named value that any of the classes can hold: port, zone, output, painter or widget part. */
    static final class Part extends ChangeContext implements Port, BasePort, ReferenceHolder, Zone, Output, Control,
            ModelNode, Painter, Fonts, Frame, Shadow, Gradient, IconSet, IntReference, Border, TextStyle,
            ParameterFactory, CornerShape, Spacing, Fill, Glow, Overlay, Transition, Layout, Visibility {
        /**
         * toString returns this name, so event strings and recorded changes read as part names,
         * such as "b a".
         */
        private final String name;

        Part(final String name) {
            this.name = name;
        }

        /**
         * Logs the key before delegating, so linked shows ownership calls in the order they
         * happen.
         */
        @Override
        public void setOwner(final Object key, final Object owner) {
            linked.add(key);
            super.setOwner(key, owner);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A real ParameterSnapshot for the widget's colors part; it logs its setOwner key the way Part
     * does.
     */
    static final class Colors extends ParameterSnapshot {
        @Override
        public void setOwner(final Object key, final Object owner) {
            linked.add(key);
            super.setOwner(key, owner);
        }
    }

    /**
     * A real ThemeParameterCopy for the widget's padding part; it logs its setOwner key the way
     * Part does.
     */
    static final class Padding extends ThemeParameterCopy {
        @Override
        public void setOwner(final Object key, final Object owner) {
            linked.add(key);
            super.setOwner(key, owner);
        }
    }

    /**
     * Each hook records the field's current value and then the old one, so an entry "b a" shows
     * the field was already updated when the hook ran. context can be replaced to hand out a
     * different input-value key.
     */
    static final class Modulator extends ChangeTracker {
        final List<String> hooks = new ArrayList<>();
        /**
         * Read through getContext, so a test can swap it before setting values.
         */
        ModulatorContext context = ModulatorContext.INSTANCE;

        @Override
        public ModulatorContext getContext() {
            return context;
        }

        @Override
        public void setOwner(final Object key, final Object owner) {
            linked.add(key);
            super.setOwner(key, owner);
        }

        @Override
        protected void onInputValueChanged(final Port oldValue) {
            hooks.add(inputValue + " " + oldValue);
        }

        @Override
        protected void onOrderChanged(final int oldValue) {
            hooks.add(order + " " + oldValue);
        }

        @Override
        protected void onAmountChanged(final double oldValue) {
            hooks.add(amount + " " + oldValue);
        }
    }

    /**
     * Its hooks log the field's new value and the old one, so the gain-param and polyphony changes
     * can be read in the order they happen.
     */
    static final class Params extends ParamHolderCopy {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onGainParamChanged(final Zone oldValue) {
            hooks.add(gainParam + " " + oldValue);
        }

        @Override
        protected void onPolyphonyChanged(final int oldValue) {
            hooks.add(polyphony + " " + oldValue);
        }
    }

    /**
     * Its hook logs the parent field's new value and the old one, for comparison with the
     * listener's events.
     */
    static final class Connection extends Duplicate {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onParentChanged(final Port oldValue) {
            hooks.add(parent + " " + oldValue);
        }
    }

    /**
     * make logs each painter it builds, so tests can count which create methods ran. getDescriptor
     * returns the same context as getContext.
     */
    static final class Settings extends ParameterValue {
        final List<String> made = new ArrayList<>();
        final List<String> hooks = new ArrayList<>();
        ThemeSettingsContext context = ThemeSettingsContext.INSTANCE;

        private Part make(final String name) {
            made.add(name);
            return new Part(name);
        }

        @Override
        public ThemeSettingsContext getContext() {
            return context;
        }

        @Override
        public Object getDescriptor() {
            return context;
        }

        @Override
        protected Painter createSelectionPainter() {
            return make("selection");
        }

        @Override
        protected Painter createHoverPainter() {
            return make("hover");
        }

        @Override
        protected Painter createPressPainter() {
            return make("press");
        }

        @Override
        protected Painter createDisabledPainter() {
            return make("disabled");
        }

        @Override
        protected Painter createFocusPainter() {
            return make("focus");
        }

        @Override
        protected void onVolumeChanged(final Output oldValue) {
            hooks.add(volume + " " + oldValue);
        }
    }

    /**
     * Builds every part as a Part except colors, padding and animation, which need the concrete
     * Colors, Padding and Modulator types; made logs the order of creation.
     */
    static final class Widget extends WidgetCopy {
        final List<String> made = new ArrayList<>();
        final List<String> hooks = new ArrayList<>();

        private Part make(final String name) {
            made.add(name);
            return new Part(name);
        }

        @Override
        protected ParameterSnapshot createColors() {
            made.add("colors");
            return new Colors();
        }

        @Override
        protected Fonts createFonts() {
            return make("fonts");
        }

        @Override
        protected Frame createFrame() {
            return make("frame");
        }

        @Override
        protected Shadow createShadow() {
            return make("shadow");
        }

        @Override
        protected Gradient createGradient() {
            return make("gradient");
        }

        @Override
        protected IconSet createIconSet() {
            return make("icon set");
        }

        @Override
        protected IntReference createLabel() {
            return make("label");
        }

        @Override
        protected ThemeParameterCopy createPadding() {
            made.add("padding");
            return new Padding();
        }

        @Override
        protected Border createBorder() {
            return make("border");
        }

        @Override
        protected TextStyle createTextStyle() {
            return make("text style");
        }

        @Override
        protected ParameterFactory createSizing() {
            return make("sizing");
        }

        @Override
        protected CornerShape createCornerShape() {
            return make("corner shape");
        }

        @Override
        protected Spacing createSpacing() {
            return make("spacing");
        }

        @Override
        protected Fill createFill() {
            return make("fill");
        }

        @Override
        protected Glow createGlow() {
            return make("glow");
        }

        @Override
        protected Overlay createOverlay() {
            return make("overlay");
        }

        @Override
        protected Transition createTransition() {
            return make("transition");
        }

        @Override
        protected ChangeTracker createAnimation() {
            made.add("animation");
            return new Modulator();
        }

        @Override
        protected Layout createLayout() {
            return make("layout");
        }

        @Override
        protected Visibility createVisibility() {
            return make("visibility");
        }

        @Override
        protected void onFrameChanged(final Frame oldValue) {
            hooks.add(frame + " " + oldValue);
        }
    }

    /** Remembers "new old", the event's key, and who owned the new and the old value meanwhile. */
    static final class Watched implements ValueListener {
        final List<String> events = new ArrayList<>();
        final List<Object> keys = new ArrayList<>();
        final List<List<Object>> owners = new ArrayList<>();

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            events.add(newValue + " " + oldValue);
            keys.add(((ChangeEvent) event).getKey());
            owners.add(Arrays.asList(parentOf(newValue), parentOf(oldValue)));
        }

        /**
         * Values that are not a ChangeContext, null included, give null.
         */
        private static Object parentOf(final Object value) {
            return value instanceof ChangeContext ? ((ChangeContext) value).getParent() : null;
        }
    }

    /**
     * Installed when each test instance's fields are set up, before forget runs, and closed in
     * uninstall.
     */
    private final ModelProbes.Recorded recorded = new ModelProbes.Recorded().install();
    private final Part a = new Part("a");
    private final Part b = new Part("b");
    private final Watched heard = new Watched();

    @BeforeEach
    void forget() {
        // linked is static, so without this it would keep keys from earlier tests.
        linked.clear();
    }

    @AfterEach
    void uninstall() {
        recorded.close();
    }

    /** Whether the node owned b and still owned a while the listener heard "b a". */
    private void assertReplacedAndReleased(final Object node, final Object key) {
        // The first event shows a already owned by the node and no old value. Setting b a second
        // time adds no third event.
        assertEquals(List.of("a null", "b a"), heard.events);
        assertEquals(List.of(key, key), heard.keys);
        assertEquals(List.of(Arrays.asList(node, null), Arrays.asList(node, node)), heard.owners);
        assertNull(a.getParent());
        assertSame(node, b.getParent());
    }

    @Test
    void aModulatorOwnsItsStrongPortsAndTellsTheChange() {
        final Modulator modulator = new Modulator();
        modulator.addInputValueListener(heard);
        modulator.setInputValue(a);
        modulator.setInputValue(b);
        modulator.setInputValue(b);
        assertSame(b, modulator.getInputValue());
        final PropertyKey key = ModulatorContext.INSTANCE.getInputValueProperty();
        assertReplacedAndReleased(modulator, key);
        assertEquals(List.of("a null", "b a"), modulator.hooks);
        assertEquals(List.of("input_value a", "input_value b"), recorded.changes);
        // The old port is released after the new one is owned: a's release comes last.
        assertEquals(Arrays.asList(key, key, null), linked);

        // With the listener removed, a further set is no longer heard.
        modulator.removeInputValueListener(heard);
        modulator.setInputValue(a);
        assertEquals(2, heard.events.size());
    }

    @Test
    void aSharedReferenceIsStoredAndToldButNotOwned() {
        final Modulator modulator = new Modulator();
        // This context returns a freshly made key named input_value in place of the shared
        // instance's key. With it the port is stored and reported but never owned: linked stays
        // empty, b has no parent, and dispose leaves b undisposed.
        modulator.context = new ModulatorContext() {
            private final PropertyKey shared = new PropertyKey("input_value");

            @Override
            public PropertyKey getInputValueProperty() {
                return shared;
            }
        };
        modulator.addInputValueListener(heard);
        modulator.setInputValue(a);
        modulator.setInputValue(b);
        assertSame(b, modulator.getInputValue());
        assertEquals(List.of("a null", "b a"), heard.events);
        assertEquals(List.of(), linked);
        assertNull(b.getParent());
        modulator.dispose();
        assertFalse(b.isDisposed());
    }

    @Test
    void aModulatorTellsItsOrderAndAmount() {
        final Modulator modulator = new Modulator();
        final Watched amounts = new Watched();
        modulator.addOrderListener(heard);
        modulator.addAmountListener(amounts);
        // Repeating an equal value raises no event. The old values 0 and 0.0 are the starting
        // values. Both hooks share one list, so their relative order is kept.
        modulator.setOrder(4);
        modulator.setOrder(4);
        modulator.setAmount(0.5);
        modulator.setAmount(0.5);
        assertEquals(4, modulator.getOrder());
        assertEquals(List.of("4 0"), heard.events);
        assertEquals(List.of(ModulatorContext.INSTANCE.getOrderProperty()), heard.keys);
        assertEquals(List.of("0.5 0.0"), amounts.events);
        assertEquals(List.of(ModulatorContext.INSTANCE.getAmountProperty()), amounts.keys);
        assertEquals(List.of("4 0", "0.5 0.0"), modulator.hooks);
        assertEquals(List.of("order 4", "amount 0.5"), recorded.changes);
    }

    @Test
    void aParamsHolderOwnsItsZonesAndTellsItsPolyphony() {
        final Params holder = new Params();
        holder.addGainParamListener(heard);
        holder.setGainParam(a);
        holder.setGainParam(b);
        holder.setGainParam(b);
        // After the replacement, only b remains among the holder's children.
        assertReplacedAndReleased(holder, Context.INSTANCE.gainParamField());
        assertEquals(List.of(b), holder.getChildren());

        final Watched polyphonies = new Watched();
        holder.addPolyphonyListener(polyphonies);
        // Polyphony starts at 40, as the "8 40" event below also shows.
        assertEquals(40, holder.getPolyphony());
        holder.setPolyphony(8);
        holder.setPolyphony(8);
        assertEquals(List.of("8 40"), polyphonies.events);
        assertEquals(List.of("a null", "b a", "8 40"), holder.hooks);
        assertEquals(List.of("gain_param a", "gain_param b", "polyphony 8"), recorded.changes);
        // Disposing the holder disposes the zone it owns.
        holder.dispose();
        assertTrue(b.isDisposed());
    }

    @Test
    void aConnectionContainsItsParentPort() {
        final Connection connection = new Connection();
        connection.addParentListener(heard);
        // The casts give the argument the static type ReferenceHolder, because Part implements
        // many of the types setParent could be resolved against.
        connection.setParent((ReferenceHolder) a);
        connection.setParent((ReferenceHolder) b);
        connection.setParent((ReferenceHolder) b);
        assertSame(b, connection.getParent());
        // Here getParent is the connection's stored port, unlike Part.getParent, which returns a
        // part's owner.
        assertReplacedAndReleased(connection, ConnectionContext.DEFAULT.getParentReference());
        assertEquals(List.of("a null", "b a"), connection.hooks);
        assertEquals(List.of("parent a", "parent b"), recorded.changes);
    }

    @Test
    void themeSettingsAttachTheirStrongOutputs() {
        final Settings settings = new Settings();
        settings.addVolumeListener(heard);
        settings.setVolume(a);
        settings.setVolume(b);
        settings.setVolume(b);
        assertSame(b, settings.getVolume());
        assertReplacedAndReleased(settings, ThemeSettingsContext.INSTANCE.volumeBinding());
        assertEquals(List.of("a null", "b a"), settings.hooks);
        assertEquals(List.of("volume a", "volume b"), recorded.changes);
    }

    @Test
    void themeSettingsBuildTheirPaintersAtCreationAndRefillTheMissingOnesOnRead() throws Exception {
        final Settings settings = new Settings();
        // onCreated builds the five painters in this order and binds each one under its own
        // binding key.
        settings.onCreated();
        final ThemeSettingsContext context = ThemeSettingsContext.INSTANCE;
        assertEquals(List.of("selection", "hover", "press", "disabled", "focus"), settings.made);
        assertEquals(List.of(context.selectionPainterBinding(), context.hoverPainterBinding(),
                context.pressPainterBinding(), context.disabledPainterBinding(), context.focusPainterBinding()), linked);
        for (final Painter painter : List.of(settings.getSelectionPainter(), settings.getHoverPainter(),
                settings.getPressPainter(), settings.getDisabledPainter(), settings.getFocusPainter())) {
            assertSame(settings, ((Part) painter).getParent());
        }

        final Painter hover = settings.getHoverPainter();
        // With the field cleared directly and a reader that does nothing, readFrom rebuilds only
        // the missing painter: made gains a single "hover". The cast gives the lambda its target
        // type.
        settings.hoverPainter = null;
        settings.readFrom((DocumentReader) object -> { });
        assertEquals(List.of("selection", "hover", "press", "disabled", "focus", "hover"), settings.made);
        assertNotSame(hover, settings.getHoverPainter());
        assertSame(settings, ((Part) settings.getHoverPainter()).getParent());
    }

    @Test
    void aPainterIsOwnedWhateverTheStrengthOfItsBinding() {
        final Settings settings = new Settings();
        // Unlike the modulator's input value, a painter set under a freshly made key is still
        // owned and then released.
        settings.context = new ThemeSettingsContext() {
            private final PropertyKey shared = new PropertyKey("selection_painter");

            @Override
            public PropertyKey selectionPainterBinding() {
                return shared;
            }
        };
        settings.addSelectionPainterListener(heard);
        settings.setSelectionPainter(a);
        settings.setSelectionPainter(b);
        assertReplacedAndReleased(settings, settings.context.selectionPainterBinding());
        assertEquals(List.of("selection_painter a", "selection_painter b"), recorded.changes);
    }

    @Test
    void aThemeWidgetBindsEachPartToItsKeyAndRefillsTheMissingOnesOnRead() throws Exception {
        final Widget widget = new Widget();
        // initialize creates all twenty parts in this order and binds each one under its ThemeKeys
        // key.
        widget.initialize();
        final ThemeKeys keys = ThemeKeys.INSTANCE;
        assertEquals(List.of(keys.colors(), keys.fonts(), keys.frame(), keys.shadow(), keys.gradient(),
                keys.iconSet(), keys.label(), keys.padding(), keys.border(), keys.textStyle(), keys.sizing(),
                keys.cornerShape(), keys.spacing(), keys.fill(), keys.glow(), keys.overlay(), keys.transition(),
                keys.animation(), keys.layout(), keys.visibility()), linked);
        final List<Object> parts = List.of(widget.getColors(), widget.getFonts(), widget.getFrame(),
                widget.getShadow(), widget.getGradient(), widget.getIconSet(), widget.getLabel(), widget.getPadding(),
                widget.getBorder(), widget.getTextStyle(), widget.getSizing(), widget.getCornerShape(),
                widget.getSpacing(), widget.getFill(), widget.getGlow(), widget.getOverlay(), widget.getTransition(),
                widget.getAnimation(), widget.getLayout(), widget.getVisibility());
        for (final Object part : parts) {
            assertSame(widget, ((ChangeContext) part).getParent());
        }
        assertEquals(20, widget.made.size());

        // After the log and the frame field are cleared, reading rebuilds and binds only the
        // frame, which becomes the twenty-first part made.
        linked.clear();
        widget.frame = null;
        // A serial input is read through the same override as any document reader.
        widget.readFrom((SerialInput) object -> { });
        assertEquals(List.of(keys.frame()), linked);
        assertEquals(21, widget.made.size());
        assertEquals("frame", widget.made.get(20));
    }

    @Test
    void aThemeWidgetAdoptsANewFrameAndUnbindsTheOldOneLast() {
        final Widget widget = new Widget();
        widget.addFrameListener(heard);
        widget.setFrame(a);
        widget.setFrame(b);
        widget.setFrame(b);
        assertSame(b, widget.getFrame());
        assertReplacedAndReleased(widget, ThemeKeys.INSTANCE.frame());
        assertEquals(List.of("a null", "b a"), widget.hooks);
        assertEquals(List.of("frame a", "frame b"), recorded.changes);
        // Disposing the widget disposes its current frame but not a, which was released earlier.
        widget.dispose();
        assertTrue(b.isDisposed());
        assertFalse(a.isDisposed());
    }

    @Test
    void disposeLeavesTheObjectInNoListenerMap() throws Exception {
        final ValueListener listener = (event, newValue, oldValue) -> { };
        final Modulator modulator = new Modulator();
        // Each object gets listeners on two properties, so more than one of its maps holds it
        // before dispose.
        modulator.addPrimaryInputListener(listener);
        modulator.addAmountListener(listener);
        modulator.dispose();
        assertInNoMap(AbstractModulator.class, modulator);

        final Params holder = new Params();
        holder.addPrimaryClipListener(listener);
        holder.addPolyphonyListener(listener);
        holder.dispose();
        assertInNoMap(AbstractParamHolder.class, holder);

        final Connection connection = new Connection();
        connection.addParentListener(listener);
        connection.addMarkListener(listener);
        connection.dispose();
        assertInNoMap(AbstractConnection.class, connection);

        final Settings settings = new Settings();
        settings.addVolumeListener(listener);
        settings.addCursorListener(listener);
        settings.dispose();
        assertInNoMap(AbstractThemeSettings.class, settings);

        final Widget widget = new Widget();
        widget.addFrameListener(listener);
        widget.addTextStyleListener(listener);
        widget.dispose();
        assertInNoMap(ThemeWidgetBase.class, widget);
    }

    /**
     * Checks only static Map fields declared on the given class, treating a null map as empty. At
     * least one such field must exist, so the check cannot pass on a class that has no maps.
     */
    static void assertInNoMap(final Class<?> type, final Object node) throws Exception {
        int maps = 0;
        for (final Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                final Map<?, ?> map = (Map<?, ?>) field.get(null);
                assertTrue(map == null || !map.containsKey(node), field.getName());
                maps++;
            }
        }
        assertTrue(maps > 0);
    }
}
