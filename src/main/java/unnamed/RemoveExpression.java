package unnamed;

/**
 * The remove expression element, as ExpressionVisitor visits it.
 */
public interface RemoveExpression {
}
