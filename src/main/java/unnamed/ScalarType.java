/*
 * Stores an IR name and a byte size from the subclass, and reports an alignment equal to that
 * size.
 */
package unnamed;

/**
 * A Nitro type held in one machine value, aligned to its own size.
 */
public abstract class ScalarType implements NitroType {
    private final String irName;
    private final int size;

    protected ScalarType(final String irName, final int size) {
        this.irName = irName;
        this.size = size;
    }

    @Override
    public String getIrName() {
        return irName;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public int getAlignment() {
        // At least 1, so a zero-size type still aligns to 1; a size of 8 gives 8.
        return Math.max(size, 1);
    }
}
