package unnamed;

/**
 * The to string expression element, as ExpressionVisitor visits it.
 */
public interface ToStringExpression {
}
