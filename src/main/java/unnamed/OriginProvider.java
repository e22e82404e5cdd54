/*
 * Exposes the single ValueOrigin that this object's values come from.
 */
package unnamed;

/**
 * Something whose values come from an origin.
 */
public interface OriginProvider {
    ValueOrigin getOrigin();
}
