package unnamed;

/**
 * A node that owns other nodes: it gives them their owner's target and track, and keeps the nodes
 * that refer to it as their parent.
 */
public interface ParentNode {
    void addReferrer(Object key, Object referrer);

    void setOwner(Object key, Object owner);

    void setContainer(Object key, Object container);

    ComponentTarget getComponentTarget();

    TrackRef getTrackRef();
}
