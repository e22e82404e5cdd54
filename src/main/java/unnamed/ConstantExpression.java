/*
 * Exposes the fixed value as a long through getValue.
 */
package unnamed;

/**
 * An expression whose value is fixed, whatever the input.
 */
public interface ConstantExpression extends Expression {
    long getValue();
}
