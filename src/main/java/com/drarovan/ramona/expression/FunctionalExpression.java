package com.drarovan.ramona.expression;

/**
 * The functional expression element, as ExpressionVisitor visits it.
 */
public interface FunctionalExpression {
}
