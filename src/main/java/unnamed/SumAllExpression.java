package unnamed;

/**
 * The sum all expression element, as ExpressionVisitor visits it.
 */
public interface SumAllExpression {
}
