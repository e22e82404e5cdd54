package unnamed;

/**
 * The is list expression element, as ExpressionVisitor visits it.
 */
public interface IsListExpression {
}
