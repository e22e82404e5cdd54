package unnamed;

/**
 * The slice expression element, as ExpressionVisitor visits it.
 */
public interface SliceExpression {
}
