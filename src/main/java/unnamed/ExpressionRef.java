package unnamed;

/**
 * A reference to an expression.
 */
public interface ExpressionRef {
}
