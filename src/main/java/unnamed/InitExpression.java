package unnamed;

/**
 * The init expression element, as ExpressionVisitor visits it.
 */
public interface InitExpression {
}
