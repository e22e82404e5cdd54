/*
 * define is only another name for bind and adds no behaviour of its own to Environment.
 */
package com.drarovan.ramona.expression.eval;

/**
 * An environment in which a component defines the names its expressions are evaluated with.
 */
public class EvaluationScope extends Environment {
    /** Binds the name to the value. */
    public void define(final String name, final Object value) {
        bind(name, value);
    }
}
