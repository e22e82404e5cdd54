package com.drarovan.ramona.expression;

/**
 * The parenthesized expression element, as ExpressionVisitor visits it.
 */
public interface ParenthesizedExpression {
}
