package unnamed;

/**
 * The every expression element, as ExpressionVisitor visits it.
 */
public interface EveryExpression {
}
