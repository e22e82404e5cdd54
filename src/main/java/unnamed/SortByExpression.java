package unnamed;

/**
 * The sort by expression element, as ExpressionVisitor visits it.
 */
public interface SortByExpression {
}
