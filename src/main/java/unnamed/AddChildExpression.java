package unnamed;

/**
 * The add child expression element, as ExpressionVisitor visits it.
 */
public interface AddChildExpression {
}
