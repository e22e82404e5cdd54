/*
 * Declares an evaluation from one int to an int that may fail with EvalException, plus writing in
 * binary form.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;

/**
 * An int expression over one input value: it evaluates to an int and writes itself in binary form.
 */
public interface Expression {
    int evaluate(int input) throws EvalException;

    void writeTo(BinaryWriter output);
}
