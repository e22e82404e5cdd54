package unnamed;

/**
 * The drop n expression element, as ExpressionVisitor visits it.
 */
public interface DropNExpression {
}
