/*
 * Same as ExpressionScope: put forwards to bind and replaces earlier values.
 */
package com.drarovan.ramona.expression.eval;

/**
 * The environment a model item's expressions are evaluated in; put binds a name.
 */
public class Scope extends Environment {
    public void put(final String name, final Object value) {
        bind(name, value);
    }
}
