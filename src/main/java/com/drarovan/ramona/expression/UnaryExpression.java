package com.drarovan.ramona.expression;

/**
 * The unary expression element, as ExpressionVisitor visits it.
 */
public interface UnaryExpression {
}
