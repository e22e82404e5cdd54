package unnamed;

/**
 * The core view of a device node, in its third form.
 */
public interface CoreViewThree {
}
