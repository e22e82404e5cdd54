package unnamed;

/**
 * The is null expression element, as ExpressionVisitor visits it.
 */
public interface IsNullExpression {
}
