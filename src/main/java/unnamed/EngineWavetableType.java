/*
 * Singleton type object with no members: the private constructor makes INSTANCE its only instance.
 */
package unnamed;

/**
 * The type of engine wavetables, the target of wavetable references.
 */
public final class EngineWavetableType {
    public static final EngineWavetableType INSTANCE = new EngineWavetableType();

    private EngineWavetableType() {
    }
}
