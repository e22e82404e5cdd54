package unnamed;

/**
 * The drop right while expression element, as ExpressionVisitor visits it.
 */
public interface DropRightWhileExpression {
}
