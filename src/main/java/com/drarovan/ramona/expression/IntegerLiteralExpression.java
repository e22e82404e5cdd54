package com.drarovan.ramona.expression;

/**
 * The integer literal expression element, as ExpressionVisitor visits it.
 */
public interface IntegerLiteralExpression {
}
