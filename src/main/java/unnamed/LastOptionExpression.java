package unnamed;

/**
 * The last option expression element, as ExpressionVisitor visits it.
 */
public interface LastOptionExpression {
}
