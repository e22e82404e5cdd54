package unnamed;

/**
 * The reverse expression element, as ExpressionVisitor visits it.
 */
public interface ReverseExpression {
}
