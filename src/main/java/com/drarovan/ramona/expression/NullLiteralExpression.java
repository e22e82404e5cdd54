package com.drarovan.ramona.expression;

/**
 * The null literal expression element, as ExpressionVisitor visits it.
 */
public interface NullLiteralExpression {
}
