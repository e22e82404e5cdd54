package unnamed;

/**
 * The average expression element, as ExpressionVisitor visits it.
 */
public interface AverageExpression {
}
