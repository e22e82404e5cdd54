package unnamed;

/**
 * The insert expression element, as ExpressionVisitor visits it.
 */
public interface InsertExpression {
}
