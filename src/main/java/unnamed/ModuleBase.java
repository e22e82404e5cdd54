/*
 * Keeps a registry's modules in the order they were added and links each one to this registry as
 * it is added. Readiness needs prepareBase, initSlots and load to have run, in any order. Every
 * lookup or addition needs prepareBase first, since the module list starts null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a registry of modules. It is ready once its base is prepared, its slots are taken and it
 * is loaded.
 */
public abstract class ModuleBase {
    private List<RegistryModule> modules;
    private SlotInfo[] slots;
    private boolean loaded;

    /** Starts the base with no modules. */
    protected void prepareBase() {
        modules = new ArrayList<>();
    }

    /** Takes the slots that the registry offers. */
    protected void initSlots() {
        slots = getSlotArray();
    }

    public abstract SlotInfo[] getSlotArray();

    protected void load() {
        loaded = true;
    }

    public boolean isReady() {
        return modules != null && slots != null && loaded;
    }

    /** @return the module of that name, or null when none was added */
    public RegistryModule findModule(final String name) {
        // A linear scan where the first match wins, so of two modules with the same name the
        // earlier one is returned.
        for (final RegistryModule module : modules) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        return null;
    }

    public void addModule(final RegistryModule module) {
        // Checked only when assertions are enabled; the module must be non-null and not yet tied
        // to a registry before setRegistry records this one.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(module != null && module.getRegistry() == null);
        modules.add(module);
        module.setRegistry(this);
    }

    /** @return the modules in the order they were added */
    public List<RegistryModule> getModules() {
        return Collections.unmodifiableList(modules);
    }
}
