package unnamed;

/**
 * The count expression element, as ExpressionVisitor visits it.
 */
public interface CountExpression {
}
