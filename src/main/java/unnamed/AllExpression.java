package unnamed;

/**
 * The all expression element, as ExpressionVisitor visits it.
 */
public interface AllExpression {
}
