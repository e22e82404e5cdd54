/*
 * Checks rules that live in the parameter classes' own code: a cached expression environment,
 * redirecting a position to a handle_position parameter, making owned children on initialise or
 * load, and deep copies that own their children. Each nested subclass supplies only the factory or
 * lookup hook its test needs. Handle and ModelProbes.Owned record what they receive, so the
 * assertions can see calls made and parents assigned.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.expression.eval.Environment;
import com.drarovan.ramona.serial.DocumentReader;

/** The rules of the parameter classes' own code, through small subclasses. */
class ParameterRulesTest {
    static class Parameter extends ModelProbes.Parameter { }

    /**
     * findParameter resolves only "handle_position", to whatever handlePosition holds at the time,
     * so the test can switch between no handle, a settable one and a fixed one between calls.
     */
    static class Parameter13 extends AbstractParameter13 {
        SettableParameter handlePosition;

        @Override
        public View createView() {
            return null;
        }

        @Override
        public Context4 getContext() {
            // Each call returns a new Context4 with strong reference strength.
            return new Context4(ReferenceStrength.STRONG);
        }

        @Override
        protected Object findParameter(final String name) {
            return "handle_position".equals(name) ? handlePosition : null;
        }
    }

    /** A handle_position parameter that remembers what it was set to. */
    static final class Handle implements SettableParameter {
        /**
         * settable is reported by isSettable. values records every long given to setLongValue, the
         * only setter that the position test checks.
         */
        final boolean settable;
        final List<Long> values = new ArrayList<>();

        Handle(final boolean settable) {
            this.settable = settable;
        }

        public boolean isSettable() { return settable; }
        public void setLongValue(final long value) { values.add(value); }
        public void setDoubleValue(final double value) { }
        public void setIntegerValue(final int value) { }
    }

    static class Parameter16 extends Snapshot2 {
        @Override
        protected Node createPrimary() {
            return new ModelProbes.Owned();
        }
    }

    static class Parameter17 extends ParameterCopy5 {
        @Override
        protected Node createNode() {
            return new ModelProbes.Owned();
        }
    }

    @Test
    void theExpressionEnvironmentIsCachedUntilInvalidated() {
        final Parameter parameter = new Parameter();
        final Environment environment = parameter.getEnvironment();

        // The environment is built once and reused until invalidateEnvironment, which makes the
        // next getEnvironment return a new object.
        assertSame(environment, parameter.getEnvironment());
        // The "atom" binding resolves to a ChangeEvent whose source is the parameter and whose key
        // is the descriptor's target field.
        final ChangeEvent atom = (ChangeEvent) environment.lookup("atom");
        assertSame(parameter, atom.getSource());
        assertSame(Descriptor.INSTANCE.targetField(), atom.getKey());

        parameter.invalidateEnvironment();
        assertNotSame(environment, parameter.getEnvironment());
    }

    @Test
    void thePositionGoesToAHandlePositionParameterWhenThereIsOne() {
        final Parameter13 parameter = new Parameter13();
        // With no handle, the position is stored locally as 5.
        parameter.setPosition(5);
        assertEquals(5, parameter.getPosition());
        assertEquals("enabled", parameter.createEnabledEvent().getKey().toString());

        final Handle settable = new Handle(true);
        parameter.handlePosition = settable;
        // A settable handle receives 9 as a long, while the parameter's own position stays 5.
        parameter.setPosition(9);
        assertEquals(List.of(9L), settable.values);
        assertEquals(5, parameter.getPosition());

        final Handle fixed = new Handle(false);
        parameter.handlePosition = fixed;
        // A handle that is not settable receives nothing, and the local position still stays 5, so
        // the value 11 is dropped.
        parameter.setPosition(11);
        assertTrue(fixed.values.isEmpty());
        assertEquals(5, parameter.getPosition());
    }

    @Test
    void childrenAreMadeAtInitialiseAndAtLoadWhenTheDocumentHasNone() throws Exception {
        final Parameter16 made = new Parameter16();
        // initialize creates the primary child through createPrimary and parents it to the
        // parameter.
        made.initialize();
        assertSame(made, ((ModelProbes.Owned) made.getPrimary()).getParent());

        final Parameter16 loaded = new Parameter16();
        final ModelProbes.Owned stored = new ModelProbes.Owned();
        final DocumentReader withPrimary = object -> ((Parameter16) object).setPrimary(stored);
        // When the reader supplies a primary, deserialize keeps that exact object; when the reader
        // supplies none, a primary is created so that it is never left null.
        loaded.deserialize(withPrimary);
        assertSame(stored, loaded.getPrimary());

        final Parameter16 empty = new Parameter16();
        empty.deserialize(object -> { });
        assertNotNull(empty.getPrimary());

        final Parameter17 parameter17 = new Parameter17();
        // Parameter17 follows the same rule through init and read, creating its node through
        // createNode.
        parameter17.init();
        assertSame(parameter17, ((ModelProbes.Owned) parameter17.node()).getParent());
        final Parameter17 read17 = new Parameter17();
        read17.read(object -> { });
        assertNotNull(read17.node());
    }

    @Test
    void deepCopiesOwnWhatTheOriginalOwned() {
        final Parameter17 original = new Parameter17();
        original.init();
        original.setTypeId(3);

        // duplicate copies the type id and makes a new node parented to the copy, while the
        // original keeps its own node and parent.
        final ParameterCopy5 copy = original.duplicate();

        assertNotSame(original, copy);
        assertEquals(3, copy.getTypeId());
        assertNotSame(original.node(), copy.node());
        assertSame(copy, ((ModelProbes.Owned) copy.node()).getParent());
        assertSame(original, ((ModelProbes.Owned) original.node()).getParent());
    }
}
