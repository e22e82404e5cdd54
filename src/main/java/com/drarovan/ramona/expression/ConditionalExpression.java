package com.drarovan.ramona.expression;

/**
 * The conditional expression element, as ExpressionVisitor visits it.
 */
public interface ConditionalExpression {
}
