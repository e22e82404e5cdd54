package unnamed;

/**
 * The non null expression element, as ExpressionVisitor visits it.
 */
public interface NonNullExpression {
}
