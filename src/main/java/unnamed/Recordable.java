/*
 * A single query whose true result means a recorded change from this object carries no name.
 */
package unnamed;

/**
 * Something whose changes are recorded; an unnamed one gives its change no name.
 */
public interface Recordable {
    boolean isUnnamed();
}
