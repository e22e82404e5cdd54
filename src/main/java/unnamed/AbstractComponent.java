/*
 * Gives a component fresh evaluation environments under six names: Environment, EvaluationScope,
 * Evaluator, Scope, ExpressionScope and EvalContext. Each create method builds a new object and
 * hands it to a populate or bind hook that by default ends in populateEnvironment. A subclass
 * therefore binds its names once, and every view sees them. Each invalidate, reset or clear method
 * likewise ends in invalidateEnvironment. Evaluability and activity both come from isAccessible,
 * inherited from BaseNode.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.Environment;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.Evaluator;
import com.drarovan.ramona.expression.eval.ExpressionScope;
import com.drarovan.ramona.expression.eval.Scope;

/**
 * Base of the model's components: objects whose expressions are evaluated in an environment that
 * the component fills with its own names.
 */
public abstract class AbstractComponent extends BaseNode {
    /** @return whether the component may be evaluated now: the access predicate */
    public boolean canEvaluate() {
        return isAccessible();
    }

    /**
     * Gives the same answer as canEvaluate, so overriding canEvaluate changes both.
     */
    public boolean isEvaluable() {
        return canEvaluate();
    }

    /** @return a new environment filled by populateEnvironment; subclasses may keep one */
    public Environment getEnvironment() {
        // In the base this builds a fresh environment on every call, so two calls return distinct
        // objects. A subclass that keeps one clears it in invalidateEnvironment.
        return createEnvironment();
    }

    protected Environment createEnvironment() {
        final Environment environment = new Environment();
        // Filling happens before the environment is returned, so no caller receives it without the
        // component's names.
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
        // The EvaluationScope is passed where an Environment is taken, so it gets exactly the
        // names that populateEnvironment binds.
        populateEnvironment(scope);
    }

    protected void resetEvaluationScope() {
        // Resetting the evaluation scope drops the same kept state as every other clear method,
        // since all of them end in invalidateEnvironment.
        invalidateEnvironment();
    }

    // The environment under the names that subclasses use for it: evaluator, scope, expression
    // scope and evaluation context. Each is filled by populateEnvironment.

    public Evaluator getEvaluator() {
        // Returns a new Evaluator on each call, filled through populateEvaluator.
        return createEvaluator();
    }

    protected Evaluator createEvaluator() {
        final Evaluator evaluator = new Evaluator();
        populateEvaluator(evaluator);
        return evaluator;
    }

    protected void populateEvaluator(final Evaluator evaluator) {
        populateEnvironment(evaluator);
    }

    protected void invalidateEvaluator() {
        invalidateEnvironment();
    }

    protected Scope createScope() {
        final Scope scope = new Scope();
        populateScope(scope);
        return scope;
    }

    protected void populateScope(final Scope scope) {
        populateEnvironment(scope);
    }

    protected void clearCachedScope() {
        invalidateEnvironment();
    }

    public ExpressionScope getExpressionScope() {
        return createExpressionScope();
    }

    protected ExpressionScope createExpressionScope() {
        final ExpressionScope scope = new ExpressionScope();
        // This calls the ExpressionScope overload of populateScope, which is picked at compile
        // time from the variable's type. Overriding only the Scope overload leaves expression
        // scopes unchanged.
        populateScope(scope);
        return scope;
    }

    protected void populateScope(final ExpressionScope scope) {
        populateEnvironment(scope);
    }

    protected void resetExpressionScope() {
        invalidateEnvironment();
    }

    public EvalContext getEvalContext() {
        return createEvalContext();
    }

    protected EvalContext createEvalContext() {
        final EvalContext context = new EvalContext();
        // The EvalContext goes through bindEvalContext rather than a populate method, but the
        // default still ends in populateEnvironment.
        bindEvalContext(context);
        return context;
    }

    protected void bindEvalContext(final EvalContext context) {
        populateEnvironment(context);
    }

    protected void clearEvalContext() {
        invalidateEnvironment();
    }

    /** @return whether the component is live: the access predicate */
    public boolean isActive() {
        // Uses the same predicate as canEvaluate, so the two differ only if a subclass overrides
        // one of them.
        return isAccessible();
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

    /** @return whether the component needs a value; the base does not */
    public boolean isValueRequired() {
        return false;
    }
}
