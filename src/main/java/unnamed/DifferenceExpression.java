package unnamed;

/**
 * The difference expression element, as ExpressionVisitor visits it.
 */
public interface DifferenceExpression {
}
