package unnamed;

/**
 * The split tail expression element, as ExpressionVisitor visits it.
 */
public interface SplitTailExpression {
}
