package unnamed;

/**
 * The max all expression element, as ExpressionVisitor visits it.
 */
public interface MaxAllExpression {
}
