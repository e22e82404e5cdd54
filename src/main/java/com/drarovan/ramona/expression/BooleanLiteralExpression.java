package com.drarovan.ramona.expression;

/**
 * The boolean literal expression element, as ExpressionVisitor visits it.
 */
public interface BooleanLiteralExpression {
}
