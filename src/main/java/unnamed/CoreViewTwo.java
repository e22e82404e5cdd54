package unnamed;

/**
 * The core view of a device node, in its second form.
 */
public interface CoreViewTwo {
}
