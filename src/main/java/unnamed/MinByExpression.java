package unnamed;

/**
 * The min by expression element, as ExpressionVisitor visits it.
 */
public interface MinByExpression {
}
