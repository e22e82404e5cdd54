/*
 * Passes ScalarType the IR spelling i8 and the number 1; adds nothing else.
 */
package unnamed;

/**
 * The Nitro unsigned 8-bit integer type (u8); LLVM IR spells it as i8.
 */
public class UInt8Type extends ScalarType {
    public UInt8Type() {
        super("i8", 1);
    }
}
