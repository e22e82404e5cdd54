package unnamed;

/**
 * The range expression element, as ExpressionVisitor visits it.
 */
public interface RangeExpression {
}
