/*
 * An abstract BaseObject that gathers many roles into one type and leaves its three PropertyKey
 * accessors for each subclass to return.
 */
package unnamed;

/**
 * A channel of the mixer. A lane gives it as its device, component and track reference; a binding
 * reads from it the keys of its source, target and owner.
 */
public abstract class Channel extends BaseObject implements com.drarovan.ramona.core.Copy, Device, TrackRef,
    ItemFactory, Context3, Mixer, Router, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
    public abstract PropertyKey getSourceContext();

    public abstract PropertyKey getTargetContext();

    public abstract PropertyKey getOwnerContext();
}
