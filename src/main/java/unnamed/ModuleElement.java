/*
 * Runs each element's three steps at most once and in order. passesRun counts from 0 to 3, and
 * each pass moves it on only from the value just before its own.
 */
package unnamed;

/**
 * An element that a module registers. The module takes its elements through three passes in
 * order: DAF declares, lYE resolves, s3d completes. Each pass runs its step once; running a pass
 * again, as the install into a further registry does, changes nothing.
 */
public class ModuleElement {
    private int passesRun;

    /** First pass. */
    public void DAF() {
        // Example: calling DAF, DAF, then lYE runs declare once and resolve once, and leaves
        // passesRun at 2.
        if (passesRun == 0) {
            passesRun = 1;
            declare();
        }
    }

    /** Second pass; the first must have run. */
    public void lYE() {
        // With assertions off, calling this before DAF does nothing, because passesRun is then 0,
        // not 1.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(passesRun >= 1);
        if (passesRun == 1) {
            passesRun = 2;
            resolve();
        }
    }

    /** Third pass; the second must have run. */
    public void s3d() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(passesRun >= 2);
        if (passesRun == 2) {
            passesRun = 3;
            complete();
        }
    }

    /** @return how many of the three passes have run */
    public int getPassesRun() {
        return passesRun;
    }

    /** The step of the first pass; subclasses add theirs. */
    protected void declare() {
    }

    /** The step of the second pass. */
    protected void resolve() {
    }

    /** The step of the third pass. */
    protected void complete() {
    }
}
