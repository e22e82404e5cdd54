/*
 * An immutable pair of a parent stored object and a name; either may be null, since nothing checks
 * them.
 */
package unnamed;

/**
 * The path of a stored object: a name below a node.
 */
public final class ObjectPath {
    private final SerialObject node;
    private final String name;

    public ObjectPath(final SerialObject node, final String name) {
        this.node = node;
        this.name = name;
    }

    public SerialObject getNode() {
        return node;
    }

    public String getName() {
        return name;
    }
}
