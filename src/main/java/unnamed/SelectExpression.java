package unnamed;

/**
 * The select expression element, as ExpressionVisitor visits it.
 */
public interface SelectExpression {
}
