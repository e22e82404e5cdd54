package com.drarovan.ramona.expression;

/**
 * The assertion string expression element, as ExpressionVisitor visits it.
 */
public interface AssertionStringExpression {
}
