package unnamed;

/**
 * The prepend expression element, as ExpressionVisitor visits it.
 */
public interface PrependExpression {
}
