/*
 * Passes ScalarType the IR spelling i64 and the number 8; adds nothing else.
 */
package unnamed;

/**
 * The Nitro unsigned 64-bit integer type (u64); LLVM IR spells it as i64.
 */
public class UInt64Type extends ScalarType {
    public UInt64Type() {
        super("i64", 8);
    }
}
