package unnamed;

/**
 * The index of expression element, as ExpressionVisitor visits it.
 */
public interface IndexOfExpression {
}
