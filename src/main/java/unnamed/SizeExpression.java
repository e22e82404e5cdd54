package unnamed;

/**
 * The size expression element, as ExpressionVisitor visits it.
 */
public interface SizeExpression {
}
