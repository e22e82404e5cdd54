/*
 * Describes a Nitro pointer type. Its IR name is the target's name with "*" appended, and its size
 * and alignment are fixed at 8 whatever the target.
 */
package unnamed;

/**
 * A Nitro pointer to values of a target type.
 */
public class PointerType implements NitroType {
    private final NitroType target;

    public PointerType(final NitroType target) {
        this.target = target;
    }

    @Override
    public String getIrName() {
        // Names nest: a pointer to a pointer to a type named T is named T**.
        return target.getIrName() + "*";
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public int getAlignment() {
        return 8;
    }
}
