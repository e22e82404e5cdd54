package unnamed;

/**
 * The distinct expression element, as ExpressionVisitor visits it.
 */
public interface DistinctExpression {
}
