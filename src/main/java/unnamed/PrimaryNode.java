package unnamed;

/**
 * The primary node of an adapter: its context, view, handle, session ref, type, descriptor and
 * binding.
 */
public interface PrimaryNode extends Context3, NodeView, NodeHandle, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
}
