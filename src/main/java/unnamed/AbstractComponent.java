package unnamed;

import com.drarovan.ramona.expression.eval.Environment;
import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * Base of the model's components: objects whose expressions are evaluated in an environment that
 * the component fills with its own names.
 */
public abstract class AbstractComponent extends BaseNode {
    /** @return whether the component may be evaluated now: the access predicate */
    public boolean canEvaluate() {
        return isAccessible();
    }

    public boolean isEvaluable() {
        return canEvaluate();
    }

    /** @return a new environment filled by populateEnvironment; subclasses may keep one */
    public Environment getEnvironment() {
        return createEnvironment();
    }

    protected Environment createEnvironment() {
        final Environment environment = new Environment();
        populateEnvironment(environment);
        return environment;
    }

    /** Binds the component's names; the base binds none. */
    protected void populateEnvironment(final Environment environment) {
    }

    /** Drops what the component keeps of its environment; the base keeps nothing. */
    protected void invalidateEnvironment() {
    }

    /** The environment under the name the remote controls use: a scope that defines names. */
    protected EvaluationScope createEvaluationScope() {
        final EvaluationScope scope = new EvaluationScope();
        populateEvaluationScope(scope);
        return scope;
    }

    protected void populateEvaluationScope(final EvaluationScope scope) {
        populateEnvironment(scope);
    }

    protected void resetEvaluationScope() {
        invalidateEnvironment();
    }

    /**
     * @return the parameter of that name that the component has, or null; the base component has
     *         none, a subclass with parameters finds its own
     */
    protected Object findParameter(final String name) {
        return null;
    }

    /** @return whether the component needs a target; the base does not */
    public boolean isTargetRequired() {
        return false;
    }
}
