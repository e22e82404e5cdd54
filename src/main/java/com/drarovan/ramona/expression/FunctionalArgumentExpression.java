package com.drarovan.ramona.expression;

/**
 * The functional argument expression element, as ExpressionVisitor visits it.
 */
public interface FunctionalArgumentExpression {
}
