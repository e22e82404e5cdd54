/*
 * Pairs one DeviceContent with the list of slots it serves. create builds the child, makes it the
 * content's parent and adopts the content. ownsSlot answers by membership in the slot list, which
 * List.contains decides by equals.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A child of a NamedContainer: a content it owns and the slots that the content serves.
 */
public class ContainerChild extends ChangeContext implements ContainerItem {
    private DeviceContent content;
    private List<Slot> slots;

    protected ContainerChild() {
    }

    /** @return a child that owns the content and serves the slots */
    public static ContainerChild create(final DeviceContent content, final List<Slot> slots) {
        final ContainerChild child = new ContainerChild();
        child.content = content;
        child.slots = slots;
        // The content's parent is set before adopt runs, so the content already points at this
        // child when it is adopted.
        content.setParent(null, child);
        child.adopt(content);
        return child;
    }

    public DeviceContent getContent() {
        return content;
    }

    public boolean ownsSlot(final Slot slot) {
        return slots.contains(slot);
    }
}
