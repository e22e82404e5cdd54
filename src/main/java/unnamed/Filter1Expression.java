package unnamed;

/**
 * The filter1 expression element, as ExpressionVisitor visits it.
 */
public interface Filter1Expression {
}
