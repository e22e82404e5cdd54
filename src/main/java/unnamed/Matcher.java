/*
 * A single-method predicate, so a lambda can implement it.
 */
package unnamed;

/**
 * Tells whether a value matches.
 */
public interface Matcher {
    boolean matches(Object value);
}
