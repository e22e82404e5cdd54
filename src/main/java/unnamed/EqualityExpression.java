package unnamed;

/**
 * The equality expression element, as ExpressionVisitor visits it.
 */
public interface EqualityExpression {
}
