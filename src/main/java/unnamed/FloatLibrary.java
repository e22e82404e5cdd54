/*
 * Builds a library registered under the name float_library that holds a fixed list of metadata
 * entry singletons, and drives those entries through three ordered passes. The static register
 * method is the only way to create one from outside the class. It asks the registry for a library
 * under that name, and only when none is found does it register MasterMetadataLibrary, construct
 * this class, add it to the registry and call initialize. The private constructor adds each
 * entry's INSTANCE in a fixed order. initialize then sets the metadata path and calls firstPass,
 * secondPass and thirdPass on the same entries, in the same order, one whole pass at a time. A
 * static diagnostics source and its assertion checker back an optional argument check in register.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MasterMetadataLibrary;

/**
 * The set of entries is fixed when the object is built, and the constructor is private. Outside
 * code can therefore only cause an instance to exist by calling register, which also performs the
 * one-time initialize step.
 */
public class FloatLibrary extends Library {

    /**
     * The diagnostics source is named with the same literal that is used as the library name.
     * Static initializers run in textual order, so this field is already set when the static block
     * below asks it for an assertion checker.
     */
    private static final DiagnosticsSource library = new NamedDiagnosticsSource("float_library");
    /**
     * The checker is taken from the diagnostics source once, during class initialization, and is
     * shared by every call to setCodeGenEnabled. The field is final, so every instance of this
     * class and every registry use this one checker object.
     */
    private static final AssertionChecker codeGenerator;
    /**
     * Holds the first FloatLibrary constructed while this class is loaded. Later constructions,
     * such as one for each additional registry, leave it pointing at that first object.
     */
    private static FloatLibrary instance;

    static {
        // Reads library, which is already assigned because its initializer comes before this
        // block. If assertionChecker throws, class initialization fails, and every later use of
        // FloatLibrary in the same class loader fails as well.
        codeGenerator = library.assertionChecker();
    }

    /**
     * Writes no field of this class. It passes the flag to the shared checker as the condition,
     * under the tag ramona-code-gen with MAJOR severity, and returns the checker's result
     * unchanged. Whether a caller sees true or false is therefore decided entirely by check.
     */
    public static boolean setCodeGenEnabled(boolean enabled) {
        return codeGenerator.check("ramona-code-gen", Severity.MAJOR, enabled, "");
    }

    /**
     * Adds this library to the given registry at most once. A repeated call finds the existing
     * library and returns without doing anything, so entries are added and the three passes run
     * only in the call that creates the library. For example, calling register(r) twice on the
     * same registry r builds one FloatLibrary on the first call and skips the whole body on the
     * second.
     */
    public static void register(LibraryRegistry manager) {
        // The null check sits inside an assert, so it runs only when assertions are enabled. In
        // that case a null manager passes false to the checker, and an AssertionError follows if
        // the checker returns false. With assertions disabled nothing is checked here, and a null
        // manager fails with a NullPointerException at the lookup below.
        assert setCodeGenEnabled(manager != null);
        
        // This lookup uses the same literal as the constructor's super call and the diagnostics
        // source. Nothing in the class ties these literals together, so if the registry matches on
        // the name given to super, changing only one of them means this lookup stops finding the
        // library the constructor builds.
        final Library existingLibrary = manager.findLibrary("float_library");
        // Any library already stored under this name, whatever its class, makes the whole body
        // skip. This method therefore never replaces or re-initializes an existing library,
        // including one from an earlier call that failed partway.
        if (existingLibrary == null) {
            // The master metadata library is registered before this library is built or added. It
            // is therefore already in the registry when the constructor, addLibrary and initialize
            // run. How that call treats a repeat registration is decided by its own code.
            MasterMetadataLibrary.register(manager);
            // Construction only adds the entries and sets the static instance. No pass runs and
            // the metadata path is not set until initialize is called below.
            FloatLibrary newLibrary = new FloatLibrary();
            // The library is added to the registry before initialize runs, so it is already in the
            // registry while the passes run. If initialize throws partway, the library stays
            // added, and a later register call finds it and skips, so the remaining passes are not
            // retried by this method.
            manager.addLibrary(newLibrary);
            // Runs once for each library this method creates. Both the constructor and initialize
            // are private, and nothing else in this class calls initialize.
            newLibrary.initialize();
        }
    }

    /**
     * Only register calls this constructor. It gives the name to the base class, fills the static
     * instance on the first construction, and adds the entries. It neither runs a pass nor sets
     * the metadata path, so a freshly built object holds all its entries but none has been through
     * firstPass yet.
     */
    private FloatLibrary() {
        // Java requires the super call first, so the base class holds the name before instance is
        // set or any entry is added.
        super("float_library");
        // Keeps the first object. With two registries r1 and r2, register(r1) builds L1 and sets
        // instance to L1. Then register(r2) builds L2, and instance stays L1.
        if (instance == null) {
            // The object is stored in the static field before any entry is added. Code reading
            // instance during the addEntry calls below would see a library holding only part of
            // its entries.
            instance = this;
        }
        // Adds the entry singletons in a fixed order, from One through OneHundredSeventySeven, 177
        // in all. Each pass in initialize calls the same INSTANCE fields in this same order. An
        // entry added or removed here must also be added or removed in all three pass lists;
        // otherwise the library holds an entry that is never passed, or passes an entry it does
        // not hold.
        addEntry(MetadataEntryOne.INSTANCE);
        // Reading an INSTANCE field triggers its entry class's static initialization the first
        // time that class is used. Entry class initializers therefore run here in list order,
        // inside this constructor and before any pass, unless something earlier already loaded
        // them.
        addEntry(MetadataEntryTwo.INSTANCE);
        addEntry(MetadataEntryThree.INSTANCE);
        addEntry(MetadataEntryFour.INSTANCE);
        addEntry(MetadataEntryFive.INSTANCE);
        addEntry(MetadataEntrySix.INSTANCE);
        addEntry(MetadataEntrySeven.INSTANCE);
        addEntry(MetadataEntryEight.INSTANCE);
        addEntry(MetadataEntryNine.INSTANCE);
        addEntry(MetadataEntryTen.INSTANCE);
        addEntry(MetadataEntryEleven.INSTANCE);
        addEntry(MetadataEntryTwelve.INSTANCE);
        addEntry(MetadataEntryThirteen.INSTANCE);
        addEntry(MetadataEntryFourteen.INSTANCE);
        addEntry(MetadataEntryFifteen.INSTANCE);
        addEntry(MetadataEntrySixteen.INSTANCE);
        addEntry(MetadataEntrySeventeen.INSTANCE);
        addEntry(MetadataEntryEighteen.INSTANCE);
        addEntry(MetadataEntryNineteen.INSTANCE);
        addEntry(MetadataEntryTwenty.INSTANCE);
        addEntry(MetadataEntryTwentyOne.INSTANCE);
        addEntry(MetadataEntryTwentyTwo.INSTANCE);
        addEntry(MetadataEntryTwentyThree.INSTANCE);
        addEntry(MetadataEntryTwentyFour.INSTANCE);
        addEntry(MetadataEntryTwentyFive.INSTANCE);
        addEntry(MetadataEntryTwentySix.INSTANCE);
        addEntry(MetadataEntryTwentySeven.INSTANCE);
        addEntry(MetadataEntryTwentyEight.INSTANCE);
        addEntry(MetadataEntryTwentyNine.INSTANCE);
        addEntry(MetadataEntryThirty.INSTANCE);
        addEntry(MetadataEntryThirtyOne.INSTANCE);
        addEntry(MetadataEntryThirtyTwo.INSTANCE);
        addEntry(MetadataEntryThirtyThree.INSTANCE);
        addEntry(MetadataEntryThirtyFour.INSTANCE);
        addEntry(MetadataEntryThirtyFive.INSTANCE);
        addEntry(MetadataEntryThirtySix.INSTANCE);
        addEntry(MetadataEntryThirtySeven.INSTANCE);
        addEntry(MetadataEntryThirtyEight.INSTANCE);
        addEntry(MetadataEntryThirtyNine.INSTANCE);
        addEntry(MetadataEntryForty.INSTANCE);
        addEntry(MetadataEntryFortyOne.INSTANCE);
        addEntry(MetadataEntryFortyTwo.INSTANCE);
        addEntry(MetadataEntryFortyThree.INSTANCE);
        addEntry(MetadataEntryFortyFour.INSTANCE);
        addEntry(MetadataEntryFortyFive.INSTANCE);
        addEntry(MetadataEntryFortySix.INSTANCE);
        addEntry(MetadataEntryFortySeven.INSTANCE);
        addEntry(MetadataEntryFortyEight.INSTANCE);
        addEntry(MetadataEntryFortyNine.INSTANCE);
        addEntry(MetadataEntryFifty.INSTANCE);
        addEntry(MetadataEntryFiftyOne.INSTANCE);
        addEntry(MetadataEntryFiftyTwo.INSTANCE);
        addEntry(MetadataEntryFiftyThree.INSTANCE);
        addEntry(MetadataEntryFiftyFour.INSTANCE);
        addEntry(MetadataEntryFiftyFive.INSTANCE);
        addEntry(MetadataEntryFiftySix.INSTANCE);
        addEntry(MetadataEntryFiftySeven.INSTANCE);
        addEntry(MetadataEntryFiftyEight.INSTANCE);
        addEntry(MetadataEntryFiftyNine.INSTANCE);
        addEntry(MetadataEntrySixty.INSTANCE);
        addEntry(MetadataEntrySixtyOne.INSTANCE);
        addEntry(MetadataEntrySixtyTwo.INSTANCE);
        addEntry(MetadataEntrySixtyThree.INSTANCE);
        addEntry(MetadataEntrySixtyFour.INSTANCE);
        addEntry(MetadataEntrySixtyFive.INSTANCE);
        addEntry(MetadataEntrySixtySix.INSTANCE);
        addEntry(MetadataEntrySixtySeven.INSTANCE);
        addEntry(MetadataEntrySixtyEight.INSTANCE);
        addEntry(MetadataEntrySixtyNine.INSTANCE);
        addEntry(MetadataEntrySeventy.INSTANCE);
        addEntry(MetadataEntrySeventyOne.INSTANCE);
        addEntry(MetadataEntrySeventyTwo.INSTANCE);
        addEntry(MetadataEntrySeventyThree.INSTANCE);
        addEntry(MetadataEntrySeventyFour.INSTANCE);
        addEntry(MetadataEntrySeventyFive.INSTANCE);
        addEntry(MetadataEntrySeventySix.INSTANCE);
        addEntry(MetadataEntrySeventySeven.INSTANCE);
        addEntry(MetadataEntrySeventyEight.INSTANCE);
        addEntry(MetadataEntrySeventyNine.INSTANCE);
        addEntry(MetadataEntryEighty.INSTANCE);
        addEntry(MetadataEntryEightyOne.INSTANCE);
        addEntry(MetadataEntryEightyTwo.INSTANCE);
        addEntry(MetadataEntryEightyThree.INSTANCE);
        addEntry(MetadataEntryEightyFour.INSTANCE);
        addEntry(MetadataEntryEightyFive.INSTANCE);
        addEntry(MetadataEntryEightySix.INSTANCE);
        addEntry(MetadataEntryEightySeven.INSTANCE);
        addEntry(MetadataEntryEightyEight.INSTANCE);
        addEntry(MetadataEntryEightyNine.INSTANCE);
        addEntry(MetadataEntryNinety.INSTANCE);
        addEntry(MetadataEntryNinetyOne.INSTANCE);
        addEntry(MetadataEntryNinetyTwo.INSTANCE);
        addEntry(MetadataEntryNinetyThree.INSTANCE);
        addEntry(MetadataEntryNinetyFour.INSTANCE);
        addEntry(MetadataEntryNinetyFive.INSTANCE);
        addEntry(MetadataEntryNinetySix.INSTANCE);
        addEntry(MetadataEntryNinetySeven.INSTANCE);
        addEntry(MetadataEntryNinetyEight.INSTANCE);
        addEntry(MetadataEntryNinetyNine.INSTANCE);
        addEntry(MetadataEntryOneHundred.INSTANCE);
        addEntry(MetadataEntryOneHundredOne.INSTANCE);
        addEntry(MetadataEntryOneHundredTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredThree.INSTANCE);
        addEntry(MetadataEntryOneHundredFour.INSTANCE);
        addEntry(MetadataEntryOneHundredFive.INSTANCE);
        addEntry(MetadataEntryOneHundredSix.INSTANCE);
        addEntry(MetadataEntryOneHundredSeven.INSTANCE);
        addEntry(MetadataEntryOneHundredEight.INSTANCE);
        addEntry(MetadataEntryOneHundredNine.INSTANCE);
        addEntry(MetadataEntryOneHundredTen.INSTANCE);
        addEntry(MetadataEntryOneHundredEleven.INSTANCE);
        addEntry(MetadataEntryOneHundredTwelve.INSTANCE);
        addEntry(MetadataEntryOneHundredThirteen.INSTANCE);
        addEntry(MetadataEntryOneHundredFourteen.INSTANCE);
        addEntry(MetadataEntryOneHundredFifteen.INSTANCE);
        addEntry(MetadataEntryOneHundredSixteen.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventeen.INSTANCE);
        addEntry(MetadataEntryOneHundredEighteen.INSTANCE);
        addEntry(MetadataEntryOneHundredNineteen.INSTANCE);
        addEntry(MetadataEntryOneHundredTwenty.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyOne.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyThree.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyFour.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyFive.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentySix.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentySeven.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyEight.INSTANCE);
        addEntry(MetadataEntryOneHundredTwentyNine.INSTANCE);
        addEntry(MetadataEntryOneHundredThirty.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyOne.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyThree.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyFour.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyFive.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtySix.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtySeven.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyEight.INSTANCE);
        addEntry(MetadataEntryOneHundredThirtyNine.INSTANCE);
        addEntry(MetadataEntryOneHundredForty.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyOne.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyThree.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyFour.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyFive.INSTANCE);
        addEntry(MetadataEntryOneHundredFortySix.INSTANCE);
        addEntry(MetadataEntryOneHundredFortySeven.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyEight.INSTANCE);
        addEntry(MetadataEntryOneHundredFortyNine.INSTANCE);
        addEntry(MetadataEntryOneHundredFifty.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyOne.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyThree.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyFour.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyFive.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftySix.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftySeven.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyEight.INSTANCE);
        addEntry(MetadataEntryOneHundredFiftyNine.INSTANCE);
        addEntry(MetadataEntryOneHundredSixty.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyOne.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyThree.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyFour.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyFive.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtySix.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtySeven.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyEight.INSTANCE);
        addEntry(MetadataEntryOneHundredSixtyNine.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventy.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventyOne.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventyTwo.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventyThree.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventyFour.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventyFive.INSTANCE);
        addEntry(MetadataEntryOneHundredSeventySix.INSTANCE);
        // This is the last entry added. The constructor calls no method on any entry; it only
        // reads the INSTANCE fields and hands them to addEntry, so all per-entry work waits for
        // initialize.
        addEntry(MetadataEntryOneHundredSeventySeven.INSTANCE);
    }

    /**
     * Sets the metadata path and then runs three passes across the entries. It must follow the
     * constructor because it calls the passes on the same INSTANCE objects the constructor added.
     * Nothing in this method records that it has run; the rule that it runs once per library comes
     * only from register.
     */
    private void initialize() {
        // The metadata path is the child named metadata under the path that getPath returns. It is
        // set before any entry's firstPass, so every pass runs with the path already assigned.
        setMetadataPath(getPath().resolve("metadata"));
        // Each pass runs over the entries before the next pass starts.
        MetadataEntryOne.INSTANCE.firstPass();
        MetadataEntryTwo.INSTANCE.firstPass();
        MetadataEntryThree.INSTANCE.firstPass();
        MetadataEntryFour.INSTANCE.firstPass();
        MetadataEntryFive.INSTANCE.firstPass();
        MetadataEntrySix.INSTANCE.firstPass();
        MetadataEntrySeven.INSTANCE.firstPass();
        MetadataEntryEight.INSTANCE.firstPass();
        MetadataEntryNine.INSTANCE.firstPass();
        MetadataEntryTen.INSTANCE.firstPass();
        MetadataEntryEleven.INSTANCE.firstPass();
        MetadataEntryTwelve.INSTANCE.firstPass();
        MetadataEntryThirteen.INSTANCE.firstPass();
        MetadataEntryFourteen.INSTANCE.firstPass();
        MetadataEntryFifteen.INSTANCE.firstPass();
        MetadataEntrySixteen.INSTANCE.firstPass();
        MetadataEntrySeventeen.INSTANCE.firstPass();
        MetadataEntryEighteen.INSTANCE.firstPass();
        MetadataEntryNineteen.INSTANCE.firstPass();
        MetadataEntryTwenty.INSTANCE.firstPass();
        MetadataEntryTwentyOne.INSTANCE.firstPass();
        MetadataEntryTwentyTwo.INSTANCE.firstPass();
        MetadataEntryTwentyThree.INSTANCE.firstPass();
        MetadataEntryTwentyFour.INSTANCE.firstPass();
        MetadataEntryTwentyFive.INSTANCE.firstPass();
        MetadataEntryTwentySix.INSTANCE.firstPass();
        MetadataEntryTwentySeven.INSTANCE.firstPass();
        MetadataEntryTwentyEight.INSTANCE.firstPass();
        MetadataEntryTwentyNine.INSTANCE.firstPass();
        MetadataEntryThirty.INSTANCE.firstPass();
        MetadataEntryThirtyOne.INSTANCE.firstPass();
        MetadataEntryThirtyTwo.INSTANCE.firstPass();
        MetadataEntryThirtyThree.INSTANCE.firstPass();
        MetadataEntryThirtyFour.INSTANCE.firstPass();
        MetadataEntryThirtyFive.INSTANCE.firstPass();
        MetadataEntryThirtySix.INSTANCE.firstPass();
        MetadataEntryThirtySeven.INSTANCE.firstPass();
        MetadataEntryThirtyEight.INSTANCE.firstPass();
        MetadataEntryThirtyNine.INSTANCE.firstPass();
        MetadataEntryForty.INSTANCE.firstPass();
        MetadataEntryFortyOne.INSTANCE.firstPass();
        MetadataEntryFortyTwo.INSTANCE.firstPass();
        MetadataEntryFortyThree.INSTANCE.firstPass();
        MetadataEntryFortyFour.INSTANCE.firstPass();
        MetadataEntryFortyFive.INSTANCE.firstPass();
        MetadataEntryFortySix.INSTANCE.firstPass();
        MetadataEntryFortySeven.INSTANCE.firstPass();
        MetadataEntryFortyEight.INSTANCE.firstPass();
        MetadataEntryFortyNine.INSTANCE.firstPass();
        MetadataEntryFifty.INSTANCE.firstPass();
        MetadataEntryFiftyOne.INSTANCE.firstPass();
        MetadataEntryFiftyTwo.INSTANCE.firstPass();
        MetadataEntryFiftyThree.INSTANCE.firstPass();
        MetadataEntryFiftyFour.INSTANCE.firstPass();
        MetadataEntryFiftyFive.INSTANCE.firstPass();
        MetadataEntryFiftySix.INSTANCE.firstPass();
        MetadataEntryFiftySeven.INSTANCE.firstPass();
        MetadataEntryFiftyEight.INSTANCE.firstPass();
        MetadataEntryFiftyNine.INSTANCE.firstPass();
        MetadataEntrySixty.INSTANCE.firstPass();
        MetadataEntrySixtyOne.INSTANCE.firstPass();
        MetadataEntrySixtyTwo.INSTANCE.firstPass();
        MetadataEntrySixtyThree.INSTANCE.firstPass();
        MetadataEntrySixtyFour.INSTANCE.firstPass();
        MetadataEntrySixtyFive.INSTANCE.firstPass();
        MetadataEntrySixtySix.INSTANCE.firstPass();
        MetadataEntrySixtySeven.INSTANCE.firstPass();
        MetadataEntrySixtyEight.INSTANCE.firstPass();
        MetadataEntrySixtyNine.INSTANCE.firstPass();
        MetadataEntrySeventy.INSTANCE.firstPass();
        MetadataEntrySeventyOne.INSTANCE.firstPass();
        MetadataEntrySeventyTwo.INSTANCE.firstPass();
        MetadataEntrySeventyThree.INSTANCE.firstPass();
        MetadataEntrySeventyFour.INSTANCE.firstPass();
        MetadataEntrySeventyFive.INSTANCE.firstPass();
        MetadataEntrySeventySix.INSTANCE.firstPass();
        MetadataEntrySeventySeven.INSTANCE.firstPass();
        MetadataEntrySeventyEight.INSTANCE.firstPass();
        MetadataEntrySeventyNine.INSTANCE.firstPass();
        MetadataEntryEighty.INSTANCE.firstPass();
        MetadataEntryEightyOne.INSTANCE.firstPass();
        MetadataEntryEightyTwo.INSTANCE.firstPass();
        MetadataEntryEightyThree.INSTANCE.firstPass();
        MetadataEntryEightyFour.INSTANCE.firstPass();
        MetadataEntryEightyFive.INSTANCE.firstPass();
        MetadataEntryEightySix.INSTANCE.firstPass();
        MetadataEntryEightySeven.INSTANCE.firstPass();
        MetadataEntryEightyEight.INSTANCE.firstPass();
        MetadataEntryEightyNine.INSTANCE.firstPass();
        MetadataEntryNinety.INSTANCE.firstPass();
        MetadataEntryNinetyOne.INSTANCE.firstPass();
        MetadataEntryNinetyTwo.INSTANCE.firstPass();
        MetadataEntryNinetyThree.INSTANCE.firstPass();
        MetadataEntryNinetyFour.INSTANCE.firstPass();
        MetadataEntryNinetyFive.INSTANCE.firstPass();
        MetadataEntryNinetySix.INSTANCE.firstPass();
        MetadataEntryNinetySeven.INSTANCE.firstPass();
        MetadataEntryNinetyEight.INSTANCE.firstPass();
        MetadataEntryNinetyNine.INSTANCE.firstPass();
        MetadataEntryOneHundred.INSTANCE.firstPass();
        MetadataEntryOneHundredOne.INSTANCE.firstPass();
        MetadataEntryOneHundredTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredThree.INSTANCE.firstPass();
        MetadataEntryOneHundredFour.INSTANCE.firstPass();
        MetadataEntryOneHundredFive.INSTANCE.firstPass();
        MetadataEntryOneHundredSix.INSTANCE.firstPass();
        MetadataEntryOneHundredSeven.INSTANCE.firstPass();
        MetadataEntryOneHundredEight.INSTANCE.firstPass();
        MetadataEntryOneHundredNine.INSTANCE.firstPass();
        MetadataEntryOneHundredTen.INSTANCE.firstPass();
        MetadataEntryOneHundredEleven.INSTANCE.firstPass();
        MetadataEntryOneHundredTwelve.INSTANCE.firstPass();
        MetadataEntryOneHundredThirteen.INSTANCE.firstPass();
        MetadataEntryOneHundredFourteen.INSTANCE.firstPass();
        MetadataEntryOneHundredFifteen.INSTANCE.firstPass();
        MetadataEntryOneHundredSixteen.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventeen.INSTANCE.firstPass();
        MetadataEntryOneHundredEighteen.INSTANCE.firstPass();
        MetadataEntryOneHundredNineteen.INSTANCE.firstPass();
        MetadataEntryOneHundredTwenty.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyOne.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyThree.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyFour.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyFive.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentySix.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentySeven.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyEight.INSTANCE.firstPass();
        MetadataEntryOneHundredTwentyNine.INSTANCE.firstPass();
        MetadataEntryOneHundredThirty.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyOne.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyThree.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyFour.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyFive.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtySix.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtySeven.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyEight.INSTANCE.firstPass();
        MetadataEntryOneHundredThirtyNine.INSTANCE.firstPass();
        MetadataEntryOneHundredForty.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyOne.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyThree.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyFour.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyFive.INSTANCE.firstPass();
        MetadataEntryOneHundredFortySix.INSTANCE.firstPass();
        MetadataEntryOneHundredFortySeven.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyEight.INSTANCE.firstPass();
        MetadataEntryOneHundredFortyNine.INSTANCE.firstPass();
        MetadataEntryOneHundredFifty.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyOne.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyThree.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyFour.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyFive.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftySix.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftySeven.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyEight.INSTANCE.firstPass();
        MetadataEntryOneHundredFiftyNine.INSTANCE.firstPass();
        MetadataEntryOneHundredSixty.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyOne.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyThree.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyFour.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyFive.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtySix.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtySeven.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyEight.INSTANCE.firstPass();
        MetadataEntryOneHundredSixtyNine.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventy.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventyOne.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventyTwo.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventyThree.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventyFour.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventyFive.INSTANCE.firstPass();
        MetadataEntryOneHundredSeventySix.INSTANCE.firstPass();
        // This is the last first-pass call. No entry's secondPass starts until every entry, this
        // one included, has returned from firstPass, so second-pass work can rely on what all
        // entries did in their first pass.
        MetadataEntryOneHundredSeventySeven.INSTANCE.firstPass();
        // The second pass starts again from the first entry and follows the constructor's order.
        // An exception thrown by any pass call stops initialize at that point, so later entries
        // miss that pass and all later passes do not run.
        MetadataEntryOne.INSTANCE.secondPass();
        MetadataEntryTwo.INSTANCE.secondPass();
        MetadataEntryThree.INSTANCE.secondPass();
        MetadataEntryFour.INSTANCE.secondPass();
        MetadataEntryFive.INSTANCE.secondPass();
        MetadataEntrySix.INSTANCE.secondPass();
        MetadataEntrySeven.INSTANCE.secondPass();
        MetadataEntryEight.INSTANCE.secondPass();
        MetadataEntryNine.INSTANCE.secondPass();
        MetadataEntryTen.INSTANCE.secondPass();
        MetadataEntryEleven.INSTANCE.secondPass();
        MetadataEntryTwelve.INSTANCE.secondPass();
        MetadataEntryThirteen.INSTANCE.secondPass();
        MetadataEntryFourteen.INSTANCE.secondPass();
        MetadataEntryFifteen.INSTANCE.secondPass();
        MetadataEntrySixteen.INSTANCE.secondPass();
        MetadataEntrySeventeen.INSTANCE.secondPass();
        MetadataEntryEighteen.INSTANCE.secondPass();
        MetadataEntryNineteen.INSTANCE.secondPass();
        MetadataEntryTwenty.INSTANCE.secondPass();
        MetadataEntryTwentyOne.INSTANCE.secondPass();
        MetadataEntryTwentyTwo.INSTANCE.secondPass();
        MetadataEntryTwentyThree.INSTANCE.secondPass();
        MetadataEntryTwentyFour.INSTANCE.secondPass();
        MetadataEntryTwentyFive.INSTANCE.secondPass();
        MetadataEntryTwentySix.INSTANCE.secondPass();
        MetadataEntryTwentySeven.INSTANCE.secondPass();
        MetadataEntryTwentyEight.INSTANCE.secondPass();
        MetadataEntryTwentyNine.INSTANCE.secondPass();
        MetadataEntryThirty.INSTANCE.secondPass();
        MetadataEntryThirtyOne.INSTANCE.secondPass();
        MetadataEntryThirtyTwo.INSTANCE.secondPass();
        MetadataEntryThirtyThree.INSTANCE.secondPass();
        MetadataEntryThirtyFour.INSTANCE.secondPass();
        MetadataEntryThirtyFive.INSTANCE.secondPass();
        MetadataEntryThirtySix.INSTANCE.secondPass();
        MetadataEntryThirtySeven.INSTANCE.secondPass();
        MetadataEntryThirtyEight.INSTANCE.secondPass();
        MetadataEntryThirtyNine.INSTANCE.secondPass();
        MetadataEntryForty.INSTANCE.secondPass();
        MetadataEntryFortyOne.INSTANCE.secondPass();
        MetadataEntryFortyTwo.INSTANCE.secondPass();
        MetadataEntryFortyThree.INSTANCE.secondPass();
        MetadataEntryFortyFour.INSTANCE.secondPass();
        MetadataEntryFortyFive.INSTANCE.secondPass();
        MetadataEntryFortySix.INSTANCE.secondPass();
        MetadataEntryFortySeven.INSTANCE.secondPass();
        MetadataEntryFortyEight.INSTANCE.secondPass();
        MetadataEntryFortyNine.INSTANCE.secondPass();
        MetadataEntryFifty.INSTANCE.secondPass();
        MetadataEntryFiftyOne.INSTANCE.secondPass();
        MetadataEntryFiftyTwo.INSTANCE.secondPass();
        MetadataEntryFiftyThree.INSTANCE.secondPass();
        MetadataEntryFiftyFour.INSTANCE.secondPass();
        MetadataEntryFiftyFive.INSTANCE.secondPass();
        MetadataEntryFiftySix.INSTANCE.secondPass();
        MetadataEntryFiftySeven.INSTANCE.secondPass();
        MetadataEntryFiftyEight.INSTANCE.secondPass();
        MetadataEntryFiftyNine.INSTANCE.secondPass();
        MetadataEntrySixty.INSTANCE.secondPass();
        MetadataEntrySixtyOne.INSTANCE.secondPass();
        MetadataEntrySixtyTwo.INSTANCE.secondPass();
        MetadataEntrySixtyThree.INSTANCE.secondPass();
        MetadataEntrySixtyFour.INSTANCE.secondPass();
        MetadataEntrySixtyFive.INSTANCE.secondPass();
        MetadataEntrySixtySix.INSTANCE.secondPass();
        MetadataEntrySixtySeven.INSTANCE.secondPass();
        MetadataEntrySixtyEight.INSTANCE.secondPass();
        MetadataEntrySixtyNine.INSTANCE.secondPass();
        MetadataEntrySeventy.INSTANCE.secondPass();
        MetadataEntrySeventyOne.INSTANCE.secondPass();
        MetadataEntrySeventyTwo.INSTANCE.secondPass();
        MetadataEntrySeventyThree.INSTANCE.secondPass();
        MetadataEntrySeventyFour.INSTANCE.secondPass();
        MetadataEntrySeventyFive.INSTANCE.secondPass();
        MetadataEntrySeventySix.INSTANCE.secondPass();
        MetadataEntrySeventySeven.INSTANCE.secondPass();
        MetadataEntrySeventyEight.INSTANCE.secondPass();
        MetadataEntrySeventyNine.INSTANCE.secondPass();
        MetadataEntryEighty.INSTANCE.secondPass();
        MetadataEntryEightyOne.INSTANCE.secondPass();
        MetadataEntryEightyTwo.INSTANCE.secondPass();
        MetadataEntryEightyThree.INSTANCE.secondPass();
        MetadataEntryEightyFour.INSTANCE.secondPass();
        MetadataEntryEightyFive.INSTANCE.secondPass();
        MetadataEntryEightySix.INSTANCE.secondPass();
        MetadataEntryEightySeven.INSTANCE.secondPass();
        MetadataEntryEightyEight.INSTANCE.secondPass();
        MetadataEntryEightyNine.INSTANCE.secondPass();
        MetadataEntryNinety.INSTANCE.secondPass();
        MetadataEntryNinetyOne.INSTANCE.secondPass();
        MetadataEntryNinetyTwo.INSTANCE.secondPass();
        MetadataEntryNinetyThree.INSTANCE.secondPass();
        MetadataEntryNinetyFour.INSTANCE.secondPass();
        MetadataEntryNinetyFive.INSTANCE.secondPass();
        MetadataEntryNinetySix.INSTANCE.secondPass();
        MetadataEntryNinetySeven.INSTANCE.secondPass();
        MetadataEntryNinetyEight.INSTANCE.secondPass();
        MetadataEntryNinetyNine.INSTANCE.secondPass();
        MetadataEntryOneHundred.INSTANCE.secondPass();
        MetadataEntryOneHundredOne.INSTANCE.secondPass();
        MetadataEntryOneHundredTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredThree.INSTANCE.secondPass();
        MetadataEntryOneHundredFour.INSTANCE.secondPass();
        MetadataEntryOneHundredFive.INSTANCE.secondPass();
        MetadataEntryOneHundredSix.INSTANCE.secondPass();
        MetadataEntryOneHundredSeven.INSTANCE.secondPass();
        MetadataEntryOneHundredEight.INSTANCE.secondPass();
        MetadataEntryOneHundredNine.INSTANCE.secondPass();
        MetadataEntryOneHundredTen.INSTANCE.secondPass();
        MetadataEntryOneHundredEleven.INSTANCE.secondPass();
        MetadataEntryOneHundredTwelve.INSTANCE.secondPass();
        MetadataEntryOneHundredThirteen.INSTANCE.secondPass();
        MetadataEntryOneHundredFourteen.INSTANCE.secondPass();
        MetadataEntryOneHundredFifteen.INSTANCE.secondPass();
        MetadataEntryOneHundredSixteen.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventeen.INSTANCE.secondPass();
        MetadataEntryOneHundredEighteen.INSTANCE.secondPass();
        MetadataEntryOneHundredNineteen.INSTANCE.secondPass();
        MetadataEntryOneHundredTwenty.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyOne.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyThree.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyFour.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyFive.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentySix.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentySeven.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyEight.INSTANCE.secondPass();
        MetadataEntryOneHundredTwentyNine.INSTANCE.secondPass();
        MetadataEntryOneHundredThirty.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyOne.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyThree.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyFour.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyFive.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtySix.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtySeven.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyEight.INSTANCE.secondPass();
        MetadataEntryOneHundredThirtyNine.INSTANCE.secondPass();
        MetadataEntryOneHundredForty.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyOne.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyThree.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyFour.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyFive.INSTANCE.secondPass();
        MetadataEntryOneHundredFortySix.INSTANCE.secondPass();
        MetadataEntryOneHundredFortySeven.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyEight.INSTANCE.secondPass();
        MetadataEntryOneHundredFortyNine.INSTANCE.secondPass();
        MetadataEntryOneHundredFifty.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyOne.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyThree.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyFour.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyFive.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftySix.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftySeven.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyEight.INSTANCE.secondPass();
        MetadataEntryOneHundredFiftyNine.INSTANCE.secondPass();
        MetadataEntryOneHundredSixty.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyOne.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyThree.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyFour.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyFive.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtySix.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtySeven.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyEight.INSTANCE.secondPass();
        MetadataEntryOneHundredSixtyNine.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventy.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventyOne.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventyTwo.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventyThree.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventyFour.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventyFive.INSTANCE.secondPass();
        MetadataEntryOneHundredSeventySix.INSTANCE.secondPass();
        // This ends the second pass. From here on, every entry has returned from both firstPass
        // and secondPass.
        MetadataEntryOneHundredSeventySeven.INSTANCE.secondPass();
        // The third pass walks the same sequence once more. It is the last work initialize does,
        // and register does nothing further after initialize returns.
        MetadataEntryOne.INSTANCE.thirdPass();
        MetadataEntryTwo.INSTANCE.thirdPass();
        MetadataEntryThree.INSTANCE.thirdPass();
        MetadataEntryFour.INSTANCE.thirdPass();
        MetadataEntryFive.INSTANCE.thirdPass();
        MetadataEntrySix.INSTANCE.thirdPass();
        MetadataEntrySeven.INSTANCE.thirdPass();
        MetadataEntryEight.INSTANCE.thirdPass();
        MetadataEntryNine.INSTANCE.thirdPass();
        MetadataEntryTen.INSTANCE.thirdPass();
        MetadataEntryEleven.INSTANCE.thirdPass();
        MetadataEntryTwelve.INSTANCE.thirdPass();
        MetadataEntryThirteen.INSTANCE.thirdPass();
        MetadataEntryFourteen.INSTANCE.thirdPass();
        MetadataEntryFifteen.INSTANCE.thirdPass();
        MetadataEntrySixteen.INSTANCE.thirdPass();
        MetadataEntrySeventeen.INSTANCE.thirdPass();
        MetadataEntryEighteen.INSTANCE.thirdPass();
        MetadataEntryNineteen.INSTANCE.thirdPass();
        MetadataEntryTwenty.INSTANCE.thirdPass();
        MetadataEntryTwentyOne.INSTANCE.thirdPass();
        MetadataEntryTwentyTwo.INSTANCE.thirdPass();
        MetadataEntryTwentyThree.INSTANCE.thirdPass();
        MetadataEntryTwentyFour.INSTANCE.thirdPass();
        MetadataEntryTwentyFive.INSTANCE.thirdPass();
        MetadataEntryTwentySix.INSTANCE.thirdPass();
        MetadataEntryTwentySeven.INSTANCE.thirdPass();
        MetadataEntryTwentyEight.INSTANCE.thirdPass();
        MetadataEntryTwentyNine.INSTANCE.thirdPass();
        MetadataEntryThirty.INSTANCE.thirdPass();
        MetadataEntryThirtyOne.INSTANCE.thirdPass();
        MetadataEntryThirtyTwo.INSTANCE.thirdPass();
        MetadataEntryThirtyThree.INSTANCE.thirdPass();
        MetadataEntryThirtyFour.INSTANCE.thirdPass();
        MetadataEntryThirtyFive.INSTANCE.thirdPass();
        MetadataEntryThirtySix.INSTANCE.thirdPass();
        MetadataEntryThirtySeven.INSTANCE.thirdPass();
        MetadataEntryThirtyEight.INSTANCE.thirdPass();
        MetadataEntryThirtyNine.INSTANCE.thirdPass();
        MetadataEntryForty.INSTANCE.thirdPass();
        MetadataEntryFortyOne.INSTANCE.thirdPass();
        MetadataEntryFortyTwo.INSTANCE.thirdPass();
        MetadataEntryFortyThree.INSTANCE.thirdPass();
        MetadataEntryFortyFour.INSTANCE.thirdPass();
        MetadataEntryFortyFive.INSTANCE.thirdPass();
        MetadataEntryFortySix.INSTANCE.thirdPass();
        MetadataEntryFortySeven.INSTANCE.thirdPass();
        MetadataEntryFortyEight.INSTANCE.thirdPass();
        MetadataEntryFortyNine.INSTANCE.thirdPass();
        MetadataEntryFifty.INSTANCE.thirdPass();
        MetadataEntryFiftyOne.INSTANCE.thirdPass();
        MetadataEntryFiftyTwo.INSTANCE.thirdPass();
        MetadataEntryFiftyThree.INSTANCE.thirdPass();
        MetadataEntryFiftyFour.INSTANCE.thirdPass();
        MetadataEntryFiftyFive.INSTANCE.thirdPass();
        MetadataEntryFiftySix.INSTANCE.thirdPass();
        MetadataEntryFiftySeven.INSTANCE.thirdPass();
        MetadataEntryFiftyEight.INSTANCE.thirdPass();
        MetadataEntryFiftyNine.INSTANCE.thirdPass();
        MetadataEntrySixty.INSTANCE.thirdPass();
        MetadataEntrySixtyOne.INSTANCE.thirdPass();
        MetadataEntrySixtyTwo.INSTANCE.thirdPass();
        MetadataEntrySixtyThree.INSTANCE.thirdPass();
        MetadataEntrySixtyFour.INSTANCE.thirdPass();
        MetadataEntrySixtyFive.INSTANCE.thirdPass();
        MetadataEntrySixtySix.INSTANCE.thirdPass();
        MetadataEntrySixtySeven.INSTANCE.thirdPass();
        MetadataEntrySixtyEight.INSTANCE.thirdPass();
        MetadataEntrySixtyNine.INSTANCE.thirdPass();
        MetadataEntrySeventy.INSTANCE.thirdPass();
        MetadataEntrySeventyOne.INSTANCE.thirdPass();
        MetadataEntrySeventyTwo.INSTANCE.thirdPass();
        MetadataEntrySeventyThree.INSTANCE.thirdPass();
        MetadataEntrySeventyFour.INSTANCE.thirdPass();
        MetadataEntrySeventyFive.INSTANCE.thirdPass();
        MetadataEntrySeventySix.INSTANCE.thirdPass();
        MetadataEntrySeventySeven.INSTANCE.thirdPass();
        MetadataEntrySeventyEight.INSTANCE.thirdPass();
        MetadataEntrySeventyNine.INSTANCE.thirdPass();
        MetadataEntryEighty.INSTANCE.thirdPass();
        MetadataEntryEightyOne.INSTANCE.thirdPass();
        MetadataEntryEightyTwo.INSTANCE.thirdPass();
        MetadataEntryEightyThree.INSTANCE.thirdPass();
        MetadataEntryEightyFour.INSTANCE.thirdPass();
        MetadataEntryEightyFive.INSTANCE.thirdPass();
        MetadataEntryEightySix.INSTANCE.thirdPass();
        MetadataEntryEightySeven.INSTANCE.thirdPass();
        MetadataEntryEightyEight.INSTANCE.thirdPass();
        MetadataEntryEightyNine.INSTANCE.thirdPass();
        MetadataEntryNinety.INSTANCE.thirdPass();
        MetadataEntryNinetyOne.INSTANCE.thirdPass();
        MetadataEntryNinetyTwo.INSTANCE.thirdPass();
        MetadataEntryNinetyThree.INSTANCE.thirdPass();
        MetadataEntryNinetyFour.INSTANCE.thirdPass();
        MetadataEntryNinetyFive.INSTANCE.thirdPass();
        MetadataEntryNinetySix.INSTANCE.thirdPass();
        MetadataEntryNinetySeven.INSTANCE.thirdPass();
        MetadataEntryNinetyEight.INSTANCE.thirdPass();
        MetadataEntryNinetyNine.INSTANCE.thirdPass();
        MetadataEntryOneHundred.INSTANCE.thirdPass();
        MetadataEntryOneHundredOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredSix.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeven.INSTANCE.thirdPass();
        MetadataEntryOneHundredEight.INSTANCE.thirdPass();
        MetadataEntryOneHundredNine.INSTANCE.thirdPass();
        MetadataEntryOneHundredTen.INSTANCE.thirdPass();
        MetadataEntryOneHundredEleven.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwelve.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirteen.INSTANCE.thirdPass();
        MetadataEntryOneHundredFourteen.INSTANCE.thirdPass();
        MetadataEntryOneHundredFifteen.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixteen.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventeen.INSTANCE.thirdPass();
        MetadataEntryOneHundredEighteen.INSTANCE.thirdPass();
        MetadataEntryOneHundredNineteen.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwenty.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentySix.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentySeven.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyEight.INSTANCE.thirdPass();
        MetadataEntryOneHundredTwentyNine.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirty.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtySix.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtySeven.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyEight.INSTANCE.thirdPass();
        MetadataEntryOneHundredThirtyNine.INSTANCE.thirdPass();
        MetadataEntryOneHundredForty.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortySix.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortySeven.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyEight.INSTANCE.thirdPass();
        MetadataEntryOneHundredFortyNine.INSTANCE.thirdPass();
        MetadataEntryOneHundredFifty.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftySix.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftySeven.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyEight.INSTANCE.thirdPass();
        MetadataEntryOneHundredFiftyNine.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixty.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtySix.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtySeven.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyEight.INSTANCE.thirdPass();
        MetadataEntryOneHundredSixtyNine.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventy.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventyOne.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventyTwo.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventyThree.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventyFour.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventyFive.INSTANCE.thirdPass();
        MetadataEntryOneHundredSeventySix.INSTANCE.thirdPass();
        // This is the final call of initialize. When it returns normally, each entry has been
        // through firstPass, secondPass and thirdPass, in that order, once for this library.
        MetadataEntryOneHundredSeventySeven.INSTANCE.thirdPass();
    }
}
