package unnamed;

/**
 * The is empty expression element, as ExpressionVisitor visits it.
 */
public interface IsEmptyExpression {
}
