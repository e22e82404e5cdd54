/*
 * Stateless singleton that holds no keys and only fills its nine interface roles; INSTANCE is the
 * one object.
 */
package unnamed;

/**
 * The type of the parameter nodes.
 */
public final class ParameterNodeType
    implements Context3, NodeBaseType, NodeElementType, Settings, ChannelRef, SessionRef, TypeInfo,
    ParameterDescriptor2, Binding3 {
    public static final ParameterNodeType INSTANCE = new ParameterNodeType();

    private ParameterNodeType() {
    }
}
