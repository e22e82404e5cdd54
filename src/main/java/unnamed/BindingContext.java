/*
 * createMatcher throws by default, so only contexts that override it can match; the message names
 * the context through its toString.
 */
package unnamed;

/**
 * The context that a binding is made in, as its descriptor gives it. A context that matches
 * bindings makes a matcher for a type; asking another one throws UnsupportedOperationException.
 */
public interface BindingContext {
    default Matcher createMatcher(final MatchMode mode, final String type) {
        throw new UnsupportedOperationException("no matcher in " + this);
    }
}
