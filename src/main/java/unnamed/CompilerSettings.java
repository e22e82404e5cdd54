/*
 * Pairs compiler options with the spectrum size that one compilation uses. Both values are set
 * once, and the size is stored without any range check.
 */
package unnamed;

/**
 * The settings one Nitro compilation runs with: its options and the spectrum size.
 */
public class CompilerSettings {
    private final CompilerOptions options;
    private final int spectrumSize;

    public CompilerSettings(final CompilerOptions options, final int spectrumSize) {
        this.options = options;
        this.spectrumSize = spectrumSize;
    }

    public CompilerOptions getOptions() {
        return options;
    }

    /** @return the number of values in a SpectrumEvent's data */
    public int getSpectrumSize() {
        return spectrumSize;
    }
}
