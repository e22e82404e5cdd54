package unnamed;

/**
 * The unique by expression element, as ExpressionVisitor visits it.
 */
public interface UniqueByExpression {
}
