/*
 * Three pairs, each test followed by its negation: any previous neighbour, the same key, the same
 * channel.
 */
package unnamed;

/**
 * A condition on the previous neighbour of an event: whether there is one, and whether it has the
 * same key or channel.
 */
public enum NeighborCondition {
    PREV,
    NOT_PREV,
    PREV_KEY,
    NOT_PREV_KEY,
    PREV_CHANNEL,
    NOT_PREV_CHANNEL
}
