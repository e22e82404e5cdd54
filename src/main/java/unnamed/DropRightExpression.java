package unnamed;

/**
 * The drop right expression element, as ExpressionVisitor visits it.
 */
public interface DropRightExpression {
}
