package com.drarovan.ramona.expression;

/**
 * The float literal expression element, as ExpressionVisitor visits it.
 */
public interface FloatLiteralExpression {
}
