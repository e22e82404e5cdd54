package unnamed;

/**
 * The not expression element, as ExpressionVisitor visits it.
 */
public interface NotExpression {
}
