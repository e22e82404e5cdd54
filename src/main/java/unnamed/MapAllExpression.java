package unnamed;

/**
 * The map all expression element, as ExpressionVisitor visits it.
 */
public interface MapAllExpression {
}
