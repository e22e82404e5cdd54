/*
 * Static factory that cannot be instantiated; each create call builds a new ParameterNodeView and
 * returns it as an AbstractComponent.
 */
package unnamed;

/**
 * Makes the views of parameter nodes.
 */
public final class ParameterNodeViews {
    private ParameterNodeViews() {
    }

    /** @return a new view of the node, made in the host for the source under the key */
    public static AbstractComponent create(final ComponentContext host, final ViewSource source, final ComponentKey key,
            final ParameterNode node) {
        return new ParameterNodeView(host, source, key, node);
    }
}
