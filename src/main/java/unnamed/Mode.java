package unnamed;

/**
 * The mode of a parameter.
 */
public enum Mode {
    NONE,
    OFF,
    NORMAL
}
