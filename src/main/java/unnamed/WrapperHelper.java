/*
 * Pairs a ContextWrapper with an expression Environment, both fixed at construction in private
 * final fields.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.Environment;

/**
 * Helps a ContextWrapper: it keeps the wrapper and the environment of its model.
 */
public class WrapperHelper {
    private final ContextWrapper wrapper;
    private final Environment environment;

    public WrapperHelper(final ContextWrapper wrapper, final Environment environment) {
        this.wrapper = wrapper;
        this.environment = environment;
    }
}
