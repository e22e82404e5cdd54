package unnamed;

/**
 * The first option expression element, as ExpressionVisitor visits it.
 */
public interface FirstOptionExpression {
}
