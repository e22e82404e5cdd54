package unnamed;

/**
 * Generating LLVM IR for Nitro code failed.
 */
public class CodeGenException extends Exception {
}
