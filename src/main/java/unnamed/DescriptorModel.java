/*
 * A singleton whose only state is one ClassRegistry, created with the instance and always returned
 * by getRegistry.
 */
package unnamed;

/**
 * The model that class descriptors belong to: one registry of their packages.
 */
public final class DescriptorModel {
    public static final DescriptorModel INSTANCE = new DescriptorModel();

    private final ClassRegistry registry = new ClassRegistry();

    private DescriptorModel() {
    }

    public ClassRegistry getRegistry() {
        return registry;
    }
}
