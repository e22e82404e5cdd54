package unnamed;

/**
 * The intersect by expression element, as ExpressionVisitor visits it.
 */
public interface IntersectByExpression {
}
