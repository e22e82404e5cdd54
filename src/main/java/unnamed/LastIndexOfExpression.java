package unnamed;

/**
 * The last index of expression element, as ExpressionVisitor visits it.
 */
public interface LastIndexOfExpression {
}
