/*
 * Marks a descriptor element that can hand back its own Descriptor.
 */
package unnamed;

public interface DescriptorProvider extends DescriptorElement {
   Descriptor getDescriptor();
}
