package unnamed;

/**
 * The head expression element, as ExpressionVisitor visits it.
 */
public interface HeadExpression {
}
