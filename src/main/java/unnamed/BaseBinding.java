/*
 * Holds a type name, a source model and a context; matches asks the context for a matcher for the
 * type in MatchMode.MODE and tests the source with it.
 */
package unnamed;

/**
 * A binding of a type to a source model, made in a context. It matches when the context's matcher
 * for its type accepts the source.
 */
public class BaseBinding {
    private final String type;
    private final Model source;
    private final BindingContext context;

    public BaseBinding(final String type, final Model source, final BindingContext context) {
        this.type = type;
        this.source = source;
        this.context = context;
    }

    protected boolean matches() {
        return context.createMatcher(MatchMode.MODE, type).matches(source);
    }
}
