package unnamed;

/**
 * The descriptor of an element's slots.
 */
public interface SpecDescriptor {
}
