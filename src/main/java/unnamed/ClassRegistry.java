/*
 * Holds the single default package, created with the registry and returned on every call.
 */
package unnamed;

/**
 * The registry of class descriptors, by package; descriptors that name no package of their own go
 * in the default one.
 */
public final class ClassRegistry {
    /**
     * ClassDescriptor.initialize registers into this package, so every descriptor registered that
     * way ends up in one ordered list.
     */
    private final ClassPackage defaultPackage = new ClassPackage();

    public ClassPackage getDefaultPackage() {
        return defaultPackage;
    }
}
