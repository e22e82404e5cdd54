package com.drarovan.ramona.expression;

/**
 * The relational expression element, as ExpressionVisitor visits it.
 */
public interface RelationalExpression {
}
