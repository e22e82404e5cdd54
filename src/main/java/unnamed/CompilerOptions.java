/*
 * Holds, unchanged after construction, whether compiled code includes debug checks.
 */
package unnamed;

/**
 * Switches of the Nitro compiler.
 */
public class CompilerOptions {
    private final boolean debugChecksEnabled;

    public CompilerOptions(final boolean debugChecksEnabled) {
        // The flag is fixed for the object's lifetime; a different setting needs a new instance.
        this.debugChecksEnabled = debugChecksEnabled;
    }

    /** @return whether compiled code checks invariants and asserts */
    public boolean isDebugChecksEnabled() {
        return debugChecksEnabled;
    }
}
