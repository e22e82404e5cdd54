/*
 * Declares two shared constants, implicitly public static final: a ModuleElement and the
 * HolderSession that property holders use by default.
 */
package unnamed;

/**
 * Session of the model; the float_core register list holds its element, and property holders
 * share the default one.
 */
public interface Session {
    ModuleElement zod = new ModuleElement();

    HolderSession DEFAULT = new HolderSession();
}
