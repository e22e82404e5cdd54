/*
 * Collects port attributes and builds a PortInfo; width and lanes are fixed at construction,
 * signed defaults to true and floating to false, and setters return this for chaining.
 */
package unnamed;

public class PortBuilder {
    private PortTypeSource type;
    private boolean signed = true;
    private boolean floating = false;
    private int width;
    private int lanes;

    public PortBuilder(final int bitSize, final int lanes) {
        this.width = bitSize;
        this.lanes = lanes;
    }

    public PortBuilder setType(final PortTypeSource type) {
        this.type = type;
        return this;
    }

    public PortTypeSource getType() {
        return type;
    }

    public PortBuilder setSigned(final boolean isSigned) {
        this.signed = isSigned;
        return this;
    }

    public PortBuilder setFloating(final boolean isFloating) {
        this.floating = isFloating;
        return this;
    }

    public PortInfo build() {
        // setType must be called first; without it this dereferences null and throws
        // NullPointerException.
        return new PortInfo(type.getPortType(), width, lanes, signed, floating);
    }
}
