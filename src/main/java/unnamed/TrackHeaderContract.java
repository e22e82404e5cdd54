/*
 * A marker contract for track headers that adds nothing to WidgetContract.
 */
package unnamed;

public interface TrackHeaderContract extends WidgetContract {

}
