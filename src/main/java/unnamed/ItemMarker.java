/*
 * A marker type that adds no members of its own to TimelineMarker.
 */
package unnamed;

public interface ItemMarker extends TimelineMarker {

}
