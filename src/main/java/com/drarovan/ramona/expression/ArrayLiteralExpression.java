package com.drarovan.ramona.expression;

/**
 * The array literal expression element, as ExpressionVisitor visits it.
 */
public interface ArrayLiteralExpression {
}
