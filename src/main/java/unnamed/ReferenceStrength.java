/*
 * ReferencePropertyDescriptor uses these values, picking STRONG for an owned property and SHARED
 * otherwise.
 */
package unnamed;

/**
 * How a reference holds its target: a strong reference owns it, a shared one does not.
 */
public enum ReferenceStrength {
    STRONG,
    SHARED
}
