package com.drarovan.ramona.expression;

/**
 * The instance of expression element, as ExpressionVisitor visits it.
 */
public interface InstanceOfExpression {
}
