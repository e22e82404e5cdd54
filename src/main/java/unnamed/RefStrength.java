/*
 * Re-exports ReferenceStrength.STRONG as its own constant, and the private constructor prevents
 * any instances.
 */
package unnamed;

/**
 * The reference strengths under the name that theme settings compare them by.
 */
public final class RefStrength {
    public static final ReferenceStrength STRONG = ReferenceStrength.STRONG;

    private RefStrength() {
    }
}
