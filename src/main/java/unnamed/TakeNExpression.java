package unnamed;

/**
 * The take n expression element, as ExpressionVisitor visits it.
 */
public interface TakeNExpression {
}
