package unnamed;

/**
 * The find last expression element, as ExpressionVisitor visits it.
 */
public interface FindLastExpression {
}
