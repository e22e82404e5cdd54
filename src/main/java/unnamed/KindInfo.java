/*
 * An interface whose only member is OFa, a ModuleElement that is implicitly public, static and
 * final.
 */
package unnamed;

/**
 * KindInfo of the model; the float_core register list holds its element.
 */
public interface KindInfo {
    ModuleElement OFa = new ModuleElement();
}
