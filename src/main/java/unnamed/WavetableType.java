/*
 * The private constructor leaves INSTANCE as the only instance ever made.
 */
package unnamed;

/**
 * The type of the wavetables; every AbstractWavetable shares INSTANCE.
 */
public final class WavetableType {
    public static final WavetableType INSTANCE = new WavetableType();

    private WavetableType() {
    }
}
