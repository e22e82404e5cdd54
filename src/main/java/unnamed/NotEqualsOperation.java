/*
 * Not-equals comparison: compare returns true when the two ints differ. applyIfPresent
 * deliberately does nothing. apply writes a shorter form when the right operand is the constant
 * zero and otherwise defers to the base comparison's output.
 */
package unnamed;

public class NotEqualsOperation extends ComparisonExpression {

    public NotEqualsOperation(Expression a, Expression b) {
        super(BinaryOperator.NOT_EQUALS, a, b);
    }

    @Override
    protected boolean compare(int a, int b) {
        return a != b;
    }

    @Override
    protected void applyIfPresent(VoiceEvent event, VoiceState voiceState, long key, boolean flag) {
    }

    @Override
    protected void apply(com.drarovan.base.io.BinaryWriter output) {
        // A comparison against a constant zero only needs the left operand.
        if (right instanceof ConstantExpression &&
                ((ConstantExpression) right).getValue() == 0L) {
            left.writeTo(output);
        } else {
            super.apply(output);
        }
    }
}
