/*
 * Checks parameter nodes through their factory, copy and view, then how nodes and plain parameters
 * get values from whatever owns them. Parent supplies a fixed target and a value reached through
 * its track reference, so identity asserts can show where a node's owner target and value come
 * from.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class ParameterNodeTest {
    /** The node that owns parameter nodes: it gives them its target and track. */
    static final class Parent extends ChangeContext implements ParentNode {
        /**
         * Both are empty anonymous implementations, used only as identities for the assertSame
         * checks.
         */
        final ComponentTarget target = new ComponentTarget() { };
        final Value value = new Value() { };

        public ComponentTarget getComponentTarget() { return target; }
        /**
         * TrackRef is given as a lambda, so it has one abstract method, and that method yields the
         * value.
         */
        public TrackRef getTrackRef() { return () -> value; }
    }

    static class Parameter extends Parameter6 { }

    private final ComponentContext context = new ComponentContext() { };
    private final ParameterComponentKey key = new ParameterComponentKey() { };

    @Test
    void createdThroughItsFactoryAndCopied() {
        final ParameterNode node = ParameterNode.create(context, key);
        assertTrue(Validation.isValid(node.getValidationState()));
        assertSame(context, node.getHost());

        // The copy is a new object of exactly ParameterNode, not a subclass, and it keeps the
        // original's host.
        final ParameterNode copy = node.copy();
        assertNotSame(node, copy);
        assertSame(ParameterNode.class, copy.getClass());
        assertSame(context, copy.getHost());
        assertSame(ParameterNodeType.INSTANCE, node.getTypeInfo());
        assertSame(node, ((ParameterNodeView) node.createView(new ViewSource() { })).getNode());
    }

    @Test
    void itsOwnerTargetAndValueComeFromItsParent() {
        final ParameterNode node = ParameterNode.create(context, key);
        final Parent parent = new Parent();
        node.setOwner(null, parent);

        assertSame(parent.target, node.getOwnerTarget());
        assertSame(parent.value, node.getOwnerValue());
        // getValue gives the same object as getOwnerValue, which is the value reached through the
        // parent's track reference.
        assertSame(parent.value, node.getValue());
    }

    @Test
    void aParameterIsInTheNodeThatOwnsIt() {
        final ParameterNode node = ParameterNode.create(context, key);
        final Parameter parameter = new Parameter();
        assertNull(parameter.getNode());

        parameter.setOwner(null, node);
        assertSame(node, parameter.getNode());
        assertSame(node, parameter.asNode());
    }
}
