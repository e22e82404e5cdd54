package unnamed;

/**
 * The pipe expression element, as ExpressionVisitor visits it.
 */
public interface PipeExpression {
}
