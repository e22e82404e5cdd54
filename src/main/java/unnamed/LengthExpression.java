package unnamed;

/**
 * The length expression element, as ExpressionVisitor visits it.
 */
public interface LengthExpression {
}
