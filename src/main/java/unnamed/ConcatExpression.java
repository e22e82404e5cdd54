package unnamed;

/**
 * The concat expression element, as ExpressionVisitor visits it.
 */
public interface ConcatExpression {
}
