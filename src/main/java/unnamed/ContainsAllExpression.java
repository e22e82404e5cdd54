package unnamed;

/**
 * The contains all expression element, as ExpressionVisitor visits it.
 */
public interface ContainsAllExpression {
}
