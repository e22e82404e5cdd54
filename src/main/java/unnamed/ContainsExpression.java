package unnamed;

/**
 * The contains expression element, as ExpressionVisitor visits it.
 */
public interface ContainsExpression {
}
