package com.drarovan.ramona.expression;

/**
 * The cast expression element, as ExpressionVisitor visits it.
 */
public interface CastExpression {
}
