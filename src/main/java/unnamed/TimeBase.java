package unnamed;

/**
 * The time base of an element: how its positions are measured.
 */
public interface TimeBase {
}
