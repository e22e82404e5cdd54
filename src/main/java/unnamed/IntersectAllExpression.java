package unnamed;

/**
 * The intersect all expression element, as ExpressionVisitor visits it.
 */
public interface IntersectAllExpression {
}
