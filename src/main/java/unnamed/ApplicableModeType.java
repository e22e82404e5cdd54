/*
 * Keeps one shared ApplicableModeType in INSTANCE; the private constructor blocks any other.
 */
package unnamed;

/**
 * The type of the modes a panel layout applies to, as properties refer to it.
 */
public final class ApplicableModeType {
    public static final ApplicableModeType INSTANCE = new ApplicableModeType();

    private ApplicableModeType() {
    }
}
