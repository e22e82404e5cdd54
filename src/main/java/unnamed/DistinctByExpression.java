package unnamed;

/**
 * The distinct by expression element, as ExpressionVisitor visits it.
 */
public interface DistinctByExpression {
}
