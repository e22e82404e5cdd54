package com.drarovan.ramona.expression;

/**
 * The simple expression element, as ExpressionVisitor visits it.
 */
public interface SimpleExpression {
}
