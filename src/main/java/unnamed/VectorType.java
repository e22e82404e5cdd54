/*
 * Reuses ArrayType's element type and length, changing only how the IR name is spelled.
 */
package unnamed;

/**
 * A Nitro vector: a fixed number of lanes of one type that operations treat together.
 */
public class VectorType extends ArrayType {
    public VectorType(final NitroType elementType, final IntLiteral length) {
        super(elementType, length);
    }

    @Override
    public String getIrName() {
        // A length printing as 4 with element name float gives <4 x float>.
        return "<" + length + " x " + elementType.getIrName() + ">";
    }
}
