/*
 * Keeps a name and builds a new ConditionChecker from it on every createChecker call, never
 * reusing an earlier checker.
 */
package unnamed;

/**
 * A diagnostics category known by its name.
 */
public class NamedDiagnosticsCategory implements DiagnosticsCategory {
    private final String name;

    public NamedDiagnosticsCategory(final String name) {
        this.name = name;
    }

    @Override
    public ConditionChecker createChecker() {
        return new ConditionChecker(name);
    }
}
