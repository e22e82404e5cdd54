/*
 * Integer multiply node: both operands are evaluated with the same input and their int product is
 * returned.
 */
package unnamed;

public class MultiplyOperation extends BinaryExpression {

    public MultiplyOperation(Expression a, Expression b) {
        super(BinaryOperator.MULTIPLY, ValueType.INT, a, b);
    }

    @Override
    public int evaluate(int input) throws EvalException {
        // The left operand is evaluated first; overflow wraps, so 65536 * 65536 yields 0.
        return left.evaluate(input) * right.evaluate(input);
    }
}
