/*
 * Passes ScalarType the IR spelling i32 and the number 4; adds nothing else.
 */
package unnamed;

/**
 * The Nitro unsigned 32-bit integer type (u32); LLVM IR spells it as i32.
 */
public class UInt32Type extends ScalarType {
    public UInt32Type() {
        super("i32", 4);
    }
}
