package unnamed;

/**
 * The split expression element, as ExpressionVisitor visits it.
 */
public interface SplitExpression {
}
