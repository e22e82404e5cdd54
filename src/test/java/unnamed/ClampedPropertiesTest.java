/*
 * Checks that the numeric setters of several parameter classes pull out-of-range input back into
 * range. Each test builds the smallest concrete instance it can, sets values past both ends of the
 * range and reads them back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The numeric properties that clamp what they are given. */
class ClampedPropertiesTest {
    /** A concrete AbstractParameter7; the views of the other Parameter classes stay unused. */
    static class Parameter7 extends ParameterCopy {
        /**
         * Every view getter answers null so that the class can be instantiated at all; the test
         * only uses the mode methods inherited from ParameterCopy.
         */
        public Context3 getContext3() { return null; }
        public TypeDescriptor getTypeDescriptor() { return null; }
        public SessionRef getSessionRef() { return null; }
        public Mixer2 getMixer2() { return null; }
        public AbstractComponent getAbstractComponent() { return null; }
        public ParameterDescriptor2 getParameterDescriptor2() { return null; }
        public Binding3 getBinding3() { return null; }
        public ParameterDescriptor2 getOwnerType() { return null; }
        public com.drarovan.ramona.core.Copy getHandle() { return null; }
        public TypeInfo getFamily() { return null; }
        public AbstractComponent getProxy() { return null; }
        public ItemFactory getSnapshot() { return null; }
        public com.drarovan.ramona.core.ChangeContext getReference() { return null; }
        public Binding3 getClassType() { return null; }
        public Binding3 getContextSource() { return null; }
        public BaseObject getTargetOwnerBase() { return null; }
        public ItemFactory getNode() { return null; }
    }

    static class Parameter17 extends ParameterCopy5 {
        @Override
        protected Node createNode() {
            // Supplies the node that ParameterCopy5 requests through createNode, so the id setters
            // have a node to work on.
            return new ModelProbes.Owned();
        }
    }

    @Test
    void modeOfAbstractParameter7StaysInZeroToFour() {
        final Parameter7 parameter = new Parameter7();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addModeListener(heard);
        // The mode starts at 0, so 9 is clamped to 4 and heard as "4 0". Setting 4 again changes
        // nothing and is not heard, which is why the log holds only two events.
        parameter.setMode(9);
        parameter.setMode(4);
        assertEquals(4, parameter.getMode());
        // -1 is clamped to 0 and heard as "0 4": the new value comes first, then the old one.
        parameter.setMode(-1);
        assertEquals(0, parameter.getMode());
        assertEquals(List.of("4 0", "0 4"), heard.events);
    }

    @Test
    void valueOfAbstractParameter10StaysInZeroToOne() {
        // The empty braces make an anonymous subclass, which is enough to get an instance to set
        // values on.
        final ParameterCopy3 parameter = new ParameterCopy3() { };
        parameter.setValue(1.5);
        assertEquals(1.0, parameter.getValue());
        parameter.setValue(-0.5);
        assertEquals(0.0, parameter.getValue());
    }

    @Test
    void semitonesGainAndAmountOfAbstractParameter14() {
        final Parameter14 parameter = new Parameter14() { };
        // A fresh instance starts at 2 semitones.
        assertEquals(2, parameter.getSemitones());
        // 40000 lies past the short range, so it comes back as Short.MAX_VALUE (32767).
        parameter.setSemitones(40000);
        assertEquals(Short.MAX_VALUE, parameter.getSemitones());
        parameter.setGain(-0.5f);
        assertEquals(0.0f, parameter.getGain());
        // Gain is bounded only below here: -0.5 became 0, but 3.5 passes through unchanged.
        parameter.setGain(3.5f);
        assertEquals(3.5f, parameter.getGain());
        // Amount tops out at 1, so 2 is cut down to 1.0.
        parameter.setAmount(2f);
        assertEquals(1.0f, parameter.getAmount());
    }

    @Test
    void idsOfAbstractParameter17StayInTheShortRange() {
        final Parameter17 parameter = new Parameter17();
        // 40000 and -40000 both lie outside the short range, so each lands on the matching end of
        // that range.
        parameter.setTypeId(40000);
        parameter.setGroupId(-40000);
        assertEquals(Short.MAX_VALUE, parameter.getTypeId());
        assertEquals(Short.MIN_VALUE, parameter.getGroupId());
    }
}
