/*
 * A launcher slot that holds a clip or is empty. It can show a stop button, and it knows its slot
 * list, its scene row and its edit target.
 */
package unnamed;

/**
 * A launcher slot that holds a clip, or is empty with or without a stop button.
 */
public interface ClipSlot extends LauncherSlot {
    Clip getClip();

    void setClip(ClipLike clip);

    boolean isEmpty();

    boolean hasStopButton();

    void setStopButton(boolean stopButton);

    SlotList getSlotList();

    Scene getRow();

    Object getEditTarget();

    /** Lets go of the slot's clip, so the slot counts as free. */
    void release();
}
