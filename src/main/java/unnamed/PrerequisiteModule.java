/*
 * Registers the float_core_enums module at most once. install looks the module up by that name and
 * adds a new instance only when the lookup returns null.
 */
package unnamed;

/**
 * The "float_core_enums" module that float_core depends on.
 */
public final class PrerequisiteModule extends RegistryModule {
    private PrerequisiteModule() {
        super("float_core_enums");
    }

    /** Adds the module to the registry unless it holds it already. */
    public static void install(final ModuleRegistry registry) {
        if (registry.findModule("float_core_enums") == null) {
            registry.addModule(new PrerequisiteModule());
        }
    }
}
