/*
 * Three accessors per type; the interface holds no shared logic or defaults.
 */
package unnamed;

/**
 * A type of the Nitro language: how LLVM IR spells it, and its storage size and alignment in bytes.
 */
public interface NitroType {
    String getIrName();

    int getSize();

    int getAlignment();
}
