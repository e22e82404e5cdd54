/*
 * Each base class here is driven through a minimal subclass that records what it is handed.
 * AbstractAdapter forwards its views to a secondary node or a primary node. AutoRefreshNode
 * recomputes its state and applies it on model events, and it defers that refresh after a load
 * until UpdateScheduler flushes. The held-impulse migration walks a serial document tree and marks
 * class-405 objects. AbstractTypedNode stores its type code before it completes init.
 * AbstractDeviceValue takes its value from the device's factory.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.flt.document.core.master.device.DeviceValueFactory;
import com.drarovan.flt.document.core.master.device.MasterDevice;

/** Adapters, auto-refreshing nodes, the held impulse migration, typed nodes and device values. */
class NodesTest {
    static class Secondary extends SecondaryNode {
    }

    static class Primary implements PrimaryNode {
    }

    /**
     * Always returns the same Secondary, so each secondary-backed view can be compared by
     * identity.
     */
    static class Adapter extends AbstractAdapter {
        final Secondary secondary = new Secondary();

        @Override
        public SecondaryNode getSecondary() {
            return secondary;
        }
    }

    @Test
    void adapterForwardsToSecondaryAndToPrimaryOnlyOnceThereIsOne() {
        final Adapter adapter = new Adapter();
        // Every one of these views, clone included, resolves to the secondary node.
        for (final Object view : new Object[] { adapter.getCopy(), adapter.getBaseNode(), adapter.getComponent(),
                adapter.getMixer(), adapter.getAbstractComponent(), adapter.getItemFactory(),
                adapter.getChangeContext(), adapter.clone() }) {
            assertSame(adapter.secondary, view);
        }
        // With no primary node, the primary-backed views throw IllegalStateException instead of
        // returning null.
        assertThrows(IllegalStateException.class, adapter::getContext);
        assertThrows(IllegalStateException.class, adapter::getBinding);

        final Primary primary = new Primary();
        // Overriding getPrimary alone is enough to bring every primary-backed view to life.
        final Adapter withPrimary = new Adapter() {
            @Override
            public PrimaryNode getPrimary() {
                return primary;
            }
        };
        for (final Object view : new Object[] { withPrimary.getContext(), withPrimary.getNodeView(),
                withPrimary.getNodeHandle(), withPrimary.getSessionRef(), withPrimary.getTypeInfo(),
                withPrimary.getParameterDescriptor(), withPrimary.getBinding() }) {
            assertSame(primary, view);
        }
    }

    /** Its state is its data; applyState remembers each state applied. */
    static class Refreshing extends AutoRefreshNode {
        String data;
        /**
         * Entry count seen by checkInvariants; it passes at 4 and fails at 3.
         */
        int entries = 4;
        final List<Object> applied = new ArrayList<>();

        @Override
        protected void initDefaults() {
            // Called by initialize before the first state is computed and applied.
            data = "default";
        }

        @Override
        protected Object computeState() {
            return data;
        }

        @Override
        protected void applyState(final Object state) {
            applied.add(state);
        }

        @Override
        public int getEntryCount() {
            return entries;
        }
    }

    @Test
    void autoRefreshNodeAppliesTheComputedStateOnEachOfItsEvents() {
        final Refreshing node = new Refreshing();
        // initialize sets the defaults, then applies the computed state once.
        node.initialize();
        assertEquals(List.of("default"), node.applied);

        node.data = "changed";
        node.beforeParentChange(null);
        node.afterParentChange(null);
        node.beforeProjectChange(null);
        node.afterValueChange(null);
        node.afterChangeSet(null);
        node.refresh();
        node.projectChanged(null);
        // Each of the seven callbacks applies the freshly computed state once, which makes eight
        // entries with the initial one, the last being "changed".
        assertEquals(8, node.applied.size());
        assertEquals("changed", node.applied.get(7));
    }

    @Test
    void autoRefreshNodeAppliesTheStateOfWhatItRead() throws Exception {
        final Refreshing node = new Refreshing();
        node.data = "before";
        // read runs the reader against the node, then applies the state computed afterwards, so
        // "read" is applied and "before" never is.
        node.read(object -> ((Refreshing) object).data = "read");
        assertEquals(List.of("read"), node.applied);
    }

    @Test
    void autoRefreshNodeDefersTheRefreshAfterALoadAndOnlyFiresContentOnATick() throws Exception {
        final Refreshing node = new Refreshing();
        node.data = "loaded";
        // A project load applies nothing straight away; the refresh waits for the UpdateScheduler
        // flush.
        node.projectLoaded(null);
        assertTrue(node.applied.isEmpty());
        UpdateScheduler.getInstance().flush();
        assertEquals(List.of("loaded"), node.applied);

        final ModelProbes.Heard heard = new ModelProbes.Heard();
        node.addContentListener(heard);
        // A tick fires the content listener with null new and old values, and applies no state.
        node.handleTick(1);
        assertEquals(List.of("null null"), heard.events);
        assertEquals(1, node.applied.size());

        // The check passes at 4 entries; dropping the count to 3 makes it fail an assertion.
        node.checkInvariants();
        node.entries = 3;
        assertThrows(AssertionError.class, node::checkInvariants);
    }

    static class Document implements DocumentNode {
        final SerialObject root;
        String resourcePath;

        Document(final int classId) {
            root = new SerialObject(new ClassId(classId));
        }

        @Override
        public SerialObject getRoot() {
            return root;
        }

        @Override
        public void setResourcePath(final String path) {
            resourcePath = path;
        }
    }

    @Test
    void heldImpulseMigrationMapsId405AndPointsTheInfoDocumentAtItsResource() throws Exception {
        final Document doc = new Document(1);
        final SerialObject held = new SerialObject(new ClassId(405));
        final SerialObject listed = new SerialObject(new ClassId(405));
        final SerialObject other = new SerialObject(new ClassId(406));
        doc.root.setObject(new PropertyId(1), held);
        final ObjectListElement list = new ObjectListElement(new PropertyId(2));
        list.addObject(listed);
        list.addObject(other);
        doc.root.addElement(list);
        final Document info = new Document(2);

        final HeldImpulseDevice migration = new HeldImpulseDevice();
        // With this timestamp the migration leaves everything untouched, giving the info document
        // no resource path.
        migration.apply(doc, info, 1598605041000L);
        assertNull(held.getAtom());
        assertNull(info.resourcePath);

        // One millisecond earlier, the migration runs.
        migration.apply(doc, info, 1598605040999L);
        // Both the directly held and the listed class-405 objects get the atom, while the
        // class-406 object and the root are left alone.
        assertEquals("float_common_atoms.held_impulse_atom", held.getAtom());
        assertEquals("float_common_atoms.held_impulse_atom", listed.getAtom());
        assertNull(other.getAtom());
        assertNull(doc.root.getAtom());
        // Only the info document gets the resource path; the migrated document's own path stays
        // null.
        assertEquals("generators/held_impulse.nitro", info.resourcePath);
        assertNull(doc.resourcePath);
    }

    static class Typed extends AbstractTypedNode {
        int codeWhenCompleted = -1;

        @Override
        protected int getTypeCode() {
            return 7;
        }

        @Override
        protected void completeInit() {
            // Reading the stored code here proves that the setup stored it before completeInit
            // ran.
            codeWhenCompleted = getStoredTypeCode();
            super.completeInit();
        }
    }

    @Test
    void typedNodeCompletesItsInitAfterTheSetupStoredItsTypeCode() {
        final Typed node = new Typed();
        final TypedNodeContext context = new TypedNodeContext() { };
        // attach stores the context and the type code, then completes init, which leaves the node
        // initialized.
        node.attach(context);
        assertSame(context, node.getContext());
        assertEquals(7, node.codeWhenCompleted);
        assertTrue(node.isInitialized());
    }

    static class Value extends AbstractDeviceValue {
    }

    @Test
    void deviceValueAssignsWhatTheDeviceFactoryMakesForItsId() {
        final List<Object> asked = new ArrayList<>();
        final DeviceValueFactory factory = (id, source) -> {
            asked.add(source);
            return "value of " + id;
        };
        final MasterDevice device = new MasterDevice() {
            public int getDeviceId() { return 12; }
            public DeviceValueFactory getValueFactory() { return factory; }
            public Object getOwner() { return null; }
        };
        final Value value = new Value();
        // applyDeviceValue asks the device's factory once, passing device id 12, and assigns
        // whatever the factory returns.
        value.applyDeviceValue(device, null);
        assertEquals("value of 12", value.getValue());
        assertEquals(1, asked.size());

        value.applyConverted(() -> "converted");
        assertEquals("converted", value.getValue());
        // A null converter is refused with an AssertionError.
        assertThrows(AssertionError.class, () -> value.applyConverted(null));
    }
}
