package unnamed;

/**
 * The sort expression element, as ExpressionVisitor visits it.
 */
public interface SortExpression {
}
