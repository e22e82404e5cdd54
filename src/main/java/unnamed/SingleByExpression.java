package unnamed;

/**
 * The single by expression element, as ExpressionVisitor visits it.
 */
public interface SingleByExpression {
}
