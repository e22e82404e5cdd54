package unnamed;

/**
 * The max all by expression element, as ExpressionVisitor visits it.
 */
public interface MaxAllByExpression {
}
