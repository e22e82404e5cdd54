package unnamed;

/**
 * The some expression element, as ExpressionVisitor visits it.
 */
public interface SomeExpression {
}
