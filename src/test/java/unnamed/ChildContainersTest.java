/*
 * Tests two kinds of ordered child list: the container classes, which wrap content in
 * ContainerChild entries under slots, and ChildListOwner, which holds child nodes directly. Events
 * logs each insert or remove along with the list size at that moment, which shows whether
 * listeners run before or after the list changes. Leaf logs the slot-addressed calls it receives,
 * so the tests can check that routing reaches only the child owning a slot. Reflection on the
 * static listener maps checks that removing the last listener or disposing an owner leaves no
 * entry behind.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document_view_settings.DocumentViewSettings;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListRef;

/** The ordered child containers: AbstractDeviceContainer, NamedContainer, ChildListOwner. */
class ChildContainersTest {
    /** A slot, named for the messages. */
    static final class TestSlot extends Slot {
        /**
         * toString returns the name, so logged calls read as, for example, "update C".
         */
        final String name;

        TestSlot(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** A content without children that remembers the calls that reach it. */
    static final class Leaf extends DeviceContent {
        /**
         * Every context, update, perform and revert call appends to calls. findContent returns
         * this Leaf whenever the type matches and ignores the slot.
         */
        final List<String> calls = new ArrayList<>();

        Leaf(final String name) {
            initName(name);
            completeCreation();
        }

        protected String getContentPath(final DeviceContent content) { throw new IllegalStateException(); }
        public boolean isSelfContained() { return true; }
        public DeviceContent findContent(final Class type, final Slot slot) { return type.isInstance(this) ? this : null; }
        protected void collectViewSettings(final List list, final DocumentViewSettings settings) { }
        protected void enterContext(final ContentContext context) { calls.add("enter"); }
        protected void leaveContext(final ContentContext context) { calls.add("leave"); }
        protected void beginUpdate(final ContentUpdate update, final Scope scope) { }
        protected void applyUpdate(final ContentUpdate update, final Scope scope, final Slot slot) { calls.add("update " + slot); }
        protected void endUpdate(final ContentUpdate update, final Scope scope) { }
        public void performAction(final ContentAction action, final Scope scope, final Slot slot) { calls.add("perform " + slot); }
        public void revertAction(final ContentAction action, final Scope scope, final Slot slot) { calls.add("revert " + slot); }
        public ContentView createContentView(final Scope scope, final boolean flag) { return null; }
    }

    /** Remembers each list event with the size the list had while it was told. */
    static final class Events implements ChildListener {
        final List<String> events = new ArrayList<>();
        final List<ListRef> lists = new ArrayList<>();
        final IntSupplier size;

        /**
         * The size is read inside each callback, which shows the list size at the moment the
         * listener is told.
         */
        Events(final IntSupplier size) {
            this.size = size;
        }

        @Override
        public void inserted(final ListRef list, final int index, final int count) {
            events.add("inserted " + index + " " + count + " size " + size.getAsInt());
            lists.add(list);
        }

        @Override
        public void removed(final ListRef list, final int index, final int count) {
            events.add("removed " + index + " " + count + " size " + size.getAsInt());
            lists.add(list);
        }
    }

    static final class Owner extends ChildListOwnerObject {
    }

    static final class Child extends ChangeContext implements ChildNode, Node {
    }

    /** A port or mixer that remembers the key it was parented under. */
    static final class Part extends ChangeContext implements AmountValue, Mixer {
        /**
         * key holds the property key the owner passed, and the call still goes on to super so the
         * parent is really set.
         */
        Object key;

        @Override
        public void setParent(final Object key, final Object owner) {
            this.key = key;
            super.setParent(key, owner);
        }
    }

    /**
     * Reads a private static map by field name; get takes null because the field is static.
     */
    private static Map<?, ?> listenerMap(final Class<?> type, final String name) throws ReflectiveOperationException {
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<?, ?>) field.get(null);
    }

    private final Slot slotA = new TestSlot("A");
    private final Slot slotB = new TestSlot("B");
    private final Slot slotC = new TestSlot("C");
    /**
     * No child is ever given this slot, so calls addressed to it should reach nobody.
     */
    private final Slot unowned = new TestSlot("Z");

    // ------------------------------------------------------------------ AbstractDeviceContainer

    @Test
    void containerInsertsAndRemovesChildrenInOrderAndTellsItsListeners() {
        final NamedContainer container = NamedContainer.create("c");
        final Events heard = new Events(container::childCount);
        container.addChildListener(heard);
        final Leaf a = new Leaf("a");

        // Each addChild wraps the content in a ContainerChild. The events report the size after
        // insertion: 1, 2 and then 3.
        container.addChild(a, slotA);
        container.addChild(new Leaf("b"), slotB);
        container.addChild(new Leaf("c"), slotC);

        assertEquals(3, container.childCount());
        final ContainerChild first = container.getChild(0);
        assertSame(a, first.getContent());
        assertSame(container, first.getParent());
        assertSame(first, a.getParent());
        assertEquals(List.of("inserted 0 1 size 1", "inserted 1 1 size 2", "inserted 2 1 size 3"), heard.events);
        // The event's list reference equals one built from the container and the container type's
        // children property.
        assertEquals(new ListRef(container, ContainerType.INSTANCE.childrenProperty()), heard.lists.get(0));

        // Removal is told while the child is still in the list.
        container.removeAt(first, 0, false);
        // The removed child loses its parent and indexOf returns -1 for it.
        assertEquals("removed 0 1 size 3", heard.events.get(3));
        assertNull(first.getParent());
        assertEquals(-1, container.indexOf(first));
        assertEquals(2, container.childCount());

        container.removeAllChildren();
        // One event covers both remaining children, with index 0, count 2 and size 2. A second
        // call on the empty container adds no event.
        assertEquals("removed 0 2 size 2", heard.events.get(4));
        assertEquals(0, container.childCount());
        assertTrue(container.getChildren().isEmpty());

        container.removeAllChildren();
        assertEquals(5, heard.events.size());
    }

    @Test
    void containerRecordsInsertAndRemoveButNotRemoveAll() {
        final NamedContainer container = NamedContainer.create("c");
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            container.addChild(new Leaf("a"), slotA);
            container.addChild(new Leaf("b"), slotB);
            final ContainerChild first = container.getChild(0);
            final ContainerChild second = container.getChild(1);
            container.removeAt(first, 0, false);
            container.removeAllChildren();

            // Each insert records the new child and removeAt records null, while removeAllChildren
            // records nothing, which gives three entries.
            assertEquals(List.of("children " + first, "children " + second, "children null"), recorded.changes);
        }
    }

    @Test
    void containerRejectsNullAndRemovesAnEmptiedListenerEntry() throws ReflectiveOperationException {
        final NamedContainer container = NamedContainer.create("c");
        // Inserting null is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> container.insert(null, 0));

        final Events heard = new Events(container::childCount);
        container.addChildListener(heard);
        container.removeChildListener(heard);
        // Removing the only listener removes the container's key from the static map, and a later
        // insert tells nobody.
        assertFalse(listenerMap(AbstractDeviceContainer.class, "childListeners").containsKey(container));
        container.addChild(new Leaf("a"), slotA);
        assertTrue(heard.events.isEmpty());
    }

    @Test
    void disposedContainerLeavesNoListenersAndDisposesItsChildren() throws ReflectiveOperationException {
        final NamedContainer container = NamedContainer.create("c");
        container.addChildListener(new Events(container::childCount));
        final Leaf a = new Leaf("a");
        container.addChild(a, slotA);
        final ContainerChild child = container.getChild(0);

        container.dispose();

        // Dispose removes the map entry and disposes both the ContainerChild wrapper and the
        // content inside it.
        assertFalse(listenerMap(AbstractDeviceContainer.class, "childListeners").containsKey(container));
        assertTrue(child.isDisposed());
        assertTrue(a.isDisposed());
    }

    // ------------------------------------------------------------------ NamedContainer

    @Test
    void slotAddressedCallsReachOnlyTheChildThatOwnsTheSlot() {
        final NamedContainer container = NamedContainer.create("c");
        final Leaf a = new Leaf("a");
        final Leaf b = new Leaf("b");
        container.addChild(a, slotA);
        // b is given both slotB and slotC, so either slot routes to b.
        container.addChild(b, slotB, slotC);

        // Each call goes only to the child that owns its slot, and calls addressed to the unowned
        // slot reach no child.
        container.applyUpdate(null, null, slotC);
        container.performAction(null, null, slotB);
        container.revertAction(null, null, slotA);
        container.applyUpdate(null, null, unowned);
        container.performAction(null, null, unowned);
        container.revertAction(null, null, unowned);

        assertEquals(List.of("revert A"), a.calls);
        assertEquals(List.of("update C", "perform B"), b.calls);
        assertSame(b, container.findContent(Leaf.class, slotC));
        assertNull(container.findContent(Leaf.class, unowned));
        // With a null slot, findContent returns the first child whose type matches, which is a.
        assertSame(a, container.findContent(Leaf.class, null));
    }

    @Test
    void earliestChildWinsAnOverlappingSlotAndContextsReachEveryChild() {
        final NamedContainer container = NamedContainer.create("c");
        final Leaf a = new Leaf("a");
        final Leaf b = new Leaf("b");
        container.addChild(a, slotA);
        // Both children own slotA. findChild and performAction go only to the first, while enter
        // and leave reach every child in order.
        container.addChild(b, slotA, slotB);

        container.performAction(null, null, slotA);
        container.enterContext(null);
        container.leaveContext(null);

        assertSame(container.getChild(0), container.findChild(slotA));
        assertEquals(List.of("perform A", "enter", "leave"), a.calls);
        assertEquals(List.of("enter", "leave"), b.calls);
    }

    @Test
    void contentPathsCountChildrenFromOneAndNest() {
        final NamedContainer container = NamedContainer.create("c");
        final NamedContainer inner = NamedContainer.create("in");
        final Leaf b = new Leaf("b");
        final Leaf x = new Leaf("x");
        container.addChild(new Leaf("a"), slotA);
        container.addChild(b, slotB);
        container.addChild(inner, slotC);
        inner.addChild(x, slotC);

        assertEquals("c", container.getIdentifier());
        // A path is the container's identifier, the child's position counted from 1, then the
        // child's identifier. x is nested inside inner, so it reads c.3.in.1.x, and asking the
        // outer container for x's path throws.
        assertEquals("c.2.b", container.getContentPath(b));
        assertEquals("c.2.b", b.getIdentifier());
        assertEquals("c.3.in.1.x", x.getIdentifier());
        assertThrows(IllegalStateException.class, () -> container.getContentPath(x));
    }

    // ------------------------------------------------------------------ ChildListOwner

    @Test
    void ownerInsertsAndRemovesChildrenInOrderAndTellsItsListeners() {
        final Owner owner = new Owner();
        final Events heard = new Events(owner::getChildCount);
        owner.addListener(heard);
        final Child first = new Child();
        final Child second = new Child();
        final Child third = new Child();

        owner.addChild(first);
        owner.addChild(third);
        // addChildAt puts second at index 1, between the other two, and its event reports index 1
        // with size 3.
        owner.addChildAt(second, 1);

        assertEquals(List.of(first, second, third), owner.getChildren());
        assertSame(owner, second.getParent());
        assertEquals(1, owner.indexOfChild(second));
        assertEquals(List.of("inserted 0 1 size 1", "inserted 1 1 size 2", "inserted 1 1 size 3"), heard.events);
        // Owner events use the children property of Context.INSTANCE, not the container type's
        // property.
        assertEquals(new ListRef(owner, Context.INSTANCE.childrenProperty()), heard.lists.get(0));

        // The removal is told at index 1 while the size is still 3, and second then has no parent.
        owner.removeChildAt(second, 1, false);
        assertEquals("removed 1 1 size 3", heard.events.get(3));
        assertNull(second.getParent());
        assertEquals(List.of(first, third), owner.getChildren());

        owner.removeAllChildren();
        // removeAllChildren sends one event for both children and clears each child's parent.
        assertEquals("removed 0 2 size 2", heard.events.get(4));
        assertEquals(0, owner.getChildCount());
        assertNull(first.getParent());
        assertThrows(IllegalArgumentException.class, () -> owner.insertChild(null, 0));
    }

    @Test
    void ownerRecordsEveryChangeOfItsChildren() {
        final Owner owner = new Owner();
        final Child child = new Child();
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            owner.addChild(child);
            owner.removeChildAt(child, 0, true);
            owner.addChild(child);
            owner.removeAllChildren();

            // Unlike the container, the owner records removeAllChildren too, so all four changes
            // appear.
            assertEquals(List.of("children " + child, "children null", "children " + child, "children null"),
                recorded.changes);
        }
    }

    @Test
    void ownerAttachesItsPortsAndMixerUnderTheirKeys() {
        final Owner owner = new Owner();
        final Part input = new Part();
        final Part output = new Part();
        final Part mixer = new Part();

        // attach stores both ports, the mixer and the bypass flag. Each part is parented to the
        // owner under its own property key, which Part captured. A null input port fails with
        // AssertionError.
        owner.attach(input, output, mixer, true);

        assertSame(input, owner.getInputPort());
        assertSame(output, owner.getOutputPort());
        assertSame(mixer, owner.getMixer());
        assertTrue(owner.isBypassed());
        assertSame(owner, input.getParent());
        assertSame(owner, output.getParent());
        assertSame(owner, mixer.getParent());
        assertSame(Context.INSTANCE.inputPortProperty(), input.key);
        assertSame(Context.INSTANCE.outputPortProperty(), output.key);
        assertSame(Context.INSTANCE.mixerProperty(), mixer.key);
        assertThrows(AssertionError.class, () -> new Owner().attach(null, output, mixer, false));
    }

    @Test
    void disposedOwnerLeavesNoListenersAndDisposesItsChildren() throws ReflectiveOperationException {
        final Owner owner = new Owner();
        final Events heard = new Events(owner::getChildCount);
        final Child child = new Child();
        owner.addListener(heard);
        owner.addChild(child);

        owner.dispose();

        // Disposing the owner removes its map entry, and so does removing its only listener.
        assertFalse(listenerMap(ChildListOwner.class, "listeners").containsKey(owner));
        assertTrue(child.isDisposed());

        final Owner other = new Owner();
        other.addListener(heard);
        other.removeListener(heard);
        assertFalse(listenerMap(ChildListOwner.class, "listeners").containsKey(other));
    }
}
