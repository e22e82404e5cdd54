package com.drarovan.ramona.expression;

/**
 * The conditional and expression element, as ExpressionVisitor visits it.
 */
public interface ConditionalAndExpression {
}
