/*
 * Describes a fixed-length array type and derives its IR name, size and alignment from the element
 * type and the length.
 */
package unnamed;

/**
 * A Nitro array: a fixed number of elements of one type, one after another.
 */
public class ArrayType implements NitroType {
    protected final NitroType elementType;
    protected final long length;

    public ArrayType(final NitroType elementType, final IntLiteral length) {
        this.elementType = elementType;
        this.length = length.getValue();
    }

    @Override
    public String getIrName() {
        // For example, four elements whose IR name is i32 give [4 x i32].
        return "[" + length + " x " + elementType.getIrName() + "]";
    }

    @Override
    public int getSize() {
        // The length is narrowed to int before the multiply, so 4 elements of size 8 give 32.
        return (int) length * elementType.getSize();
    }

    @Override
    public int getAlignment() {
        return elementType.getAlignment();
    }
}
