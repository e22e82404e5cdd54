/*
 * Passes ScalarType the IR spelling i16 and the number 2; adds nothing else.
 */
package unnamed;

/**
 * The Nitro unsigned 16-bit integer type (u16); LLVM IR spells it as i16.
 */
public class UInt16Type extends ScalarType {
    public UInt16Type() {
        super("i16", 2);
    }
}
