/*
 * An enum of three modes, each an ApplicableMode for panel layouts.
 */
package unnamed;

/**
 * The mode of a parameter; a panel layout may apply to some modes.
 */
public enum Mode implements ApplicableMode {
    NONE,
    OFF,
    NORMAL
}
