package unnamed;

/**
 * The zip expression element, as ExpressionVisitor visits it.
 */
public interface ZipExpression {
}
