/*
 * Immutable view that stores its host, source, key and node when built and returns only the node.
 */
package unnamed;

/**
 * A view of a parameter node: which node it shows, in which host, for which source and under which
 * key.
 */
public class ParameterNodeView extends View {
    private final ComponentContext host;
    private final ViewSource source;
    private final ComponentKey key;
    private final ParameterNode node;

    /**
     * All four arguments are stored as given, with no null checks.
     */
    public ParameterNodeView(final ComponentContext host, final ViewSource source, final ComponentKey key,
            final ParameterNode node) {
        this.host = host;
        this.source = source;
        this.key = key;
        this.node = node;
    }

    public ParameterNode getNode() {
        return node;
    }
}
