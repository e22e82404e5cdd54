package com.drarovan.ramona.expression;

/**
 * The exclusive or expression element, as ExpressionVisitor visits it.
 */
public interface ExclusiveOrExpression {
}
