package unnamed;

/**
 * The replace expression element, as ExpressionVisitor visits it.
 */
public interface ReplaceExpression {
}
