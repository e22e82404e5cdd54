package unnamed;

/**
 * The take expression element, as ExpressionVisitor visits it.
 */
public interface TakeExpression {
}
