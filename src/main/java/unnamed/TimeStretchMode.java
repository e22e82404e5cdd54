/*
 * Lists the eleven stretch modes; TimelineEvent.getDuration takes RAW to mean that the content
 * start is in source seconds.
 */
package unnamed;

/**
 * How an audio event is stretched to the tempo.
 */
public enum TimeStretchMode {
    RAW,
    STRETCH,
    STRETCH_SUBBANDS,
    STRETCH_SUBBANDS_24,
    REPITCH,
    SLICE,
    CYCLIC,
    ELASTIQUE_PRO,
    ELASTIQUE,
    ELASTIQUE_ECO,
    ELASTIQUE_SOLO
}
