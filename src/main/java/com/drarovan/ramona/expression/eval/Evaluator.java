/*
 * setVariable just forwards to bind; rebinding a name replaces its earlier value.
 */
package com.drarovan.ramona.expression.eval;

/**
 * The environment a component's expressions are evaluated in; setVariable binds a name.
 */
public class Evaluator extends Environment {
    public void setVariable(final String name, final Object value) {
        bind(name, value);
    }
}
