package unnamed;

/**
 * The filter2 expression element, as ExpressionVisitor visits it.
 */
public interface Filter2Expression {
}
