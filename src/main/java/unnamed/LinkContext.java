/*
 * Holds six PropertyKey objects in one shared INSTANCE: four are built with
 * ReferenceStrength.STRONG and two with SHARED. The accessors map to fields as the code has them,
 * not as their names read: ownerStrength returns target, anchorStrength returns head,
 * getOwnerStrength returns owner and anchorSlotStrength returns anchor.
 */
package unnamed;

/**
 * The context of AbstractLink: the keys of its six ports. Source, target, head and tail are held
 * strongly; owner and anchor are shared.
 */
public final class LinkContext implements Context3, Binding3 {
    public static final LinkContext INSTANCE = new LinkContext();

    /**
     * Each key pairs a port name with its reference strength, and both are fixed once INSTANCE is
     * built.
     */
    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey head = new PropertyKey("head", ReferenceStrength.STRONG);
    private final PropertyKey tail = new PropertyKey("tail", ReferenceStrength.STRONG);
    private final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.SHARED);
    private final PropertyKey anchor = new PropertyKey("anchor", ReferenceStrength.SHARED);

    private LinkContext() {
    }

    /**
     * Returns the source key, which is built STRONG.
     */
    public PropertyKey sourceStrength() {
        return source;
    }

    /** The key of the target port. */
    public PropertyKey ownerStrength() {
        return target;
    }

    /** The key of the head port. */
    public PropertyKey anchorStrength() {
        return head;
    }

    /**
     * Returns the tail key, which is built STRONG.
     */
    public PropertyKey tailStrength() {
        return tail;
    }

    /** The key of the owner port. */
    public PropertyKey getOwnerStrength() {
        return owner;
    }

    /** The key of the anchor port. */
    public PropertyKey anchorSlotStrength() {
        return anchor;
    }
}
