/*
 * Tests exercise AbstractDevice, BaseDeviceNode, PropertyNode and AbstractSlotBindingDevice
 * through subclasses whose factory methods log each child they create in a made list and hand back
 * a Part. Because Part implements every child interface, a single type can check ownership,
 * disposal and printed names. recordChanges installs a global ChangeContext recorder for one
 * action only. entriesOf uses reflection on the static HashMap fields to see which listener
 * registries still hold a node. The tests check that a change is recorded before the value is
 * stored, and the order of hooks and listeners. They also check that default children are created
 * at start or on read only when missing, that a replaced child is adopted and released around
 * notification, and that dispose clears registries, copies and context errors.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;

/** AbstractDevice, BaseDeviceNode, PropertyNode and AbstractSlotBindingDevice through small subclasses. */
class DevicesTest {
    /** A child of any kind that a node owns: an input, output, port, socket or target. */
    static final class Part extends ChangeContext implements InputSocket, Label, ControlPort, Socket2, SlotTarget {
        private final String name;

        Part(final String name) {
            this.name = name;
        }

        public Object getDescriptor() {
            return null;
        }

        /**
         * The name is what appears in recorded and heard strings, as in "left_port port over
         * leftPort".
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /** A device's context: one key per property, named as the property. */
    static final class Keys implements Context {
        /**
         * computeIfAbsent builds one PropertyKey per name and returns that same instance on every
         * later call, so a property's key stays stable.
         */
        private final Map<String, PropertyKey> keys = new HashMap<>();

        private PropertyKey key(final String name) {
            return keys.computeIfAbsent(name, PropertyKey::new);
        }

        @Override public PropertyKey nameParam() { return key("name"); }
        @Override public PropertyKey colorParam() { return key("color"); }
        @Override public PropertyKey enabledParam() { return key("enabled"); }
        @Override public PropertyKey labelParam() { return key("label"); }
        @Override public PropertyKey leftInputParam() { return key("left_input"); }
        @Override public PropertyKey rightInputParam() { return key("right_input"); }
        @Override public PropertyKey leftOutputParam() { return key("left_output"); }
        @Override public PropertyKey rightOutputParam() { return key("right_output"); }
        @Override public PropertyKey mainOutputParam() { return key("main_output"); }
        @Override public PropertyKey leftPortParam() { return key("left_port"); }
        @Override public PropertyKey rightPortParam() { return key("right_port"); }
    }

    static final class Device extends AbstractDevice {
        /**
         * Returned from getContext; AbstractDevice needs a context when activated, as the last
         * test shows.
         */
        final Keys keys = new Keys();
        final List<String> made = new ArrayList<>();
        /**
         * Records each onNameChanged call in order so the test can place the hook between
         * recording and listeners.
         */
        final List<String> hooks = new ArrayList<>();

        /**
         * Logging the name before returning a fresh Part lets tests assert both which factories
         * ran and in what order.
         */
        Part made(final String name) {
            made.add(name);
            return new Part(name);
        }

        @Override protected InputSocket createLeftInput() { return made("leftInput"); }
        @Override protected InputSocket createRightInput() { return made("rightInput"); }
        @Override protected Label createLeftOutput() { return made("leftOutput"); }
        @Override protected Label createRightOutput() { return made("rightOutput"); }
        @Override protected Label createMainOutput() { return made("mainOutput"); }
        @Override protected ControlPort createLeftPort() { return made("leftPort"); }
        @Override protected ControlPort createRightPort() { return made("rightPort"); }
        @Override public Owner getTarget() { return null; }
        @Override public Context getContext() { return keys; }

        @Override
        protected void onNameChanged(final String oldValue) {
            // The name field is read here, so the entry ">Bass" shows the new value is already
            // stored when the hook runs, with the old value passed in.
            hooks.add(oldValue + ">" + name);
        }
    }

    /** Also a CoreView, so that the node's core views are copies of it. */
    static final class Node extends CoreView {
        final List<String> made = new ArrayList<>();

        Part made(final String name) {
            made.add(name);
            return new Part(name);
        }

        @Override protected Socket2 createPrimary() { return made("primary"); }
        @Override protected Socket2 createSecondary() { return made("secondary"); }
        @Override protected Socket2 createTertiary() { return made("tertiary"); }
        @Override protected InputSocket createModifier() { return made("modifier"); }
        @Override protected Label createOutput() { return made("output"); }
        @Override protected AbstractComponent createView(final com.drarovan.ramona.core.Copy context) { return null; }
        @Override protected ComponentTarget getOwnerTarget() { return null; }
        @Override protected Value getOwnerValue() { return null; }
    }

    /** Also a NodeHandle, so that the node's copies are handles of it. */
    static final class Props extends PropertyNode implements NodeHandle {
        final List<String> made = new ArrayList<>();

        Part made(final String name) {
            made.add(name);
            return new Part(name);
        }

        @Override protected Label createPrimary() { return made("primary"); }
        @Override protected Label createSecondary() { return made("secondary"); }
    }

    static final class Binder extends SlotBindingNode {
        final List<String> made = new ArrayList<>();

        Part made(final String name) {
            made.add(name);
            return new Part(name);
        }

        @Override protected SlotTarget createPrimaryTarget() { return made("primary"); }
        @Override protected SlotTarget createSecondaryTarget() { return made("secondary"); }
        @Override protected SlotTarget createTertiaryTarget() { return made("tertiary"); }
    }

    /** Records each change as "key value", with the value its object still reads at that time. */
    private static List<String> recordChanges(final Runnable change, final Supplier<Object> current) {
        final List<String> changes = new ArrayList<>();
        // The recorder reads current.get() at the moment it fires, so a change recorded after
        // storing would end "over Bass"; the expected "left_port port over leftPort" shows
        // recording happens while the old child is still in place.
        ChangeContext.setChangeRecorder((key, object, value) -> changes.add(key + " " + value + " over " + current.get()));
        try {
            change.run();
        } finally {
            // Resetting in finally keeps a failing action from leaving the recorder installed for
            // later tests.
            ChangeContext.setChangeRecorder(null);
        }
        return changes;
    }

    private static Device activated() {
        final Device device = new Device();
        // Activation is what makes a device create its default children, as the child-creation
        // test shows.
        device.onActivate();
        return device;
    }

    @Test
    void devicePropertyChangeIsRecordedThenHookedThenHeardAsNewOld() {
        final Device device = activated();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        device.addNameListener(heard);

        // One recorded change, then the hook, then the listener event formatted as new value then
        // old value.
        assertEquals(List.of("name Bass over "), recordChanges(() -> device.setName("Bass"), device::getName));
        assertEquals(List.of(">Bass"), device.hooks);
        assertEquals(List.of("Bass "), heard.events);

        // Setting an unchanged value records nothing and notifies no listener.
        assertEquals(List.of(), recordChanges(() -> device.setName("Bass"), device::getName));
        assertEquals(1, heard.events.size());

        final ModelProbes.Heard flags = new ModelProbes.Heard();
        device.addEnabledListener(flags);
        device.addLabelListener(flags);
        device.addColorListener(flags);
        device.setEnabled(true);
        device.setLabel("L");
        // Setting this color produces no event, just as an unchanged value does; only red below is
        // heard, which brings the count to three, and getColor returns that same instance.
        device.setColor(new Color(0, 0, 0, 1));
        assertEquals(List.of("true false", "L "), flags.events);
        final Color red = new Color(1, 0, 0, 1);
        device.setColor(red);
        assertSame(red, device.getColor());
        assertEquals(3, flags.events.size());
    }

    @Test
    void propertyNodeTextChangeIsRecordedAndHeard() {
        final Props node = new Props();
        node.initialize();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        node.addTitleListener(heard);
        node.addKeywordListener(heard);

        assertEquals(List.of("title Intro over "), recordChanges(() -> node.setTitle("Intro"), node::getTitle));
        node.setKeyword("k");
        // The repeated keyword is heard only once, giving the two events asserted next.
        node.setKeyword("k");
        assertEquals(List.of("Intro ", "k "), heard.events);
    }

    @Test
    void defaultChildrenAreMadeAtStartAndOwnedByTheirNode() {
        final Device device = activated();
        // Defaults are created in a fixed order: inputs, then outputs, then ports, each left
        // before right.
        assertEquals(List.of("leftInput", "rightInput", "leftOutput", "rightOutput", "mainOutput", "leftPort",
            "rightPort"), device.made);
        for (final Object child : List.of(device.getLeftInput(), device.getRightInput(), device.getLeftOutput(),
            device.getRightOutput(), device.getMainOutput(), device.getLeftPort(), device.getRightPort())) {
            assertSame(device, ((Part) child).getParent());
        }

        final Node node = new Node();
        node.initialize();
        assertEquals(List.of("primary", "secondary", "tertiary", "modifier", "output"), node.made);
        assertSame(node, ((Part) node.getModifierNode()).getParent());
        assertSame(node, ((Part) node.getOutput()).getParent());

        final Props props = new Props();
        props.initialize();
        assertEquals(List.of("primary", "secondary"), props.made);
        assertSame(props, ((Part) props.getSecondary()).getParent());

        final Binder binder = new Binder();
        // Binder is started through onInitialize, whereas Node and Props use initialize.
        binder.onInitialize();
        assertEquals(List.of("primary", "secondary", "tertiary"), binder.made);
        assertSame(binder, ((Part) binder.getTertiaryTarget()).getParent());
    }

    @Test
    void readMakesOnlyTheChildrenStillMissing() throws Exception {
        final Part kept = new Part("kept");

        final Device device = new Device();
        // The callback fills fields as a read would; since right output is already set, its
        // factory is skipped and the preset Part is kept as is.
        device.readState(object -> ((Device) object).rightOutput = kept);
        assertEquals(List.of("leftInput", "rightInput", "leftOutput", "mainOutput", "leftPort", "rightPort"), device.made);
        assertSame(kept, device.getRightOutput());
        assertSame(device, ((Part) device.getMainOutput()).getParent());

        final Node node = new Node();
        node.readFromDocument(object -> ((Node) object).tertiary = kept);
        assertEquals(List.of("primary", "secondary", "modifier", "output"), node.made);
        assertSame(kept, node.getTertiary());

        final Props props = new Props();
        props.read(object -> ((Props) object).primary = kept);
        assertEquals(List.of("secondary"), props.made);
        assertSame(kept, props.getPrimary());

        final Binder binder = new Binder();
        binder.readFrom(object -> ((Binder) object).secondaryTarget = kept);
        assertEquals(List.of("primary", "tertiary"), binder.made);
        assertSame(kept, binder.getSecondaryTarget());

        // Once every child exists, another read creates nothing, so the count stays at two.
        binder.readFrom(object -> { });
        assertEquals(2, binder.made.size());
    }

    /** Remembers, for each notification, who owned the new and the old child at that time. */
    private static ValueListener owners(final List<String> seen, final ChangeContext node) {
        // Parent checks run inside the listener, so "@true" on both sides means the new child is
        // adopted before notification and the old one is released only afterwards.
        return (event, newValue, oldValue) -> seen.add(((ChangeEvent) event).getKey() + " " + newValue + "@"
            + (((Part) newValue).getParent() == node) + " " + oldValue + "@" + (((Part) oldValue).getParent() == node));
    }

    @Test
    void replacedChildIsOwnedBeforeListenersAndTheOldOneReleasedAfter() {
        final List<String> seen = new ArrayList<>();
        final Part port = new Part("port");
        final Device device = activated();
        final Part oldPort = (Part) device.getLeftPort();
        device.addLeftPortListener(owners(seen, device));
        assertEquals(List.of("left_port port over leftPort"), recordChanges(() -> device.setLeftPort(port),
            device::getLeftPort));
        // Once the setter returns, the replaced port has no parent.
        assertNull(oldPort.getParent());

        final Node node = new Node();
        node.initialize();
        final Part oldPrimary = (Part) node.getPrimary();
        node.addPrimaryListener(owners(seen, node));
        node.setPrimary(new Part("socket"));
        assertNull(oldPrimary.getParent());

        final Props props = new Props();
        props.initialize();
        props.addSecondaryListener(owners(seen, props));
        props.setSecondary(new Part("label"));

        final Binder binder = new Binder();
        binder.onInitialize();
        binder.addTertiaryListener(owners(seen, binder));
        binder.setTertiaryTarget(new Part("target"));

        assertEquals(List.of("left_port port@true leftPort@true", "primary socket@true primary@true",
            "secondary label@true secondary@true", "tertiary_target target@true tertiary@true"), seen);

        // What a setter made the node own is its child, until replaced, and ends with it.
        assertEquals(List.of(port), device.getChildren());
        final Part nextPort = new Part("next");
        // Replacing the port removes the old one from the children, so dispose later reaches only
        // nextPort and leaves the released port undisposed.
        device.setLeftPort(nextPort);
        assertEquals(List.of(nextPort), device.getChildren());
        device.dispose();
        assertTrue(nextPort.isDisposed());
        assertFalse(port.isDisposed());
    }

    /** @return the static listener maps of the class that still hold an entry for the node */
    private static List<String> entriesOf(final Class<?> type, final Object node) throws Exception {
        final List<String> entries = new ArrayList<>();
        for (final Field field : type.getDeclaredFields()) {
            // Only static fields declared exactly as HashMap are inspected; a registry holds a
            // node only while it is used as a key there.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == HashMap.class) {
                // The registries are private static fields, so access is forced and get is passed
                // null.
                field.setAccessible(true);
                final HashMap<?, ?> map = (HashMap<?, ?>) field.get(null);
                if (map != null && map.containsKey(node)) {
                    entries.add(field.getName());
                }
            }
        }
        return entries;
    }

    @Test
    void disposeDropsEveryListenerEntryOfTheNode() throws Exception {
        final ValueListener listener = (event, newValue, oldValue) -> { };

        final Device device = activated();
        device.addNameListener(listener);
        device.addRightPortListener(listener);
        device.addMainOutputListener(listener);
        // Adding then removing the main output listener leaves no entry, so only the name and
        // right port registries still hold the device before dispose.
        device.removeMainOutputListener(listener);
        assertEquals(List.of("nameListeners", "rightPortListeners"), entriesOf(AbstractDevice.class, device));
        device.dispose();
        assertEquals(List.of(), entriesOf(AbstractDevice.class, device));

        final Node node = new Node();
        node.addModifierListener(listener);
        node.addOutputListener(listener);
        node.dispose();
        assertEquals(List.of(), entriesOf(BaseDeviceNode.class, node));

        final Props props = new Props();
        props.addDescriptionListener(listener);
        props.addPrimaryListener(listener);
        props.dispose();
        assertEquals(List.of(), entriesOf(PropertyNode.class, props));

        final Binder binder = new Binder();
        binder.addPrimaryListener(listener);
        binder.addSecondaryListener(listener);
        binder.dispose();
        assertEquals(List.of(), entriesOf(AbstractSlotBindingDevice.class, binder));
    }

    @Test
    void copiesAreNewNodesOfTheSameClassAndValues() {
        final Props props = new Props();
        props.setName("p");
        // The copy is a new instance of Props that keeps the name "p"; copyAsContext likewise
        // yields a Props.
        final BaseNode copy = props.copyAsNode();
        assertNotSame(props, copy);
        assertEquals("p", ((Props) copy).getName());
        assertInstanceOf(Props.class, props.copyAsContext());

        final Node node = new Node();
        // Because Node is itself a CoreView, its core view copies come back as Node instances,
        // distinct from the original.
        assertInstanceOf(Node.class, node.asCoreViewAlt());
        assertNotSame(node, node.asCoreViewFour());

        final Binder binder = new Binder();
        assertInstanceOf(Binder.class, binder.copyBaseNode());
    }

    @Test
    void deviceContextIsTheSubclassesAndKeysItLacksThrow() {
        // This device leaves getContext as inherited, so activating it throws
        // IllegalStateException, and Context's own parameter methods throw
        // UnsupportedOperationException.
        final AbstractDevice bare = new AbstractDevice() {
            @Override protected InputSocket createLeftInput() { return new Part("l"); }
            @Override protected InputSocket createRightInput() { return new Part("r"); }
            @Override protected Label createLeftOutput() { return new Part("lo"); }
            @Override protected Label createRightOutput() { return new Part("ro"); }
            @Override protected Label createMainOutput() { return new Part("mo"); }
            @Override protected ControlPort createLeftPort() { return new Part("lp"); }
            @Override protected ControlPort createRightPort() { return new Part("rp"); }
            @Override public Owner getTarget() { return null; }
        };
        assertThrows(IllegalStateException.class, bare::onActivate);
        assertThrows(UnsupportedOperationException.class, () -> new Context() { }.leftPortParam());
    }
}
