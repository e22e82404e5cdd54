package unnamed;

/**
 * The zip with expression element, as ExpressionVisitor visits it.
 */
public interface ZipWithExpression {
}
