/*
 * Drives the slot, port and parameter nodes through subclasses that log every change hook,
 * listeners that log every event, and a ModelProbes recorder that logs each recorded change as
 * "slot value". Each test sets values, sometimes repeating one, and compares the three logs. A
 * repeated equal value produces nothing, a strong slot owns its new value before hooks and
 * listeners run, and a shared slot never takes ownership. The last test releases or disposes each
 * node kind and inspects, by reflection, the static maps its declaring class holds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;

/** The slot, port and level nodes, through small subclasses. */
class SlotsAndPortsTest {
    /** A named value that any of the nodes can hold: parameter value, link target or port. */
    static final class Held extends ChangeContext implements ParameterValue, Target2, Port, ReferenceHolder {
        private final String name;

        Held(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // The name is what appears in the "new old" log strings; a missing value prints as
            // null.
            return name;
        }
    }

    static final class NamedSlot extends Slot {
        private final String name;

        NamedSlot(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Remembers "new old", the event's key, and who owned the new and the old value meanwhile. */
    static final class Watched implements ValueListener {
        final List<String> events = new ArrayList<>();
        final List<Object> keys = new ArrayList<>();
        /**
         * Parents are captured inside the callback, so each entry shows ownership at the moment
         * listeners run, not after the setter returns.
         */
        final List<List<Object>> owners = new ArrayList<>();

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            events.add(newValue + " " + oldValue);
            keys.add(((ChangeEvent) event).getKey());
            owners.add(Arrays.asList(parentOf(newValue), parentOf(oldValue)));
        }

        private static Object parentOf(final Object value) {
            // Values that are not a ChangeContext, including null, report no parent.
            return value instanceof ChangeContext ? ((ChangeContext) value).getParent() : null;
        }
    }

    static class SlotNode extends SlotNodeCopy {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onPrimaryInputReplaced(final ParameterValue oldValue) {
            // Reads primaryInput after the setter has stored it, so the entry pairs the new and
            // old value in the listeners' format.
            hooks.add(primaryInput + " " + oldValue);
        }

        @Override
        protected void onPrimaryLinkReplaced(final Target2 oldValue) {
            hooks.add(primaryLink + " " + oldValue);
        }
    }

    /** Its link slot is shared, not strong: the node refers to the link but does not own it. */
    static final class SharedLinkNode extends SlotNode {
        /**
         * Only the primary link key is redefined, as SHARED; the test relies on the input slot
         * keeping its owning behaviour under this kind.
         */
        static final SlotKind KIND = new SlotKind() {
            private final PropertyKey link = new PropertyKey("primary_link", ReferenceStrength.SHARED);

            @Override
            public PropertyKey primaryLinkSlot() {
                return link;
            }
        };

        @Override
        public SlotKind getSlotKind() {
            return KIND;
        }
    }

    static final class SlottedNode extends SlottedCopy {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onFirstChanged(final Slot oldValue) {
            hooks.add(firstValue + " " + oldValue);
        }
    }

    static final class RoutedNode extends DecoupledNode {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onInputChanged(final Port oldValue) {
            hooks.add(input + " " + oldValue);
        }
    }

    static final class PortNode extends Port2Copy {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onSourceChanged(final Port oldValue) {
            hooks.add(source + " " + oldValue);
        }

        @Override
        protected void onLevelChanged(final float oldValue) {
            hooks.add(level + " " + oldValue);
        }
    }

    static final class Dynamics extends DynamicsProcessorCopy {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onSidechainChanged(final Port oldValue) {
            hooks.add(sidechain + " " + oldValue);
        }

        @Override
        protected void onThresholdChanged(final double oldValue) {
            hooks.add(threshold + " " + oldValue);
        }

        @Override
        protected void onOrderChanged(final int oldValue) {
            hooks.add(order + " " + oldValue);
        }
    }

    /**
     * A fresh recorder is installed for each test instance and closed after each test, so
     * recorded.changes holds only that test's entries.
     */
    private final ModelProbes.Recorded recorded = new ModelProbes.Recorded().install();

    @AfterEach
    void uninstall() {
        recorded.close();
    }

    @Test
    void aStrongSlotOwnsItsValueAndASharedOneDoesNot() {
        final SharedLinkNode node = new SharedLinkNode();
        final Watched inputs = new Watched();
        final Watched links = new Watched();
        node.addPrimaryInputListener(inputs);
        node.addPrimaryLinkListener(links);
        final Held a = new Held("a");
        final Held b = new Held("b");
        node.setPrimaryInput(a);
        node.setPrimaryInput(b);
        // Setting the same b again is a no-op: no event, hook or recorded change, as the two-entry
        // lists below show.
        node.setPrimaryInput(b);
        // The new value is owned before the hook and listeners run; the old one until after.
        assertSame(b, node.getPrimaryInput());
        assertEquals(List.of("a null", "b a"), inputs.events);
        assertEquals(List.of(Arrays.asList(node, null), Arrays.asList(node, node)), inputs.owners);
        assertNull(a.getParent());
        assertSame(node, b.getParent());

        final Held link = new Held("link");
        node.setPrimaryLink(link);
        assertSame(link, node.getPrimaryLink());
        // The shared link is stored and heard but gets no parent.
        assertNull(link.getParent());
        assertEquals(List.of("link null"), links.events);
        assertEquals(List.of("a null", "b a", "link null"), node.hooks);
        assertEquals(List.of("primary_input a", "primary_input b", "primary_link link"), recorded.changes);

        // Releasing disposes the owned input b but leaves the shared link alive.
        node.release();
        assertTrue(b.isDisposed());
        assertFalse(link.isDisposed());
    }

    @Test
    void thePrimaryInputIsRecordedAndToldUnderItsOwnSlot() {
        final SlotNode node = new SlotNode();
        final Watched inputs = new Watched();
        node.addPrimaryInputListener(inputs);
        node.setPrimaryInput(new Held("a"));
        // With the default slot kind, the event key is that kind's primaryInputSlot key.
        assertEquals(List.of(SlotKind.INSTANCE.primaryInputSlot()), inputs.keys);
        assertEquals(List.of("primary_input a"), recorded.changes);
    }

    @Test
    void aSlottedNodeContainsItsSlots() {
        final SlottedNode node = new SlottedNode();
        final Watched heard = new Watched();
        node.addFirstListener(heard);
        final NamedSlot a = new NamedSlot("a");
        final NamedSlot b = new NamedSlot("b");
        node.setFirst(a);
        node.setFirst(b);
        assertSame(b, node.getFirst());
        // Children list only the current slot value; the replaced a has left both the list and its
        // owner.
        assertEquals(List.of(b), node.getChildren());
        assertSame(b, node.getChildAt(0));
        assertNull(a.getParent());
        assertEquals(List.of("a null", "b a"), heard.events);
        assertEquals(List.of(Arrays.asList(node, null), Arrays.asList(node, node)), heard.owners);
        assertEquals(List.of(SlotContext.INSTANCE.getFirstFeature(), SlotContext.INSTANCE.getFirstFeature()), heard.keys);
        assertEquals(List.of("a null", "b a"), node.hooks);
        assertEquals(List.of("first a", "first b"), recorded.changes);
    }

    @Test
    void aRoutedNodeBindsItsPorts() {
        final RoutedNode node = new RoutedNode();
        final Watched heard = new Watched();
        node.addInputListener(heard);
        final Held a = new Held("a");
        final Held b = new Held("b");
        // Held is both a Port and a ReferenceHolder; the cast gives the argument the static type
        // ReferenceHolder for resolving setInput.
        node.setInput((ReferenceHolder) a);
        node.setInput((ReferenceHolder) b);
        node.setInput((ReferenceHolder) b);
        assertSame(b, node.getInput());
        assertNull(a.getParent());
        assertSame(node, b.getParent());
        assertEquals(List.of("a null", "b a"), heard.events);
        assertEquals(List.of(Arrays.asList(node, null), Arrays.asList(node, node)), heard.owners);
        assertEquals(List.of("a null", "b a"), node.hooks);
        assertEquals(List.of("input a", "input b"), recorded.changes);
        // Disposing the node disposes the input it owns.
        node.dispose();
        assertTrue(b.isDisposed());
    }

    @Test
    void port2OwnsItsPortsAndRecordsItsFloatLevel() {
        final PortNode node = new PortNode();
        final Watched sources = new Watched();
        final Watched levels = new Watched();
        node.addSourceListener(sources);
        node.addLevelListener(levels);
        final Held a = new Held("a");
        final Held b = new Held("b");
        node.setSource(a);
        node.setSource(b);
        assertNull(a.getParent());
        assertSame(node, b.getParent());
        assertEquals(List.of("a null", "b a"), sources.events);
        assertEquals(List.of(Arrays.asList(node, null), Arrays.asList(node, node)), sources.owners);

        node.setLevel(0.75f);
        // A float level equal to the current one is ignored. The single event's old value is the
        // default 0.0, and its key is PortType.INSTANCE's levelAttribute.
        node.setLevel(0.75f);
        assertEquals(0.75f, node.getLevel());
        assertEquals(List.of("0.75 0.0"), levels.events);
        assertEquals(List.of(PortType.INSTANCE.levelAttribute()), levels.keys);
        assertEquals(List.of("a null", "b a", "0.75 0.0"), node.hooks);
        assertEquals(List.of("source a", "source b", "level 0.75"), recorded.changes);
    }

    @Test
    void aDynamicsProcessorOwnsItsPortsAndTellsItsLevels() {
        final Dynamics node = new Dynamics();
        // These are the defaults before any set, and the old values in the events below come from
        // them.
        assertEquals(20d, node.getThreshold());
        assertEquals(0.5d, node.getRatio());
        assertEquals(1d, node.getGain());
        assertEquals(21, node.getOrder());

        final Watched sidechains = new Watched();
        final Watched thresholds = new Watched();
        final Watched orders = new Watched();
        node.addSidechainListener(sidechains);
        node.addThresholdListener(thresholds);
        node.addOrderListener(orders);
        final Held a = new Held("a");
        final Held b = new Held("b");
        node.setSidechain((ReferenceHolder) a);
        node.setSidechain((ReferenceHolder) b);
        assertNull(a.getParent());
        assertSame(node, b.getParent());
        assertEquals(List.of("a null", "b a"), sidechains.events);
        assertEquals(List.of(Arrays.asList(node, null), Arrays.asList(node, node)), sidechains.owners);

        node.setThreshold(-12d);
        // The repeated -12 is dropped and order 4 replaces 21, giving exactly "-12.0 20.0" and "4
        // 21".
        node.setThreshold(-12d);
        node.setOrder(4);
        assertEquals(-12d, node.getThreshold());
        assertEquals(List.of("-12.0 20.0"), thresholds.events);
        assertEquals(List.of("4 21"), orders.events);
        assertEquals(List.of(ParameterKind.DEFAULT.orderDescriptor()), orders.keys);
        assertEquals(List.of("a null", "b a", "-12.0 20.0", "4 21"), node.hooks);
        assertEquals(List.of("sidechain a", "sidechain b", "threshold -12.0", "order 4"), recorded.changes);
    }

    @Test
    void disposeLeavesTheNodeInNoListenerMap() throws Exception {
        // Each node gets this one listener on two properties and is then released or disposed.
        // Afterwards no static map of its declaring class may still hold it as a key.
        final ValueListener listener = (event, newValue, oldValue) -> { };
        final SlotNode slotNode = new SlotNode();
        slotNode.addPrimaryInputListener(listener);
        slotNode.addPrimaryLinkListener(listener);
        slotNode.release();
        assertInNoMap(AbstractSlotNode.class, slotNode);

        final SlottedNode slotted = new SlottedNode();
        slotted.addFirstListener(listener);
        slotted.addSeventhListener(listener);
        slotted.dispose();
        assertInNoMap(AbstractSlottedNode.class, slotted);

        final RoutedNode routed = new RoutedNode();
        routed.addInputListener(listener);
        routed.addTargetListener(listener);
        routed.dispose();
        assertInNoMap(AbstractRoutedNode.class, routed);

        final PortNode port = new PortNode();
        port.addSourceListener(listener);
        port.addLevelListener(listener);
        port.dispose();
        assertInNoMap(Port2.class, port);

        final Dynamics dynamics = new Dynamics();
        dynamics.addSourceListener(listener);
        dynamics.addOrderListener(listener);
        dynamics.release();
        assertInNoMap(AbstractDynamicsProcessor.class, dynamics);
    }

    private static void assertInNoMap(final Class<?> type, final Object node) throws Exception {
        int maps = 0;
        // getDeclaredFields covers only the given class, not its superclasses, so the class passed
        // must be the one that declares the static maps.
        for (final Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                final Map map = (Map) field.get(null);
                // A map that is still null counts as not holding the node; the field name becomes
                // the failure message.
                assertTrue(map == null || !map.containsKey(node), field.getName());
                maps++;
            }
        }
        // At least one static map must have been examined, so a class without any cannot pass
        // vacuously.
        assertTrue(maps > 0);
    }
}
