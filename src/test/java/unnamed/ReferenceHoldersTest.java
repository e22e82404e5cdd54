/*
 * Tests three reference holders through subclasses that mark one reference as shared and log the
 * old value their change hooks receive. Seen records each notice and stars any value that has a
 * parent at that moment. The stars show when a strong reference takes or gives up ownership
 * relative to the listeners. Further tests cover when the controller is made, on activation and on
 * load, and that dispose or removing the last listener takes a holder out of the static listener
 * maps.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

/** The reference holders: ConnectedNodes, AbstractValueHolder, AbstractPropertyHolder. */
class ReferenceHoldersTest {
    /** A value that each of the three holders can hold, named by what the tests call it. */
    static final class Value extends ModelProbes.Owned implements ConnectedNode, SlotValue, ParameterValue {
        private final String name;

        Value(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Remembers each notification as "new old", a value marked * while something owns it. */
    static final class Seen implements RangeModel, Lang_activeEventStartEnd {
        final List<String> events = new ArrayList<>();

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            events.add(owned(newValue) + " " + owned(oldValue));
        }

        private static String owned(final Object value) {
            // Values are cast to ChangeContext to read their parent, so only Value instances or
            // null may be reported here.
            return value == null ? "null" : value + (((ChangeContext) value).getParent() != null ? "*" : "");
        }
    }

    /** Remembers the key and owner it was attached under. */
    static final class Ctl implements Controller {
        Object key;
        Object owner;

        @Override
        public void attach(final Object key, final Object owner) {
            this.key = key;
            this.owner = owner;
        }
    }

    /** Links left and right; the right link is shared, not strong. */
    static final class Nodes extends ConnectedNodes {
        /**
         * Shared strength keeps the right link from giving its node a parent, as c shows in the
         * first test.
         */
        static final PropertyKey RIGHT = new PropertyKey("right_level", ReferenceStrength.SHARED);
        static final ContextType CONTEXT = new ContextType() {
            @Override
            public PropertyKey getRightLevel() {
                return RIGHT;
            }
        };
        final List<Object> oldLefts = new ArrayList<>();

        @Override
        public ContextType getContext() {
            return CONTEXT;
        }

        @Override
        protected void onLeftChanged(final ConnectedNode oldNode) {
            oldLefts.add(oldNode);
        }
    }

    /** Holds primary and secondary slots; the secondary one is shared, not strong. */
    static final class Values extends AbstractValueHolder {
        /**
         * As with Nodes.RIGHT, the shared key leaves a value in the secondary slot unowned.
         */
        static final PropertyKey SECONDARY = new PropertyKey("secondary", ReferenceStrength.SHARED);
        static final ValueHolderContext CONTEXT = new ValueHolderContext() {
            @Override
            public PropertyKey getSecondaryFeature() {
                return SECONDARY;
            }
        };
        final List<Object> oldPrimaries = new ArrayList<>();

        @Override
        public ValueHolderContext getContext() {
            return CONTEXT;
        }

        @Override
        protected void onPrimaryChanged(final SlotValue oldValue) {
            oldPrimaries.add(oldValue);
        }

        // The views that only ModuleRegistry gives stay unused.
        public Slot[] getSlots() { return null; }
        public SlotInfo[] getSlotArray() { return null; }
    }

    /** Counts the controllers it makes; its session is the default one unless a test sets another. */
    static final class Props extends AbstractPropertyHolder {
        final List<Object> oldFirsts = new ArrayList<>();
        /**
         * Tests may replace session, which changes the keys the holder reports through getContext
         * and getDescriptor.
         */
        HolderSession session = Session.DEFAULT;
        int made;

        @Override
        protected Controller createController() {
            // made counts the calls, so tests can check that a controller is created only once.
            made++;
            return new Ctl();
        }

        @Override
        public HolderSession getContext() {
            return session;
        }

        @Override
        protected void onFirstRefChanged(final Port oldValue) {
            oldFirsts.add(oldValue);
        }

        public Object getDescriptor() {
            return getContext();
        }
    }

    @Test
    void aStrongLinkMovesItsNodeAfterTheListenersAndASharedOneMovesNone() {
        final Nodes nodes = new Nodes();
        final Value a = new Value("a");
        final Value b = new Value("b");
        final Value c = new Value("c");
        final Seen seen = new Seen();
        nodes.addLeftListener(seen);
        nodes.addRightListener(seen);
        // Gives the static left-listener map an entry for another holder, so the asserts below run
        // with more than one holder in it.
        new Nodes().addLeftListener(new Seen());
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            nodes.setLeft((Node) a);
            nodes.setLeft((Node) b);
            // Repeating b is no change: nothing is recorded, and there is no notice and no hook
            // call.
            nodes.setLeft((Node) b);
            nodes.setRight((Node) c);
            assertEquals(List.of("left_level a", "left_level b", "right_level c"), recorded.changes);
        }
        // "a* null" means a already has a parent when listeners hear it; "b* a*" means the old a
        // still has one then and is released only afterwards; "c null" means the shared right link
        // never gives c a parent.
        assertEquals(List.of("a* null", "b* a*", "c null"), seen.events);
        // The hook gets the old left each time, null and then a; the repeated set adds nothing.
        assertEquals(Arrays.asList(null, a), nodes.oldLefts);
        assertNull(a.getParent());
        assertNull(c.getParent());
        // Only the strong left link counts as a child.
        assertEquals(List.of(b), nodes.getChildren());
        assertSame(b, nodes.getChild(0));
    }

    @Test
    void aStrongSlotOwnsItsValueAfterTheListenersAndASharedOneOwnsNone() {
        final Values holder = new Values();
        final Value a = new Value("a");
        final Value b = new Value("b");
        final Value c = new Value("c");
        final Seen seen = new Seen();
        holder.addPrimaryListener(seen);
        holder.addSecondaryListener(seen);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            holder.setPrimary((SlotContent) a);
            holder.setPrimary((SlotContent) b);
            holder.setPrimary((SlotContent) b);
            holder.setSecondary((SlotContent) c);
            assertEquals(List.of("primary a", "primary b", "secondary c"), recorded.changes);
        }
        // Same pattern as the links: the new primary is owned before the notice, the old one is
        // released after it, and the shared secondary owns nothing.
        assertEquals(List.of("a* null", "b* a*", "c null"), seen.events);
        assertEquals(Arrays.asList(null, a), holder.oldPrimaries);
        assertNull(a.getParent());
        assertNull(c.getParent());
        assertSame(b, holder.getSlotAt(0));
        // Disposing the holder disposes the value it owns in the primary slot.
        holder.dispose();
        assertTrue(b.isDisposed());
    }

    @Test
    void aStrongReferenceIsAttachedAfterTheListenersAndOnlyTheEighthMayBeCleared() {
        final Props holder = new Props();
        // This session makes second shared, so c stays unowned while first and eighth stay strong.
        holder.session = new HolderSession() {
            private final PropertyKey second = new PropertyKey("second", ReferenceStrength.SHARED);

            @Override
            public PropertyKey secondDescriptor() {
                return second;
            }
        };
        final Value a = new Value("a");
        final Value b = new Value("b");
        final Value c = new Value("c");
        final Seen seen = new Seen();
        holder.addFirstListener(seen);
        holder.addSecondListener(seen);
        holder.addEighthListener(seen);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            holder.setFirstRef(a);
            holder.setFirstRef(b);
            holder.setFirstRef(b);
            holder.setSecondRef(c);
            // a, released from first when b replaced it, is taken again by eighth.
            holder.setEighthRef(a);
            // Clearing eighth to null is allowed and is recorded once; the repeated null is no
            // change.
            holder.setEighthRef(null);
            holder.setEighthRef(null);
            assertEquals(List.of("first a", "first b", "second c", "eighth a", "eighth null"), recorded.changes);
        }
        // "null a*" means a is still owned when the clear is heard, and afterwards it has no
        // parent.
        assertEquals(List.of("a* null", "b* a*", "c null", "a* null", "null a*"), seen.events);
        assertEquals(Arrays.asList(null, a), holder.oldFirsts);
        assertSame(holder, b.getParent());
        assertNull(a.getParent());
        assertNull(c.getParent());
        assertNull(holder.getEighthRef());
    }

    @Test
    void theControllerIsMadeAtActivationAndAfterALoadOnlyWhereThereIsNone() throws Exception {
        final Props active = new Props();
        // activate creates the controller and attaches it with the default session's root as the
        // key and the holder as the owner.
        active.activate();
        final Ctl first = (Ctl) active.getController();
        // A later load that reads nothing keeps the existing controller, so made stays 1.
        active.load(object -> { });
        assertSame(first, active.getController());
        assertEquals(1, active.made);
        assertSame(Session.DEFAULT.getRoot(), first.key);
        assertSame(active, first.owner);

        final Props loaded = new Props();
        final Value stored = new Value("stored");
        // Without activation, load creates the single controller, attached in the same way, and
        // the stored first reference is kept.
        loaded.load(object -> ((Props) object).setFirstRef(stored));
        assertSame(stored, loaded.getFirstRef());
        assertEquals(1, loaded.made);
        assertSame(Session.DEFAULT.getRoot(), ((Ctl) loaded.getController()).key);
        assertSame(loaded, ((Ctl) loaded.getController()).owner);
    }

    @Test
    void disposeTakesEachHolderOutOfEveryListenerMap() throws Exception {
        // The expected number of static Map fields declared on each holder's base class.
        final Map<ChangeContext, Integer> mapCounts = Map.of(new Nodes(), 7, new Values(), 5, new Props(), 8);
        for (final Map.Entry<ChangeContext, Integer> entry : mapCounts.entrySet()) {
            final ChangeContext holder = entry.getKey();
            // The test subclasses declare no maps and no adders, so the listener maps and add
            // methods live on the superclass.
            final Class<?> type = holder.getClass().getSuperclass();
            for (final Method method : type.getDeclaredMethods()) {
                // Every declared add...Listener gets a Seen, so each listener map should gain an
                // entry keyed by the holder.
                if (method.getName().matches("add\\w+Listener")) {
                    method.invoke(holder, new Seen());
                }
            }
            final List<Map> maps = listenerMaps(type);
            assertEquals(entry.getValue(), maps.size(), type.getName());
            maps.forEach(map -> assertTrue(map.containsKey(holder)));
            holder.dispose();
            maps.forEach(map -> assertFalse(map.containsKey(holder)));
            // A second dispose fails with AssertionError.
            assertThrows(AssertionError.class, holder::dispose);
        }
    }

    @Test
    void removingTheLastListenerTakesTheHolderOutOfItsMap() throws Exception {
        final Values holder = new Values();
        final Seen seen = new Seen();
        holder.addPrimaryListener(seen);
        // The same listener added twice needs two removals: after the first the entry stays, and
        // after the second it is gone.
        holder.addPrimaryListener(seen);
        holder.removePrimaryListener(seen);
        final Field field = AbstractValueHolder.class.getDeclaredField("primaryListeners");
        field.setAccessible(true);
        final Map primaryListeners = (Map) field.get(null);
        assertTrue(primaryListeners.containsKey(holder));
        holder.removePrimaryListener(seen);
        assertFalse(primaryListeners.containsKey(holder));
    }

    /**
     * Collects every static field declared on type itself whose type is a Map, reading each map
     * from its field.
     */
    private static List<Map> listenerMaps(final Class<?> type) throws IllegalAccessException {
        final List<Map> maps = new ArrayList<>();
        for (final Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                maps.add((Map) field.get(null));
            }
        }
        return maps;
    }
}
