package unnamed;

/**
 * The core view of a device node, seen as a parameter.
 */
public interface CoreViewAlt {
}
