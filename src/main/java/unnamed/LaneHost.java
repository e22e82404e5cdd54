/*
 * Declares two accessors that return the lane's model handle and its view handle.
 */
package unnamed;

/**
 * What hosts a lane: the model and the view of what the lane shows.
 */
public interface LaneHost {
    ModelHandle getLaneModel();

    ViewHandle getLaneView();
}
