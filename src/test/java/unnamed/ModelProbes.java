package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeRecorder;

/** Test helpers: owned values, a listener and a change recorder that remember what they saw. */
public final class ModelProbes {
    /**
     * No instances; callers use the nested types and the static project method.
     */
    private ModelProbes() {
    }

    /** A value that parameters can hold strongly: a port, node, zone or source element. */
    static class Owned extends ChangeContext implements Port, Node, Zone, Owner4, SourceElement, ReferenceHolder, Target,
            com.drarovan.ramona.core.Copy,
            NodeHolder {
    }

    /** A concrete AbstractParameter; the views that only AbstractParameter20 gives stay unused. */
    static class Parameter extends Snapshot {
        /**
         * Every override here is a no-op or returns null, so a test that reaches one of these
         * views gets null back.
         */
        public com.drarovan.ramona.core.IntEvent createSecondIntEvent() { return null; }
        public ValueSource getValueObjectView() { return null; }
        public void setEnabled(final boolean enabled) { }
        public void setDoubleValue(final double value) { }
        public void setDoubleValueChecked(final double value) { }
        public Binding2 asTarget() { return null; }
        public OwnerRoot getOwnerRoot() { return null; }
        public Context3 getSecondaryContext() { return null; }
        public com.drarovan.ramona.core.Copy asCopy() { return null; }
        public Connection asBaseObject() { return null; }
        public Domain getDomain() { return null; }
        public ChangeContext asHandler() { return null; }
        public OwnerDomain getOwnerContext() { return null; }
    }

    /** Remembers each notification as "new old" and the owner its value had at that time. */
    public static final class Heard implements ValueListener {
        public final List<String> events = new ArrayList<>();
        /**
         * Holds the parent of each new value at the moment of notification, or null when the value
         * is not a ChangeContext, so later reparenting does not change what was seen.
         */
        final List<Object> parentsOfNew = new ArrayList<>();

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            events.add(newValue + " " + oldValue);
            parentsOfNew.add(newValue instanceof ChangeContext ? ((ChangeContext) newValue).getParent() : null);
        }
    }

    /** Remembers each recorded change as "key value"; install() makes it the recorder. */
    public static final class Recorded implements ChangeRecorder, AutoCloseable {
        public final List<String> changes = new ArrayList<>();

        public Recorded install() {
            // The recorder is set through a static call on ChangeContext, not per object, so it
            // records changes from every context until close.
            ChangeContext.setChangeRecorder(this);
            return this;
        }

        @Override
        public void recordChange(final Object key, final Object object, final Object value) {
            // The object argument is not kept; only the key and the value appear in the string.
            changes.add(key + " " + value);
        }

        @Override
        public void close() {
            // Always resets to null; it does not restore any recorder that was set before install.
            ChangeContext.setChangeRecorder(null);
        }
    }

    /** A project that has only the document; asking it for anything else throws. */
    public static Project project(final com.drarovan.flt.document.core.iface.Document document) {
        // A dynamic proxy means only getDocument needs a real answer.
        return (Project) Proxy.newProxyInstance(Project.class.getClassLoader(), new Class<?>[] {Project.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getDocument" -> document;
                    // hashCode and equals are answered by identity, so each proxy acts as a
                    // distinct key in maps and sets.
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "equals" -> proxy == args[0];
                    case "toString" -> "project";
                    // Any other method throws with its own name, which shows at once what a test
                    // touched unexpectedly.
                    default -> throw new UnsupportedOperationException(method.getName());
                });
    }
}
