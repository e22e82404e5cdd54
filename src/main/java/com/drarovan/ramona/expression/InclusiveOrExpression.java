package com.drarovan.ramona.expression;

/**
 * The inclusive or expression element, as ExpressionVisitor visits it.
 */
public interface InclusiveOrExpression {
}
