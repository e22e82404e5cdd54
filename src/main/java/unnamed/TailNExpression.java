package unnamed;

/**
 * The tail n expression element, as ExpressionVisitor visits it.
 */
public interface TailNExpression {
}
