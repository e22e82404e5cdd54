package unnamed;

/**
 * The channel of an AbstractBinding: the keys of its source, target and owner, and the channel
 * under several types.
 */
public interface Channel extends Context3, Mixer, Router, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
    PropertyKey getSourceContext();

    PropertyKey getTargetContext();

    PropertyKey getOwnerContext();
}
