/*
 * A ConditionChecker for one named module whose checkVersion delegates to check.
 */
package unnamed;

/**
 * The checker of a module's version checks.
 */
public class VersionTracker extends ConditionChecker {
    public VersionTracker(final String module) {
        super(module);
    }

    /** @return the flag; when it is false it is reported under the tag first */
    public boolean checkVersion(final String tag, final VersionLevel level, final boolean flag, final String message) {
        // Needs a Severity named like the level, such as MAJOR; otherwise valueOf throws
        // IllegalArgumentException.
        return check(tag, Severity.valueOf(level.name()), flag, message);
    }
}
