/*
 * Builds one version tracker from the module name at construction and returns that same tracker on
 * every call.
 */
package unnamed;

/**
 * Names a module and gives its version tracker.
 */
class ModuleInfo {
    private final VersionTracker versionTracker;

    ModuleInfo(final String moduleName) {
        this.versionTracker = new VersionTracker(moduleName);
    }

    VersionTracker getVersionTracker() {
        return versionTracker;
    }
}
