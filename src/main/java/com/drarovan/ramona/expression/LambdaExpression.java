package com.drarovan.ramona.expression;

/**
 * The lambda expression element, as ExpressionVisitor visits it.
 */
public interface LambdaExpression {
}
