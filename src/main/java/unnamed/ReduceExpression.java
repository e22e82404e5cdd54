package unnamed;

/**
 * The reduce expression element, as ExpressionVisitor visits it.
 */
public interface ReduceExpression {
}
