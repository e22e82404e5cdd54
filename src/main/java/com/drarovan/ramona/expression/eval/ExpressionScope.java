/*
 * put only forwards to bind, so it shares Environment's replace-on-rebind map.
 */
package com.drarovan.ramona.expression.eval;

/**
 * The environment a binding's expressions are evaluated in; put binds a name.
 */
public class ExpressionScope extends Environment {
    public void put(final String name, final Object value) {
        bind(name, value);
    }
}
