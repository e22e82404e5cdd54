package unnamed;

/**
 * The for each expression element, as ExpressionVisitor visits it.
 */
public interface ForEachExpression {
}
