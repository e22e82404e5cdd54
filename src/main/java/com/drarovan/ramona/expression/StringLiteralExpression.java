package com.drarovan.ramona.expression;

/**
 * The string literal expression element, as ExpressionVisitor visits it.
 */
public interface StringLiteralExpression {
}
