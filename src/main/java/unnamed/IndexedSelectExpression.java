package unnamed;

/**
 * The indexed select expression element, as ExpressionVisitor visits it.
 */
public interface IndexedSelectExpression {
}
