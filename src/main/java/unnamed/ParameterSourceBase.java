/*
 * Declares three accessors that give a parameter source's descriptor as different types.
 */
package unnamed;

/**
 * Base of a parameter source: its descriptor under several types.
 */
public interface ParameterSourceBase {
    Binding3 getSpecRef();

    SinkInfo getSpec();

    Context3 getDescriptor();
}
