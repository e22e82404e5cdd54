package unnamed;

/**
 * The first expression element, as ExpressionVisitor visits it.
 */
public interface FirstExpression {
}
