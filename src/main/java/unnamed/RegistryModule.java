/*
 * Keeps a module's name with two ordered lists, elements and dependency modules, which grow only
 * through the protected register and addDependency. setRegistry, visible only inside the package,
 * records the ModuleBase the module joined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named module: the elements it registers, in order, and the modules it depends on. A registry
 * takes it with addModule.
 */
public abstract class RegistryModule {
    private final String name;
    private final List<ModuleElement> elements = new ArrayList<>();
    private final List<RegistryModule> dependencies = new ArrayList<>();
    private ModuleBase registry;

    protected RegistryModule(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds an element at the end of the register list. */
    protected void register(final ModuleElement element) {
        // The check sits inside assert, so it runs only when assertions are enabled.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(element != null);
        elements.add(element);
    }

    public List<ModuleElement> getElements() {
        // Returns a read-only view, not a copy: later register calls show through it, and mutating
        // it throws UnsupportedOperationException.
        return Collections.unmodifiableList(elements);
    }

    /** Records a module that this one needs; it must already be in the registry. */
    protected void addDependency(final RegistryModule module) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(module != null);
        dependencies.add(module);
    }

    public List<RegistryModule> getDependencies() {
        return Collections.unmodifiableList(dependencies);
    }

    /** @return the registry this module was added to, or null before that */
    public ModuleBase getRegistry() {
        return registry;
    }

    /**
     * Package-private, so only code in this package can set it.
     */
    void setRegistry(final ModuleBase registry) {
        this.registry = registry;
    }
}
