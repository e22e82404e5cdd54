package unnamed;

/**
 * The take right while expression element, as ExpressionVisitor visits it.
 */
public interface TakeRightWhileExpression {
}
