/*
 * Reports one display option for the mixer's track headers: whether they are compact.
 */
package unnamed;

/**
 * How the mixer's track headers are shown.
 */
public interface HeaderSettings {
    boolean isCompact();
}
