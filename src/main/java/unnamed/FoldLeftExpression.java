package unnamed;

/**
 * The fold left expression element, as ExpressionVisitor visits it.
 */
public interface FoldLeftExpression {
}
