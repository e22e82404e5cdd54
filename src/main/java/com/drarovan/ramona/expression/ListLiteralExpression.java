package com.drarovan.ramona.expression;

/**
 * The list literal expression element, as ExpressionVisitor visits it.
 */
public interface ListLiteralExpression {
}
