package unnamed;

/**
 * The fold right expression element, as ExpressionVisitor visits it.
 */
public interface FoldRightExpression {
}
