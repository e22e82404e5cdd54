package unnamed;

import java.util.List;

/**
 * A group track of the clip launcher: its children, a name for each of its slot rows, and its scenes.
 */
public interface GroupTrack extends ControllerHost {
    List getChildren();

    TrackName getSlotName(int index);

    /** @return what an edit of the group needs */
    Object getEditTarget();

    SceneList getSceneList();

    void addScenes(int count);
}
