package unnamed;

/**
 * The min all expression element, as ExpressionVisitor visits it.
 */
public interface MinAllExpression {
}
