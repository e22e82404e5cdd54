package com.drarovan.ramona.expression;

/**
 * The type literal expression element, as ExpressionVisitor visits it.
 */
public interface TypeLiteralExpression {
}
