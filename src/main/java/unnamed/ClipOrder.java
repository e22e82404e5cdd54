/*
 * Lists the orders in which a clip's events are transferred.
 */
package unnamed;

/**
 * The order in which a clip's events are transferred.
 */
public enum ClipOrder {
    BY_START_TIME,
    BY_CHANNELS_AND_LANES
}
