/*
 * ModuleInfo named by its constructor argument; NitroCache creates one to reach its version
 * tracker.
 */
package unnamed;

class CacheModule extends ModuleInfo {
    CacheModule(final String moduleName) {
        super(moduleName);
    }
}
