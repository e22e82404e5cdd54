/*
 * Serialises a binary expression as the operator's ordinal, followed by the left and then the
 * right operand. Each operand is written recursively through its own writeTo, so nested
 * expressions are written depth first.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;

/**
 * An expression of an operator over a left and a right operand, giving a value of one value type.
 */
public abstract class BinaryExpression implements Expression {
    protected final BinaryOperator operator;
    protected final ValueType valueType;
    protected final Expression left;
    protected final Expression right;

    protected BinaryExpression(final BinaryOperator operator, final ValueType valueType, final Expression left,
            final Expression right) {
        this.operator = operator;
        this.valueType = valueType;
        this.left = left;
        this.right = right;
    }

    @Override
    public void writeTo(final BinaryWriter output) {
        // Delegates to apply, so overriding apply changes what writeTo emits.
        apply(output);
    }

    /** Writes the operator's ordinal, then the left and the right operand. */
    protected void apply(final BinaryWriter output) {
        // NOT_EQUALS writes 1 and MULTIPLY writes 0 before the operands, so reordering the enum
        // constants changes the written bytes.
        output.writeInt(operator.ordinal());
        left.writeTo(output);
        right.writeTo(output);
    }
}
