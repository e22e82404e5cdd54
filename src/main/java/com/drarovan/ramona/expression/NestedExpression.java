package com.drarovan.ramona.expression;

/**
 * The nested expression element, as ExpressionVisitor visits it.
 */
public interface NestedExpression {
}
