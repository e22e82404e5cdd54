package unnamed;

/**
 * The right remove expression element, as ExpressionVisitor visits it.
 */
public interface RightRemoveExpression {
}
