/*
 * Immutable description of a port: its PortType, bit width, lane count, and whether it is signed
 * and floating point; PortBuilder.build creates one.
 */
package unnamed;

public class PortInfo {
    private final PortType type;
    private final boolean signed;
    private final boolean floating;
    private final int width;
    private final int lanes;

    /**
     * Argument order differs from field order: width before lanes, then signed, then floating.
     */
    public PortInfo(final PortType type, final int width, final int lanes, final boolean isSigned, final boolean isFloating) {
        this.type = type;
        this.lanes = lanes;
        this.width = width;
        this.signed = isSigned;
        this.floating = isFloating;
    }

    public PortType getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getLanes() {
        return lanes;
    }

    public boolean isFloating() {
        return floating;
    }

    public boolean isSigned() {
        return signed;
    }
}
