package unnamed;

/**
 * The flatten all expression element, as ExpressionVisitor visits it.
 */
public interface FlattenAllExpression {
}
