package unnamed;

/**
 * The intersect expression element, as ExpressionVisitor visits it.
 */
public interface IntersectExpression {
}
