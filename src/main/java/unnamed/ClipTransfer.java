/*
 * Stores, once, a source clip with its start, a target clip with its start, and how to copy:
 * whether automation comes along, the mode and the options. Each transfer call then moves a given
 * length of content in a given event order. The work is done by the target's content, which pulls
 * from the source's content, so both clips must have content. Because every setting is fixed when
 * the object is built, transfer can be called again with other lengths or orders without building
 * a new one.
 */
package unnamed;

/**
 * Transfers content from one clip, from a start, into another, at a start.
 */
public class ClipTransfer {
    private final Clip source;

    private final double sourceStart;

    private final Clip target;

    private final boolean withAutomation;

    private final ClipMode mode;

    private final double targetStart;

    private final ClipOptions options;

    public ClipTransfer(final Clip source, final double sourceStart, final Clip target, final boolean withAutomation,
            final ClipMode mode, final double targetStart, final ClipOptions options) {
        this.source = source;
        this.sourceStart = sourceStart;
        this.target = target;
        this.withAutomation = withAutomation;
        this.mode = mode;
        this.targetStart = targetStart;
        this.options = options;
    }

    /** Transfers that length of content, taking the events in the order. */
    public void transfer(final double length, final ClipOrder order) {
        // The argument order is source start, then target start, then length; swapping the two
        // starts would read from and write to the wrong places.
        target.getContent().transferFrom(source.getContent(), sourceStart, targetStart, length, withAutomation, mode,
                order, options);
    }
}
