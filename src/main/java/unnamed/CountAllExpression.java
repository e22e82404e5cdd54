package unnamed;

/**
 * The count all expression element, as ExpressionVisitor visits it.
 */
public interface CountAllExpression {
}
