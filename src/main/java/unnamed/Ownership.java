/*
 * getStrength returns the ReferenceStrength constant of the same name, so renaming a constant on
 * either side makes valueOf throw.
 */
package unnamed;

/**
 * How an object holds what a property refers to: a strong reference owns it, a shared one does not.
 */
public enum Ownership {
    STRONG,
    SHARED;

    public ReferenceStrength getStrength() {
        return ReferenceStrength.valueOf(name());
    }
}
