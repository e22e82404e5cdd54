/*
 * Lists when a parameter plays; ALWAYS_PLAY is the only constant.
 */
package unnamed;

/**
 * When a parameter plays.
 */
public enum PlayMode {
    ALWAYS_PLAY
}
