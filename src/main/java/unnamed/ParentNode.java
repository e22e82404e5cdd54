package unnamed;

/**
 * A node that owns other nodes: it gives them their owner's target and track.
 */
public interface ParentNode {
    ComponentTarget getComponentTarget();

    TrackRef getTrackRef();
}
