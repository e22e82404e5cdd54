package unnamed;

/**
 * The select all expression element, as ExpressionVisitor visits it.
 */
public interface SelectAllExpression {
}
