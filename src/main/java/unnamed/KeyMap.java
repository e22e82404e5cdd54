/*
 * An interface whose only member is DAF, a ModuleElement that is implicitly public, static and
 * final.
 */
package unnamed;

/**
 * KeyMap of the model; the float_core register list holds its element.
 */
public interface KeyMap {
    ModuleElement DAF = new ModuleElement();
}
