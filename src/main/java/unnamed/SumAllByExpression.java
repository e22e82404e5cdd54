package unnamed;

/**
 * The sum all by expression element, as ExpressionVisitor visits it.
 */
public interface SumAllByExpression {
}
