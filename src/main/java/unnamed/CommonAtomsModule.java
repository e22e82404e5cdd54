package unnamed;

public class CommonAtomsModule extends AtomModule {
    /**
     * The domain name is the same literal as the module name given to super and the name looked up
     * in register; change all three together.
     */
    private static final DiagnosticsDomain atomRegistry = new NamedDiagnosticsDomain("float_common_atoms");
    /**
     * Taken from the domain once, at class initialisation, and shared by every call to
     * isCodeGenEnabled.
     */
    private static final DiagnosticsChecker commonAtoms = atomRegistry.getChecker();
    /**
     * Set to the first module ever constructed and never replaced or cleared, even when register
     * later builds another module for a different registry.
     */
    private static CommonAtomsModule instance;

    /**
     * Asks the checker for the "ramona-code-gen" entry at MAJOR severity, passing oError through
     * unchanged, and returns its answer. register calls it only from inside an assert.
     */
    public static boolean isCodeGenEnabled(boolean oError) {
        return commonAtoms.check("ramona-code-gen", Severity.MAJOR, oError, "");
    }

    /**
     * Registers this module in oModules at most once per registry, keyed by the name
     * "float_common_atoms". A repeat call with the same registry finds the existing module and
     * does nothing. The two loaders are not registered again and no atom lifecycle runs a second
     * time. A different registry gets its own new module.
     */
    public static void register(ModuleRegistry oModules) {
        // The checker call sits inside an assert, so it runs only when assertions are enabled;
        // with them disabled, register performs no check at all. The result of oModules != null is
        // handed to the checker as its error flag. The lookup below still dereferences oModules,
        // so unless the assert fails first, a null registry ends in a NullPointerException there.
        assert isCodeGenEnabled(oModules != null);

        // There can only be one.
        if (oModules.findModule("float_common_atoms") == null) {
            // Both loaders are registered before this module is constructed or added, and only on
            // the path where this module is absent.
            FloatCoreEnumLoader.register(oModules);
            DependencyLoader.register(oModules);
            // Constructing the module adds all 164 atoms; no atom lifecycle method runs until
            // initDependencies below.
            CommonAtomsModule oModule = new CommonAtomsModule();
            oModules.addModule(oModule);
            // Runs after addModule, so the module is already in oModules while its dependency
            // lookups and the three atom passes execute.
            oModule.initDependencies();
        }
    }

    /**
     * Private, so register is the only place a module is created, and only when oModules has none
     * by this name yet.
     */
    private CommonAtomsModule() {
        super("float_common_atoms");
        // Only the first construction in the life of the class sets instance; later constructions
        // skip this.
        if (instance == null) {
            instance = this;
        }

        // Adds the INSTANCE objects of CommonAtom001 to CommonAtom164 in numeric order. Each
        // INSTANCE is a static field, so a module built for a second registry adds the very same
        // atom objects.
        this.addAtom(CommonAtom001.INSTANCE);
        this.addAtom(CommonAtom002.INSTANCE);
        this.addAtom(CommonAtom003.INSTANCE);
        this.addAtom(CommonAtom004.INSTANCE);
        this.addAtom(CommonAtom005.INSTANCE);
        this.addAtom(CommonAtom006.INSTANCE);
        this.addAtom(CommonAtom007.INSTANCE);
        this.addAtom(CommonAtom008.INSTANCE);
        this.addAtom(CommonAtom009.INSTANCE);
        this.addAtom(CommonAtom010.INSTANCE);
        this.addAtom(CommonAtom011.INSTANCE);
        this.addAtom(CommonAtom012.INSTANCE);
        this.addAtom(CommonAtom013.INSTANCE);
        this.addAtom(CommonAtom014.INSTANCE);
        this.addAtom(CommonAtom015.INSTANCE);
        this.addAtom(CommonAtom016.INSTANCE);
        this.addAtom(CommonAtom017.INSTANCE);
        this.addAtom(CommonAtom018.INSTANCE);
        this.addAtom(CommonAtom019.INSTANCE);
        this.addAtom(CommonAtom020.INSTANCE);
        this.addAtom(CommonAtom021.INSTANCE);
        this.addAtom(CommonAtom022.INSTANCE);
        this.addAtom(CommonAtom023.INSTANCE);
        this.addAtom(CommonAtom024.INSTANCE);
        this.addAtom(CommonAtom025.INSTANCE);
        this.addAtom(CommonAtom026.INSTANCE);
        this.addAtom(CommonAtom027.INSTANCE);
        this.addAtom(CommonAtom028.INSTANCE);
        this.addAtom(CommonAtom029.INSTANCE);
        this.addAtom(CommonAtom030.INSTANCE);
        this.addAtom(CommonAtom031.INSTANCE);
        this.addAtom(CommonAtom032.INSTANCE);
        this.addAtom(CommonAtom033.INSTANCE);
        this.addAtom(CommonAtom034.INSTANCE);
        this.addAtom(CommonAtom035.INSTANCE);
        this.addAtom(CommonAtom036.INSTANCE);
        this.addAtom(CommonAtom037.INSTANCE);
        this.addAtom(CommonAtom038.INSTANCE);
        this.addAtom(CommonAtom039.INSTANCE);
        this.addAtom(CommonAtom040.INSTANCE);
        this.addAtom(CommonAtom041.INSTANCE);
        this.addAtom(CommonAtom042.INSTANCE);
        this.addAtom(CommonAtom043.INSTANCE);
        this.addAtom(CommonAtom044.INSTANCE);
        this.addAtom(CommonAtom045.INSTANCE);
        this.addAtom(CommonAtom046.INSTANCE);
        this.addAtom(CommonAtom047.INSTANCE);
        this.addAtom(CommonAtom048.INSTANCE);
        this.addAtom(CommonAtom049.INSTANCE);
        this.addAtom(CommonAtom050.INSTANCE);
        this.addAtom(CommonAtom051.INSTANCE);
        this.addAtom(CommonAtom052.INSTANCE);
        this.addAtom(CommonAtom053.INSTANCE);
        this.addAtom(CommonAtom054.INSTANCE);
        this.addAtom(CommonAtom055.INSTANCE);
        this.addAtom(CommonAtom056.INSTANCE);
        this.addAtom(CommonAtom057.INSTANCE);
        this.addAtom(CommonAtom058.INSTANCE);
        this.addAtom(CommonAtom059.INSTANCE);
        this.addAtom(CommonAtom060.INSTANCE);
        this.addAtom(CommonAtom061.INSTANCE);
        this.addAtom(CommonAtom062.INSTANCE);
        this.addAtom(CommonAtom063.INSTANCE);
        this.addAtom(CommonAtom064.INSTANCE);
        this.addAtom(CommonAtom065.INSTANCE);
        this.addAtom(CommonAtom066.INSTANCE);
        this.addAtom(CommonAtom067.INSTANCE);
        this.addAtom(CommonAtom068.INSTANCE);
        this.addAtom(CommonAtom069.INSTANCE);
        this.addAtom(CommonAtom070.INSTANCE);
        this.addAtom(CommonAtom071.INSTANCE);
        this.addAtom(CommonAtom072.INSTANCE);
        this.addAtom(CommonAtom073.INSTANCE);
        this.addAtom(CommonAtom074.INSTANCE);
        this.addAtom(CommonAtom075.INSTANCE);
        this.addAtom(CommonAtom076.INSTANCE);
        this.addAtom(CommonAtom077.INSTANCE);
        this.addAtom(CommonAtom078.INSTANCE);
        this.addAtom(CommonAtom079.INSTANCE);
        this.addAtom(CommonAtom080.INSTANCE);
        this.addAtom(CommonAtom081.INSTANCE);
        this.addAtom(CommonAtom082.INSTANCE);
        this.addAtom(CommonAtom083.INSTANCE);
        this.addAtom(CommonAtom084.INSTANCE);
        this.addAtom(CommonAtom085.INSTANCE);
        this.addAtom(CommonAtom086.INSTANCE);
        this.addAtom(CommonAtom087.INSTANCE);
        this.addAtom(CommonAtom088.INSTANCE);
        this.addAtom(CommonAtom089.INSTANCE);
        this.addAtom(CommonAtom090.INSTANCE);
        this.addAtom(CommonAtom091.INSTANCE);
        this.addAtom(CommonAtom092.INSTANCE);
        this.addAtom(CommonAtom093.INSTANCE);
        this.addAtom(CommonAtom094.INSTANCE);
        this.addAtom(CommonAtom095.INSTANCE);
        this.addAtom(CommonAtom096.INSTANCE);
        this.addAtom(CommonAtom097.INSTANCE);
        this.addAtom(CommonAtom098.INSTANCE);
        this.addAtom(CommonAtom099.INSTANCE);
        this.addAtom(CommonAtom100.INSTANCE);
        this.addAtom(CommonAtom101.INSTANCE);
        this.addAtom(CommonAtom102.INSTANCE);
        this.addAtom(CommonAtom103.INSTANCE);
        this.addAtom(CommonAtom104.INSTANCE);
        this.addAtom(CommonAtom105.INSTANCE);
        this.addAtom(CommonAtom106.INSTANCE);
        this.addAtom(CommonAtom107.INSTANCE);
        this.addAtom(CommonAtom108.INSTANCE);
        this.addAtom(CommonAtom109.INSTANCE);
        this.addAtom(CommonAtom110.INSTANCE);
        this.addAtom(CommonAtom111.INSTANCE);
        this.addAtom(CommonAtom112.INSTANCE);
        this.addAtom(CommonAtom113.INSTANCE);
        this.addAtom(CommonAtom114.INSTANCE);
        this.addAtom(CommonAtom115.INSTANCE);
        this.addAtom(CommonAtom116.INSTANCE);
        this.addAtom(CommonAtom117.INSTANCE);
        this.addAtom(CommonAtom118.INSTANCE);
        this.addAtom(CommonAtom119.INSTANCE);
        this.addAtom(CommonAtom120.INSTANCE);
        this.addAtom(CommonAtom121.INSTANCE);
        this.addAtom(CommonAtom122.INSTANCE);
        this.addAtom(CommonAtom123.INSTANCE);
        this.addAtom(CommonAtom124.INSTANCE);
        this.addAtom(CommonAtom125.INSTANCE);
        this.addAtom(CommonAtom126.INSTANCE);
        this.addAtom(CommonAtom127.INSTANCE);
        this.addAtom(CommonAtom128.INSTANCE);
        this.addAtom(CommonAtom129.INSTANCE);
        this.addAtom(CommonAtom130.INSTANCE);
        this.addAtom(CommonAtom131.INSTANCE);
        this.addAtom(CommonAtom132.INSTANCE);
        this.addAtom(CommonAtom133.INSTANCE);
        this.addAtom(CommonAtom134.INSTANCE);
        this.addAtom(CommonAtom135.INSTANCE);
        this.addAtom(CommonAtom136.INSTANCE);
        this.addAtom(CommonAtom137.INSTANCE);
        this.addAtom(CommonAtom138.INSTANCE);
        this.addAtom(CommonAtom139.INSTANCE);
        this.addAtom(CommonAtom140.INSTANCE);
        this.addAtom(CommonAtom141.INSTANCE);
        this.addAtom(CommonAtom142.INSTANCE);
        this.addAtom(CommonAtom143.INSTANCE);
        this.addAtom(CommonAtom144.INSTANCE);
        this.addAtom(CommonAtom145.INSTANCE);
        this.addAtom(CommonAtom146.INSTANCE);
        this.addAtom(CommonAtom147.INSTANCE);
        this.addAtom(CommonAtom148.INSTANCE);
        this.addAtom(CommonAtom149.INSTANCE);
        this.addAtom(CommonAtom150.INSTANCE);
        this.addAtom(CommonAtom151.INSTANCE);
        this.addAtom(CommonAtom152.INSTANCE);
        this.addAtom(CommonAtom153.INSTANCE);
        this.addAtom(CommonAtom154.INSTANCE);
        this.addAtom(CommonAtom155.INSTANCE);
        this.addAtom(CommonAtom156.INSTANCE);
        this.addAtom(CommonAtom157.INSTANCE);
        this.addAtom(CommonAtom158.INSTANCE);
        this.addAtom(CommonAtom159.INSTANCE);
        this.addAtom(CommonAtom160.INSTANCE);
        this.addAtom(CommonAtom161.INSTANCE);
        this.addAtom(CommonAtom162.INSTANCE);
        this.addAtom(CommonAtom163.INSTANCE);
        this.addAtom(CommonAtom164.INSTANCE);
    }

    /**
     * Attaches the two dependency modules, then runs the atom lifecycle in three full passes over
     * CommonAtom001 to CommonAtom142. Each pass finishes for every atom before the next pass
     * starts. So any atom's init can rely on all 142 atoms having completed preInit, and any
     * postInit on all of them having completed init. Within a pass, atoms are called in the
     * numeric order of their class names. Atoms CommonAtom143 to CommonAtom164 are added in the
     * constructor but get none of these calls from this method. Adding an atom to the constructor
     * alone therefore does not initialise it. The only caller is register, once per new module,
     * after the module has been added to its registry.
     */
    private void initDependencies() {
        // Add the required dependency modules, then initialise the atoms in three passes.

        // Core atom module.
        this.addDependency(this.getRegistry().findModule("float_core"));
        // Looked up by name in this module's registry, like float_core above, and attached before
        // any atom's preInit runs.
        this.addDependency(this.getRegistry().findModule("nitro"));

        // First pass: preInit for every atom before any init. The dependencies above are already
        // attached when it starts. An atom that needs the lifecycle must be listed here and in the
        // two passes below, at the same position, so the three orders stay identical.
        CommonAtom001.INSTANCE.preInit();
        CommonAtom002.INSTANCE.preInit();
        CommonAtom003.INSTANCE.preInit();
        CommonAtom004.INSTANCE.preInit();
        CommonAtom005.INSTANCE.preInit();
        CommonAtom006.INSTANCE.preInit();
        CommonAtom007.INSTANCE.preInit();
        CommonAtom008.INSTANCE.preInit();
        CommonAtom009.INSTANCE.preInit();
        CommonAtom010.INSTANCE.preInit();
        CommonAtom011.INSTANCE.preInit();
        CommonAtom012.INSTANCE.preInit();
        CommonAtom013.INSTANCE.preInit();
        CommonAtom014.INSTANCE.preInit();
        CommonAtom015.INSTANCE.preInit();
        CommonAtom016.INSTANCE.preInit();
        CommonAtom017.INSTANCE.preInit();
        CommonAtom018.INSTANCE.preInit();
        CommonAtom019.INSTANCE.preInit();
        CommonAtom020.INSTANCE.preInit();
        CommonAtom021.INSTANCE.preInit();
        CommonAtom022.INSTANCE.preInit();
        CommonAtom023.INSTANCE.preInit();
        CommonAtom024.INSTANCE.preInit();
        CommonAtom025.INSTANCE.preInit();
        CommonAtom026.INSTANCE.preInit();
        CommonAtom027.INSTANCE.preInit();
        CommonAtom028.INSTANCE.preInit();
        CommonAtom029.INSTANCE.preInit();
        CommonAtom030.INSTANCE.preInit();
        CommonAtom031.INSTANCE.preInit();
        CommonAtom032.INSTANCE.preInit();
        CommonAtom033.INSTANCE.preInit();
        CommonAtom034.INSTANCE.preInit();
        CommonAtom035.INSTANCE.preInit();
        CommonAtom036.INSTANCE.preInit();
        CommonAtom037.INSTANCE.preInit();
        CommonAtom038.INSTANCE.preInit();
        CommonAtom039.INSTANCE.preInit();
        CommonAtom040.INSTANCE.preInit();
        CommonAtom041.INSTANCE.preInit();
        CommonAtom042.INSTANCE.preInit();
        CommonAtom043.INSTANCE.preInit();
        CommonAtom044.INSTANCE.preInit();
        CommonAtom045.INSTANCE.preInit();
        CommonAtom046.INSTANCE.preInit();
        CommonAtom047.INSTANCE.preInit();
        CommonAtom048.INSTANCE.preInit();
        CommonAtom049.INSTANCE.preInit();
        CommonAtom050.INSTANCE.preInit();
        CommonAtom051.INSTANCE.preInit();
        CommonAtom052.INSTANCE.preInit();
        CommonAtom053.INSTANCE.preInit();
        CommonAtom054.INSTANCE.preInit();
        CommonAtom055.INSTANCE.preInit();
        CommonAtom056.INSTANCE.preInit();
        CommonAtom057.INSTANCE.preInit();
        CommonAtom058.INSTANCE.preInit();
        CommonAtom059.INSTANCE.preInit();
        CommonAtom060.INSTANCE.preInit();
        CommonAtom061.INSTANCE.preInit();
        CommonAtom062.INSTANCE.preInit();
        CommonAtom063.INSTANCE.preInit();
        CommonAtom064.INSTANCE.preInit();
        CommonAtom065.INSTANCE.preInit();
        CommonAtom066.INSTANCE.preInit();
        CommonAtom067.INSTANCE.preInit();
        CommonAtom068.INSTANCE.preInit();
        CommonAtom069.INSTANCE.preInit();
        CommonAtom070.INSTANCE.preInit();
        CommonAtom071.INSTANCE.preInit();
        CommonAtom072.INSTANCE.preInit();
        CommonAtom073.INSTANCE.preInit();
        CommonAtom074.INSTANCE.preInit();
        CommonAtom075.INSTANCE.preInit();
        CommonAtom076.INSTANCE.preInit();
        CommonAtom077.INSTANCE.preInit();
        CommonAtom078.INSTANCE.preInit();
        CommonAtom079.INSTANCE.preInit();
        CommonAtom080.INSTANCE.preInit();
        CommonAtom081.INSTANCE.preInit();
        CommonAtom082.INSTANCE.preInit();
        CommonAtom083.INSTANCE.preInit();
        CommonAtom084.INSTANCE.preInit();
        CommonAtom085.INSTANCE.preInit();
        CommonAtom086.INSTANCE.preInit();
        CommonAtom087.INSTANCE.preInit();
        CommonAtom088.INSTANCE.preInit();
        CommonAtom089.INSTANCE.preInit();
        CommonAtom090.INSTANCE.preInit();
        CommonAtom091.INSTANCE.preInit();
        CommonAtom092.INSTANCE.preInit();
        CommonAtom093.INSTANCE.preInit();
        CommonAtom094.INSTANCE.preInit();
        CommonAtom095.INSTANCE.preInit();
        CommonAtom096.INSTANCE.preInit();
        CommonAtom097.INSTANCE.preInit();
        CommonAtom098.INSTANCE.preInit();
        CommonAtom099.INSTANCE.preInit();
        CommonAtom100.INSTANCE.preInit();
        CommonAtom101.INSTANCE.preInit();
        CommonAtom102.INSTANCE.preInit();
        CommonAtom103.INSTANCE.preInit();
        CommonAtom104.INSTANCE.preInit();
        CommonAtom105.INSTANCE.preInit();
        CommonAtom106.INSTANCE.preInit();
        CommonAtom107.INSTANCE.preInit();
        CommonAtom108.INSTANCE.preInit();
        CommonAtom109.INSTANCE.preInit();
        CommonAtom110.INSTANCE.preInit();
        CommonAtom111.INSTANCE.preInit();
        CommonAtom112.INSTANCE.preInit();
        CommonAtom113.INSTANCE.preInit();
        CommonAtom114.INSTANCE.preInit();
        CommonAtom115.INSTANCE.preInit();
        CommonAtom116.INSTANCE.preInit();
        CommonAtom117.INSTANCE.preInit();
        CommonAtom118.INSTANCE.preInit();
        CommonAtom119.INSTANCE.preInit();
        CommonAtom120.INSTANCE.preInit();
        CommonAtom121.INSTANCE.preInit();
        CommonAtom122.INSTANCE.preInit();
        CommonAtom123.INSTANCE.preInit();
        CommonAtom124.INSTANCE.preInit();
        CommonAtom125.INSTANCE.preInit();
        CommonAtom126.INSTANCE.preInit();
        CommonAtom127.INSTANCE.preInit();
        CommonAtom128.INSTANCE.preInit();
        CommonAtom129.INSTANCE.preInit();
        CommonAtom130.INSTANCE.preInit();
        CommonAtom131.INSTANCE.preInit();
        CommonAtom132.INSTANCE.preInit();
        CommonAtom133.INSTANCE.preInit();
        CommonAtom134.INSTANCE.preInit();
        CommonAtom135.INSTANCE.preInit();
        CommonAtom136.INSTANCE.preInit();
        CommonAtom137.INSTANCE.preInit();
        CommonAtom138.INSTANCE.preInit();
        CommonAtom139.INSTANCE.preInit();
        CommonAtom140.INSTANCE.preInit();
        CommonAtom141.INSTANCE.preInit();
        CommonAtom142.INSTANCE.preInit();

        // Second pass, begun only after the last preInit above has returned. Nothing in this
        // method catches exceptions. If any init call throws, the atoms after it stay
        // uninitialised and the whole postInit pass is skipped.
        CommonAtom001.INSTANCE.init();
        CommonAtom002.INSTANCE.init();
        CommonAtom003.INSTANCE.init();
        CommonAtom004.INSTANCE.init();
        CommonAtom005.INSTANCE.init();
        CommonAtom006.INSTANCE.init();
        CommonAtom007.INSTANCE.init();
        CommonAtom008.INSTANCE.init();
        CommonAtom009.INSTANCE.init();
        CommonAtom010.INSTANCE.init();
        CommonAtom011.INSTANCE.init();
        CommonAtom012.INSTANCE.init();
        CommonAtom013.INSTANCE.init();
        CommonAtom014.INSTANCE.init();
        CommonAtom015.INSTANCE.init();
        CommonAtom016.INSTANCE.init();
        CommonAtom017.INSTANCE.init();
        CommonAtom018.INSTANCE.init();
        CommonAtom019.INSTANCE.init();
        CommonAtom020.INSTANCE.init();
        CommonAtom021.INSTANCE.init();
        CommonAtom022.INSTANCE.init();
        CommonAtom023.INSTANCE.init();
        CommonAtom024.INSTANCE.init();
        CommonAtom025.INSTANCE.init();
        CommonAtom026.INSTANCE.init();
        CommonAtom027.INSTANCE.init();
        CommonAtom028.INSTANCE.init();
        CommonAtom029.INSTANCE.init();
        CommonAtom030.INSTANCE.init();
        CommonAtom031.INSTANCE.init();
        CommonAtom032.INSTANCE.init();
        CommonAtom033.INSTANCE.init();
        CommonAtom034.INSTANCE.init();
        CommonAtom035.INSTANCE.init();
        CommonAtom036.INSTANCE.init();
        CommonAtom037.INSTANCE.init();
        CommonAtom038.INSTANCE.init();
        CommonAtom039.INSTANCE.init();
        CommonAtom040.INSTANCE.init();
        CommonAtom041.INSTANCE.init();
        CommonAtom042.INSTANCE.init();
        CommonAtom043.INSTANCE.init();
        CommonAtom044.INSTANCE.init();
        CommonAtom045.INSTANCE.init();
        CommonAtom046.INSTANCE.init();
        CommonAtom047.INSTANCE.init();
        CommonAtom048.INSTANCE.init();
        CommonAtom049.INSTANCE.init();
        CommonAtom050.INSTANCE.init();
        CommonAtom051.INSTANCE.init();
        CommonAtom052.INSTANCE.init();
        CommonAtom053.INSTANCE.init();
        CommonAtom054.INSTANCE.init();
        CommonAtom055.INSTANCE.init();
        CommonAtom056.INSTANCE.init();
        CommonAtom057.INSTANCE.init();
        CommonAtom058.INSTANCE.init();
        CommonAtom059.INSTANCE.init();
        CommonAtom060.INSTANCE.init();
        CommonAtom061.INSTANCE.init();
        CommonAtom062.INSTANCE.init();
        CommonAtom063.INSTANCE.init();
        CommonAtom064.INSTANCE.init();
        CommonAtom065.INSTANCE.init();
        CommonAtom066.INSTANCE.init();
        CommonAtom067.INSTANCE.init();
        CommonAtom068.INSTANCE.init();
        CommonAtom069.INSTANCE.init();
        CommonAtom070.INSTANCE.init();
        CommonAtom071.INSTANCE.init();
        CommonAtom072.INSTANCE.init();
        CommonAtom073.INSTANCE.init();
        CommonAtom074.INSTANCE.init();
        CommonAtom075.INSTANCE.init();
        CommonAtom076.INSTANCE.init();
        CommonAtom077.INSTANCE.init();
        CommonAtom078.INSTANCE.init();
        CommonAtom079.INSTANCE.init();
        CommonAtom080.INSTANCE.init();
        CommonAtom081.INSTANCE.init();
        CommonAtom082.INSTANCE.init();
        CommonAtom083.INSTANCE.init();
        CommonAtom084.INSTANCE.init();
        CommonAtom085.INSTANCE.init();
        CommonAtom086.INSTANCE.init();
        CommonAtom087.INSTANCE.init();
        CommonAtom088.INSTANCE.init();
        CommonAtom089.INSTANCE.init();
        CommonAtom090.INSTANCE.init();
        CommonAtom091.INSTANCE.init();
        CommonAtom092.INSTANCE.init();
        CommonAtom093.INSTANCE.init();
        CommonAtom094.INSTANCE.init();
        CommonAtom095.INSTANCE.init();
        CommonAtom096.INSTANCE.init();
        CommonAtom097.INSTANCE.init();
        CommonAtom098.INSTANCE.init();
        CommonAtom099.INSTANCE.init();
        CommonAtom100.INSTANCE.init();
        CommonAtom101.INSTANCE.init();
        CommonAtom102.INSTANCE.init();
        CommonAtom103.INSTANCE.init();
        CommonAtom104.INSTANCE.init();
        CommonAtom105.INSTANCE.init();
        CommonAtom106.INSTANCE.init();
        CommonAtom107.INSTANCE.init();
        CommonAtom108.INSTANCE.init();
        CommonAtom109.INSTANCE.init();
        CommonAtom110.INSTANCE.init();
        CommonAtom111.INSTANCE.init();
        CommonAtom112.INSTANCE.init();
        CommonAtom113.INSTANCE.init();
        CommonAtom114.INSTANCE.init();
        CommonAtom115.INSTANCE.init();
        CommonAtom116.INSTANCE.init();
        CommonAtom117.INSTANCE.init();
        CommonAtom118.INSTANCE.init();
        CommonAtom119.INSTANCE.init();
        CommonAtom120.INSTANCE.init();
        CommonAtom121.INSTANCE.init();
        CommonAtom122.INSTANCE.init();
        CommonAtom123.INSTANCE.init();
        CommonAtom124.INSTANCE.init();
        CommonAtom125.INSTANCE.init();
        CommonAtom126.INSTANCE.init();
        CommonAtom127.INSTANCE.init();
        CommonAtom128.INSTANCE.init();
        CommonAtom129.INSTANCE.init();
        CommonAtom130.INSTANCE.init();
        CommonAtom131.INSTANCE.init();
        CommonAtom132.INSTANCE.init();
        CommonAtom133.INSTANCE.init();
        CommonAtom134.INSTANCE.init();
        CommonAtom135.INSTANCE.init();
        CommonAtom136.INSTANCE.init();
        CommonAtom137.INSTANCE.init();
        CommonAtom138.INSTANCE.init();
        CommonAtom139.INSTANCE.init();
        CommonAtom140.INSTANCE.init();
        CommonAtom141.INSTANCE.init();
        CommonAtom142.INSTANCE.init();

        // Third pass, begun only after every init above has returned; it ends the lifecycle this
        // method runs.
        CommonAtom001.INSTANCE.postInit();
        CommonAtom002.INSTANCE.postInit();
        CommonAtom003.INSTANCE.postInit();
        CommonAtom004.INSTANCE.postInit();
        CommonAtom005.INSTANCE.postInit();
        CommonAtom006.INSTANCE.postInit();
        CommonAtom007.INSTANCE.postInit();
        CommonAtom008.INSTANCE.postInit();
        CommonAtom009.INSTANCE.postInit();
        CommonAtom010.INSTANCE.postInit();
        CommonAtom011.INSTANCE.postInit();
        CommonAtom012.INSTANCE.postInit();
        CommonAtom013.INSTANCE.postInit();
        CommonAtom014.INSTANCE.postInit();
        CommonAtom015.INSTANCE.postInit();
        CommonAtom016.INSTANCE.postInit();
        CommonAtom017.INSTANCE.postInit();
        CommonAtom018.INSTANCE.postInit();
        CommonAtom019.INSTANCE.postInit();
        CommonAtom020.INSTANCE.postInit();
        CommonAtom021.INSTANCE.postInit();
        CommonAtom022.INSTANCE.postInit();
        CommonAtom023.INSTANCE.postInit();
        CommonAtom024.INSTANCE.postInit();
        CommonAtom025.INSTANCE.postInit();
        CommonAtom026.INSTANCE.postInit();
        CommonAtom027.INSTANCE.postInit();
        CommonAtom028.INSTANCE.postInit();
        CommonAtom029.INSTANCE.postInit();
        CommonAtom030.INSTANCE.postInit();
        CommonAtom031.INSTANCE.postInit();
        CommonAtom032.INSTANCE.postInit();
        CommonAtom033.INSTANCE.postInit();
        CommonAtom034.INSTANCE.postInit();
        CommonAtom035.INSTANCE.postInit();
        CommonAtom036.INSTANCE.postInit();
        CommonAtom037.INSTANCE.postInit();
        CommonAtom038.INSTANCE.postInit();
        CommonAtom039.INSTANCE.postInit();
        CommonAtom040.INSTANCE.postInit();
        CommonAtom041.INSTANCE.postInit();
        CommonAtom042.INSTANCE.postInit();
        CommonAtom043.INSTANCE.postInit();
        CommonAtom044.INSTANCE.postInit();
        CommonAtom045.INSTANCE.postInit();
        CommonAtom046.INSTANCE.postInit();
        CommonAtom047.INSTANCE.postInit();
        CommonAtom048.INSTANCE.postInit();
        CommonAtom049.INSTANCE.postInit();
        CommonAtom050.INSTANCE.postInit();
        CommonAtom051.INSTANCE.postInit();
        CommonAtom052.INSTANCE.postInit();
        CommonAtom053.INSTANCE.postInit();
        CommonAtom054.INSTANCE.postInit();
        CommonAtom055.INSTANCE.postInit();
        CommonAtom056.INSTANCE.postInit();
        CommonAtom057.INSTANCE.postInit();
        CommonAtom058.INSTANCE.postInit();
        CommonAtom059.INSTANCE.postInit();
        CommonAtom060.INSTANCE.postInit();
        CommonAtom061.INSTANCE.postInit();
        CommonAtom062.INSTANCE.postInit();
        CommonAtom063.INSTANCE.postInit();
        CommonAtom064.INSTANCE.postInit();
        CommonAtom065.INSTANCE.postInit();
        CommonAtom066.INSTANCE.postInit();
        CommonAtom067.INSTANCE.postInit();
        CommonAtom068.INSTANCE.postInit();
        CommonAtom069.INSTANCE.postInit();
        CommonAtom070.INSTANCE.postInit();
        CommonAtom071.INSTANCE.postInit();
        CommonAtom072.INSTANCE.postInit();
        CommonAtom073.INSTANCE.postInit();
        CommonAtom074.INSTANCE.postInit();
        CommonAtom075.INSTANCE.postInit();
        CommonAtom076.INSTANCE.postInit();
        CommonAtom077.INSTANCE.postInit();
        CommonAtom078.INSTANCE.postInit();
        CommonAtom079.INSTANCE.postInit();
        CommonAtom080.INSTANCE.postInit();
        CommonAtom081.INSTANCE.postInit();
        CommonAtom082.INSTANCE.postInit();
        CommonAtom083.INSTANCE.postInit();
        CommonAtom084.INSTANCE.postInit();
        CommonAtom085.INSTANCE.postInit();
        CommonAtom086.INSTANCE.postInit();
        CommonAtom087.INSTANCE.postInit();
        CommonAtom088.INSTANCE.postInit();
        CommonAtom089.INSTANCE.postInit();
        CommonAtom090.INSTANCE.postInit();
        CommonAtom091.INSTANCE.postInit();
        CommonAtom092.INSTANCE.postInit();
        CommonAtom093.INSTANCE.postInit();
        CommonAtom094.INSTANCE.postInit();
        CommonAtom095.INSTANCE.postInit();
        CommonAtom096.INSTANCE.postInit();
        CommonAtom097.INSTANCE.postInit();
        CommonAtom098.INSTANCE.postInit();
        CommonAtom099.INSTANCE.postInit();
        CommonAtom100.INSTANCE.postInit();
        CommonAtom101.INSTANCE.postInit();
        CommonAtom102.INSTANCE.postInit();
        CommonAtom103.INSTANCE.postInit();
        CommonAtom104.INSTANCE.postInit();
        CommonAtom105.INSTANCE.postInit();
        CommonAtom106.INSTANCE.postInit();
        CommonAtom107.INSTANCE.postInit();
        CommonAtom108.INSTANCE.postInit();
        CommonAtom109.INSTANCE.postInit();
        CommonAtom110.INSTANCE.postInit();
        CommonAtom111.INSTANCE.postInit();
        CommonAtom112.INSTANCE.postInit();
        CommonAtom113.INSTANCE.postInit();
        CommonAtom114.INSTANCE.postInit();
        CommonAtom115.INSTANCE.postInit();
        CommonAtom116.INSTANCE.postInit();
        CommonAtom117.INSTANCE.postInit();
        CommonAtom118.INSTANCE.postInit();
        CommonAtom119.INSTANCE.postInit();
        CommonAtom120.INSTANCE.postInit();
        CommonAtom121.INSTANCE.postInit();
        CommonAtom122.INSTANCE.postInit();
        CommonAtom123.INSTANCE.postInit();
        CommonAtom124.INSTANCE.postInit();
        CommonAtom125.INSTANCE.postInit();
        CommonAtom126.INSTANCE.postInit();
        CommonAtom127.INSTANCE.postInit();
        CommonAtom128.INSTANCE.postInit();
        CommonAtom129.INSTANCE.postInit();
        CommonAtom130.INSTANCE.postInit();
        CommonAtom131.INSTANCE.postInit();
        CommonAtom132.INSTANCE.postInit();
        CommonAtom133.INSTANCE.postInit();
        CommonAtom134.INSTANCE.postInit();
        CommonAtom135.INSTANCE.postInit();
        CommonAtom136.INSTANCE.postInit();
        CommonAtom137.INSTANCE.postInit();
        CommonAtom138.INSTANCE.postInit();
        CommonAtom139.INSTANCE.postInit();
        CommonAtom140.INSTANCE.postInit();
        CommonAtom141.INSTANCE.postInit();
        CommonAtom142.INSTANCE.postInit();
    }
}
