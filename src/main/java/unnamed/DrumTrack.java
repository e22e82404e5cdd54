/*
 * Declares a track's parts (slots, devices, clips, sends and routing), its id and colour, its
 * cursor position, copying from another track, and batching of changes. It also extends three
 * other track types.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * A track of a project: its launcher slots, device chain, sends and routing.
 */
public interface DrumTrack extends TrackHandle, com.drarovan.ramona.core.hvF, EffectTrackItem {
    SlotList getSlotList();

    DeviceChain getDeviceChain();

    /**
     * This is an alias: implementers supply only getDeviceChain, and getDevices always returns its
     * result.
     */
    default DeviceChain getDevices() {
        return getDeviceChain();
    }

    List getClips();

    SendBank getSendBank();

    Routing getRouting();

    /** @return what a copy of the track is made from */
    Object getTemplate();

    /** Takes the settings of the other track. */
    void copyFrom(DrumTrack other);

    Object getCursorPosition();

    void setCursorPosition(Object position);

    void setId(UUID id);

    Color getColor();

    void setColor(Color color);

    /** @return where other tracks route into this one */
    InputEndpoint getInputEndpoint();

    /** Opens a batch of changes of the track; batches nest. */
    void beginBatch();

    void endBatch();
}
