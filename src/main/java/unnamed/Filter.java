/*
 * Declares a yes-or-no test that decides whether an object is accepted.
 */
package unnamed;

/**
 * Accepts some objects and not others.
 */
public interface Filter {
    boolean accepts(Object object);
}
