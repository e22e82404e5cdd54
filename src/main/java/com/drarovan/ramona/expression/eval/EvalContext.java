package com.drarovan.ramona.expression.eval;

/**
 * The environment a binding's expressions are evaluated in.
 */
public class EvalContext extends Environment {
}
