/*
 * Just STRONG and SHARED; ParamValue.getLevel reports which one applies.
 */
package unnamed;

/**
 * How a parameter holds its value: a strong parameter owns it, a shared one does not.
 */
public enum ParamLevel {
    STRONG,
    SHARED
}
