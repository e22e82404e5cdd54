/*
 * Exposes one fact about the parameter: whether it is enabled.
 */
package unnamed;

/**
 * What is known of a parameter that a candidate automates.
 */
public interface ParamMeta {
    boolean isEnabled();
}
