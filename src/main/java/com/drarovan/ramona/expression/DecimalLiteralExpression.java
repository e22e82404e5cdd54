package com.drarovan.ramona.expression;

/**
 * The decimal literal expression element, as ExpressionVisitor visits it.
 */
public interface DecimalLiteralExpression {
}
