/*
 * An enum with one constant, so MODE is the only value it can hold.
 */
package unnamed;

/**
 * How a binding context's matcher matches a type.
 */
public enum MatchMode {
    MODE
}
