/*
 * A single read, getValue, returns the tempo as a double.
 */
package unnamed;

/**
 * The tempo of a project, in beats per minute.
 */
public interface Tempo {
    double getValue();
}
