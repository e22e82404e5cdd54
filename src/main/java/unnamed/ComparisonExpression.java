/*
 * A boolean-typed binary expression that evaluates both operands for the same input. It passes the
 * two int results to the subclass's compare method and returns 1 or 0.
 */
package unnamed;

/**
 * A binary expression that compares its two int operands: it evaluates to 1 when the comparison
 * holds and to 0 when it does not.
 */
public abstract class ComparisonExpression extends BinaryExpression {
    protected ComparisonExpression(final BinaryOperator operator, final Expression left, final Expression right) {
        super(operator, ValueType.BOOLEAN, left, right);
    }

    @Override
    public int evaluate(final int input) throws EvalException {
        // Java evaluates left before right; for example, a less-than comparison with operands 2
        // and 5 gives 1. An EvalException from either operand propagates, and no comparison is
        // made.
        return compare(left.evaluate(input), right.evaluate(input)) ? 1 : 0;
    }

    protected abstract boolean compare(int a, int b);

    /** Lets the comparison act on a voice's state for an event under the key; each comparison decides what it does. */
    protected abstract void applyIfPresent(VoiceEvent event, VoiceState voiceState, long key, boolean flag);
}
