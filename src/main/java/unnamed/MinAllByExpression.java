package unnamed;

/**
 * The min all by expression element, as ExpressionVisitor visits it.
 */
public interface MinAllByExpression {
}
