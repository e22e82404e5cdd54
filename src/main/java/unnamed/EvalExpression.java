package unnamed;

/**
 * The eval expression element, as ExpressionVisitor visits it.
 */
public interface EvalExpression {
}
