/*
 * Creation stage of a model object: still CREATING, or VALID.
 */
package unnamed;

/**
 * How far an object of the model is in its creation.
 */
public enum ValidationState {
    CREATING,
    VALID
}
