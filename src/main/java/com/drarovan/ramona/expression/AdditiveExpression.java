package com.drarovan.ramona.expression;

/**
 * The additive expression element, as ExpressionVisitor visits it.
 */
public interface AdditiveExpression {
}
