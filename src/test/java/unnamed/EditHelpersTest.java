/*
 * Tests three helpers used by an edit context, all against one small anonymous Document whose
 * properties answer the title "Song" and whose item list and enums are null. The tests cover the
 * filter that picks change events aimed at its document, the updaters that register a document or
 * a node with an UpdateContext, and a byte-array value type. Each test builds its own filter,
 * updater or value, so no state passes between tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentItemList;
import com.drarovan.flt.document.core.iface.DocumentProperties;
import com.drarovan.flt.document.core.iface.Node;
import com.drarovan.flt.document.core.iface.NodeInfo;

/** The helpers that an edit context uses, and the byte array values. */
class EditHelpersTest {
    /**
     * Only the title matters to these tests: the properties lambda answers "Song", which the
     * document updater must register as its name.
     */
    private final Document document = new Document() {
        public DocumentItemList getItemList() { return null; }
        public EnumTable getEnums() { return null; }
        public DocumentProperties getProperties() { return () -> "Song"; }
    };

    /** A change event that is also a component, as the filter sees them. */
    static final class Event extends View implements TargetedChangeEvent {
        final Object target;

        Event(final Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return target;
        }
    }

    /**
     * An empty concrete subclass, so the byte-array value can be instantiated directly.
     */
    static final class Bytes extends ByteArrayData { }

    /**
     * The node's info answers the given name and its parent is the given node, so nested calls
     * build a chain such as Drums above Kick.
     */
    static Node node(final Node parent, final String name) {
        return new Node() {
            public Node getParent() { return parent; }
            public NodeInfo getInfo() { return () -> name; }
        };
    }

    @Test
    void theFilterAcceptsEventsAimedAtItsDocumentOnly() {
        // Only an event whose target is this same document passes. A foreign target, a component
        // that is not a change event, and null are all refused, while a String makes accepts throw
        // ClassCastException.
        final DocumentFilter filter = new DocumentFilter(null, document);
        assertTrue(filter.accepts(new Event(document)));
        assertFalse(filter.accepts(new Event(new Object())));
        assertFalse(filter.accepts(new ParameterNodeView(null, null, null, null)));
        assertFalse(filter.accepts(null));
        assertThrows(ClassCastException.class, () -> filter.accepts("text"));
    }

    @Test
    void documentsRegisterUnderTheirTitleNodesUnderTheirParentsName() {
        final UpdateContext documentContext = new UpdateContext();
        new DocumentUpdater(null, null, null, false).applyToNode(document, documentContext);
        assertSame(document, documentContext.getUpdatedNode());
        assertEquals(List.of("Song"), documentContext.getNode().getRegisteredNames());

        final UpdateContext nodeContext = new UpdateContext();
        final Node child = node(node(null, "Drums"), "Kick");
        // A document registers under its title, but a node registers under its parent's name Drums
        // rather than its own name Kick. Its updated node is reached through getNode instead of
        // directly on the context.
        new NodeUpdater(null, null, null, true).applyToNode(child, nodeContext);
        assertSame(child, nodeContext.getNode().getUpdatedNode());
        assertEquals(List.of("Drums"), nodeContext.getNode().getRegisteredNames());
    }

    @Test
    void byteArrayValuesKeepTheirArraysAndCopy() {
        final byte[] first = {1, 2};
        final byte[] second = {3};
        final ByteArrayData value = new Bytes();
        // init keeps both arrays by reference, and copy yields a new object that shares the same
        // first array.
        value.init(first, second, 7);

        assertSame(first, value.getFirstBytes());
        assertSame(second, value.getSecondBytes());
        assertEquals(7, value.getLength());
        final ByteArrayData copy = value.copy();
        assertNotSame(value, copy);
        assertSame(first, copy.getFirstBytes());
        assertSame(ByteArrayType.INSTANCE, value.getBaseType());
    }
}
