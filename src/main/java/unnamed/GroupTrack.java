/*
 * Extends Track and ControllerHost with what a group track exposes: its children, output routing,
 * colours, mirroring, meter, edit target, and the slot names and scenes of the clip launcher.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;
import java.util.List;

/**
 * A group track: its child tracks, output routing, colour and meter, whether its header is
 * mirrored, and, in the clip launcher, a name for each of its slot rows and its scenes.
 */
public interface GroupTrack extends Track, ControllerHost {
    /** @return the child tracks, in order */
    List getChildren();

    OutputRouting getOutputRouting();

    ColorProperty getColorProperty();

    /**
     * Gives the default colour separately from the current one returned by getColorProperty.
     */
    ColorProperty getDefaultColorProperty();

    boolean isMirrored();

    Object getMeterSource();

    /**
     * Takes a slot row index and returns that row's name.
     */
    TrackName getSlotName(int index);

    /** @return what an edit of the group needs */
    Object getEditTarget();

    SceneList getSceneList();

    void addScenes(int count);
}
