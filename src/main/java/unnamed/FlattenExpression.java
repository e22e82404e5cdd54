package unnamed;

/**
 * The flatten expression element, as ExpressionVisitor visits it.
 */
public interface FlattenExpression {
}
