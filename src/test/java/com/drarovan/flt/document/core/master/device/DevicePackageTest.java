/*
 * Exercises the device package's node, device, device properties, parameter and slot classes
 * through minimal subclasses that record hook calls, created children and text values. Each test
 * drives setters and checks up to three observers together: the changes written to a
 * ModelProbes.Recorded probe while it is installed, the notifications a ModelProbes.Heard listener
 * receives, and the getter values that result. Ownership is checked through getParent and
 * isDisposed on the values handed over. The last test reads the node base class's static listener
 * maps by reflection after dispose.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.Reader;

import unnamed.BaseComponent;
import unnamed.Binding2;
import unnamed.Color;
import unnamed.ComponentTarget;
import unnamed.Connection;
import unnamed.Descriptor;
import unnamed.DeviceTarget;
import unnamed.Link;
import unnamed.LinkNode;
import unnamed.ModelProbes;
import unnamed.OwnerDomain;
import unnamed.ParentNode;
import unnamed.ParentRef;
import unnamed.Shade;
import unnamed.Target;
import unnamed.TrackRef;
import unnamed.ValueListener;

/** The device package's nodes, devices, parameters and slots, through small subclasses. */
class DevicePackageTest {
    /** A node that others refer to as their parent or link. */
    static class Referenced extends ChangeContext implements ParentNode, ParentRef, LinkNode {
        public ComponentTarget getComponentTarget() { return null; }
        public TrackRef getTrackRef() { return null; }
    }

    /**
     * Keeps each previous parent passed to the parent-change hook, in call order, so a test can
     * see which parent each set replaced.
     */
    static class Node extends DeviceNode {
        final List<Object> oldParents = new ArrayList<>();

        @Override
        protected void onParentChanged(final ParentNode oldParent) {
            oldParents.add(oldParent);
        }
    }

    /**
     * A bare device target; its parent and disposed state show whether a device took ownership of
     * it or gave it up.
     */
    static class Owned extends ChangeContext implements DeviceTarget {
    }

    /** A concrete AbstractDevice; the views that only AbstractNamedDevice gives stay unused. */
    static class MidiDevice extends Device {
        public BooleanEvent createEnabledReference() { return null; }
        public com.drarovan.ramona.core.Copy duplicate() { return null; }
        public Slot getSlotAt(final int i) { return null; }
        public Typed getTyped() { return null; }
        public DeviceBase copyBase() { return null; }
        public OwnerDomain getOwnerDomain() { return null; }
        public Connection copyConnection() { return null; }
        public Descriptor getDescriptor() { return null; }
        public Binding2 copyBinding() { return null; }
    }

    /**
     * Collects each string the text-value hook receives; the reset and loaded hooks do nothing.
     */
    static class Properties extends Copy {
        final List<String> texts = new ArrayList<>();

        @Override protected void applyTextValue(final String value) { texts.add(value); }
        @Override protected void applyReset() { }
        @Override protected void applyLoaded() { }
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) { }
    }

    static class Parameter extends AbstractDeviceParameter {
        @Override public ParameterModel toModel() { return null; }
        /**
         * The host is the shared ParameterMeta instance, the one member here that returns a real
         * value rather than null.
         */
        @Override public ParameterMeta getHost() { return ParameterMeta.INSTANCE; }
    }

    static class Child extends BaseComponent implements Target {
    }

    /**
     * Counts createChild calls in made and exposes the protected init through start, so tests can
     * see how often a child is built on each initialisation path.
     */
    static class DeviceSlot extends AbstractDeviceSlot {
        int made;

        void start() { init(); }
        @Override protected BaseComponent createChild() { made++; return new Child(); }
        @Override public SlotCopy createCopy() { return null; }
        @Override public DeviceTypeInfo getDeviceType() { return DeviceTypeInfo.INSTANCE; }
    }

    @Test
    void aNodesNameIsRecordedHookedAndHeard() {
        final Node node = new Node();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        node.addNameListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The second call passes the same name, so it must add nothing: exactly one change is
            // recorded and one notification is heard.
            node.setName("bass");
            node.setName("bass");
            assertEquals(List.of("name bass"), recorded.changes);
        }
        assertEquals(List.of("bass "), heard.events);
        // toRamonaNode gives an object other than the node itself, and that object carries the
        // node's name.
        assertNotSame(node, node.toRamonaNode());
        assertEquals("bass", node.toRamonaNode().getName());
    }

    @Test
    void parentAndLinkAreRegisteredWithTheReferencedNode() {
        final Node node = new Node();
        final Referenced first = new Referenced();
        final Referenced second = new Referenced();
        final Referenced link = new Referenced();
        // Replacing the parent does not drop the node from the first parent's referrers:
        // afterwards first and second both list it.
        node.setParent(first);
        node.setParent(second);
        node.setLink(link);
        assertEquals(List.of(node), first.getReferrers());
        assertEquals(List.of(node), second.getReferrers());
        assertEquals(List.of(node), link.getReferrers());
        // The hook receives the parent being replaced each time: null on the first set, then first
        // on the second.
        assertEquals(Arrays.asList(null, first), node.oldParents);
        assertSame(second, node.getParent());
        // A null parent is refused with an AssertionError.
        assertThrows(AssertionError.class, () -> node.setParent(null));
    }

    @Test
    void slotAndIndexAreClampedAndChangedInsideAnEditScope() {
        final Node node = new Node();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        node.addSlotListener(heard);
        // The getters below show 20 clamped down to 15 and -7 raised to -1.
        node.setSlot(20);
        node.setIndex(-7);
        // Across the slot and index sets and the two equal colour sets, the slot listener hears
        // exactly one notification.
        node.setRect(new Color(1, 0, 0, 1));
        node.setRect(new Color(1, 0, 0, 1));
        assertEquals(15, node.getSlot());
        assertEquals(-1, node.getIndex());
        assertEquals(List.of("15 -1"), heard.events);
        // Outside an edit scope, changeSlot and changeEnabled throw IllegalStateException, and the
        // enabled flag stays true.
        assertThrows(IllegalStateException.class, () -> node.changeSlot(3));
        assertThrows(IllegalStateException.class, () -> node.changeEnabled(false));
        assertTrue(node.isEnabled());
    }

    @Test
    void aDeviceClampsItsMidiValuesAndOwnsItsTarget() {
        final MidiDevice device = new MidiDevice();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        device.addChannelListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // Channel 40 is clamped to 16 and hold time 500 to 127. The MIDI value -3 ends at 0
            // and, unlike the other two, records no change.
            device.setChannel(40);
            device.setMidiValue(-3);
            device.setHoldTime(500);
            assertEquals(List.of("channel 16", "hold_time 127"), recorded.changes);
        }
        assertEquals(16, device.getChannel());
        assertEquals(0, device.getMidiValue());
        assertEquals(127, device.getHoldTime());
        assertEquals(List.of("16 1"), heard.events);

        final Owned first = new Owned();
        final Owned second = new Owned();
        // Handing over a second target releases the first, whose parent returns to null, and makes
        // the device the parent of the second.
        device.setTarget(first);
        device.setTarget(second);
        assertNull(first.getParent());
        assertSame(device, second.getParent());
        // Disposing the device also disposes the target it currently owns.
        device.dispose();
        assertTrue(second.isDisposed());
    }

    @Test
    void voiceCountAndPortsOfTheDeviceProperties() {
        final Properties properties = new Properties();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        properties.addVoiceCountListener(heard);
        // Both values are clamped: 0 becomes 1, where the count ends, and the listener hears two
        // changes, one per set.
        properties.setVoiceCount(1000);
        properties.setVoiceCount(0);
        assertEquals(1, properties.getVoiceCount());
        assertEquals(List.of("666 1", "1 666"), heard.events);

        final Link port = new Link() { };
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The recorded change carries the key port_b followed by the port's string form.
            properties.setPortB(port);
            assertEquals(List.of("port_b " + port), recorded.changes);
        }
        assertSame(port, properties.getPortBModel());
        // setTextValue reaches the applyTextValue hook with the same string, unchanged.
        properties.setTextValue("12");
        assertEquals(List.of("12"), properties.texts);
        // copyDeviceObject keeps the runtime subclass of the object it copies.
        assertInstanceOf(Properties.class, properties.copyDeviceObject());
    }

    @Test
    void aParametersColourChangesInsideItsUpdateScope() {
        final Parameter parameter = new Parameter();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addColourListener(heard);
        parameter.setColour(Shade.WHITE);
        assertEquals(Shade.WHITE, parameter.getColour());
        assertEquals(List.of("WHITE RED"), heard.events);
        // Outside its update scope, updateColour throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> parameter.updateColour(Shade.ORANGE));
        final UUID uuid = UUID.randomUUID();
        parameter.assignUuid(uuid);
        assertEquals(uuid, parameter.getUuid());
    }

    @Test
    void aSlotOwnsOneChildOnEveryInitialisationPath() {
        final DeviceSlot initialised = new DeviceSlot();
        // init, reached through start, creates the child and makes the slot its parent.
        initialised.start();
        assertSame(initialised, initialised.getChild().getParent());

        final DeviceSlot fromContext = new DeviceSlot();
        // Initialising from a context object calls createChild exactly once; a second
        // initialisation of the same slot throws AssertionError.
        fromContext.initializeFrom(new Child());
        assertEquals(1, fromContext.made);
        assertThrows(AssertionError.class, () -> fromContext.initializeFrom(new Child()));

        final DeviceSlot read = new DeviceSlot();
        // The reader writes straight to the slot's label field, which getLabel then returns; this
        // path also leaves the slot owning a child.
        final Reader reader = object -> ((DeviceSlot) object).label = "IN";
        read.initializeFrom(reader);
        assertEquals("IN", read.getLabel());
        assertSame(read, read.getChild().getParent());

        final BaseComponent old = read.getChild();
        final Child replacement = new Child();
        // setTarget swaps the child: the old child's parent becomes null and the replacement's
        // becomes the slot.
        read.setTarget(replacement);
        assertNull(old.getParent());
        assertSame(read, replacement.getParent());
    }

    @Test
    void disposeClearsTheListenerMaps() throws Exception {
        final Node node = new Node();
        final ValueListener listener = (event, newValue, oldValue) -> { };
        node.addUuidListener(listener);
        node.addIndexListener(listener);
        node.dispose();
        // Only static Map fields declared on AbstractDeviceNode itself are checked. A null map
        // counts as not holding the node, and the field name labels any failure.
        for (final Field field : AbstractDeviceNode.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                final Map map = (Map) field.get(null);
                assertTrue(map == null || !map.containsKey(node), field.getName());
            }
        }
    }
}
