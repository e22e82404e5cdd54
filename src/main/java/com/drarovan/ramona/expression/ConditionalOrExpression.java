package com.drarovan.ramona.expression;

/**
 * The conditional or expression element, as ExpressionVisitor visits it.
 */
public interface ConditionalOrExpression {
}
