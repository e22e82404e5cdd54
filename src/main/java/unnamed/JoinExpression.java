package unnamed;

/**
 * The join expression element, as ExpressionVisitor visits it.
 */
public interface JoinExpression {
}
