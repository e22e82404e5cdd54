package unnamed;

/**
 * Element that has a descriptor.
 */
public interface DescriptorElement {
}
