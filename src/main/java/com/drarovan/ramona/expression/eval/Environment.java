/*
 * A HashMap from name to value; binding a name again replaces its value, and a name bound to null
 * looks the same as an unbound one.
 */
package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

/**
 * The names that an expression is evaluated with, each bound to its value.
 */
public class Environment {
    private final Map<String, Object> bindings = new HashMap<>();

    public void bind(final String name, final Object value) {
        bindings.put(name, value);
    }

    /** @return the value bound to the name, or null when the name is unbound */
    public Object lookup(final String name) {
        return bindings.get(name);
    }
}
