package unnamed;

/**
 * The limit expression element, as ExpressionVisitor visits it.
 */
public interface LimitExpression {
}
