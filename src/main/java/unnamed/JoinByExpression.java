package unnamed;

/**
 * The join by expression element, as ExpressionVisitor visits it.
 */
public interface JoinByExpression {
}
