package unnamed;

/**
 * The union expression element, as ExpressionVisitor visits it.
 */
public interface UnionExpression {
}
