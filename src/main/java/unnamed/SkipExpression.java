package unnamed;

/**
 * The skip expression element, as ExpressionVisitor visits it.
 */
public interface SkipExpression {
}
