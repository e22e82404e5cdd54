package unnamed;

/**
 * The contains one of expression element, as ExpressionVisitor visits it.
 */
public interface ContainsOneOfExpression {
}
