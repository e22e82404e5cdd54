/*
 * Gives access to a held BaseValue through a single getter.
 */
package unnamed;

/**
 * Something that holds a base value.
 */
public interface BaseValueSource {
    BaseValue getBaseValue();
}
