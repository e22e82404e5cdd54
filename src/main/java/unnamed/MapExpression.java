package unnamed;

/**
 * The map expression element, as ExpressionVisitor visits it.
 */
public interface MapExpression {
}
