package unnamed;

/**
 * The tie expression element, as ExpressionVisitor visits it.
 */
public interface TieExpression {
}
