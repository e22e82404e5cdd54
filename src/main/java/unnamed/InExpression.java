package unnamed;

/**
 * The in expression element, as ExpressionVisitor visits it.
 */
public interface InExpression {
}
