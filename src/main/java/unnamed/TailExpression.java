package unnamed;

/**
 * The tail expression element, as ExpressionVisitor visits it.
 */
public interface TailExpression {
}
