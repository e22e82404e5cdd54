package com.drarovan.ramona.expression;

/**
 * The multiplicative expression element, as ExpressionVisitor visits it.
 */
public interface MultiplicativeExpression {
}
