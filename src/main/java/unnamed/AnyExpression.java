package unnamed;

/**
 * The any expression element, as ExpressionVisitor visits it.
 */
public interface AnyExpression {
}
