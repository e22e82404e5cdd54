package unnamed;

/**
 * The find first expression element, as ExpressionVisitor visits it.
 */
public interface FindFirstExpression {
}
