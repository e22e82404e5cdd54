package unnamed;

/**
 * The group by expression element, as ExpressionVisitor visits it.
 */
public interface GroupByExpression {
}
