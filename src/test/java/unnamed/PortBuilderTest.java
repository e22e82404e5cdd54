/*
 * Checks that PortBuilder carries width and lanes from its constructor, and type, signedness and
 * floating from its setters, into the PortInfo it builds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PortBuilderTest {
    @Test
    void buildsThePortDescription() {
        final PortInfo port = new PortBuilder(32, 4).setType(() -> PortType.INSTANCE).setSigned(false).setFloating(true).build();

        assertSame(PortType.INSTANCE, port.getType());
        assertEquals(32, port.getWidth());
        assertEquals(4, port.getLanes());
        assertFalse(port.isSigned());
        assertTrue(port.isFloating());
    }

    @Test
    void defaultsToSignedIntegersAndNeedsAType() {
        final PortBuilder builder = new PortBuilder(8, 1);
        // With no type set, build throws NullPointerException; the defaults are signed and not
        // floating.
        assertThrows(NullPointerException.class, builder::build);

        final PortInfo port = builder.setType(() -> PortType.INSTANCE).build();
        assertTrue(port.isSigned());
        assertFalse(port.isFloating());
    }
}
