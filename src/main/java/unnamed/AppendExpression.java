package unnamed;

/**
 * The append expression element, as ExpressionVisitor visits it.
 */
public interface AppendExpression {
}
