package unnamed;

/**
 * The remove n expression element, as ExpressionVisitor visits it.
 */
public interface RemoveNExpression {
}
