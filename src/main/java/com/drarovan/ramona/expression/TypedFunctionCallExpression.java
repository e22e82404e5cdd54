package com.drarovan.ramona.expression;

/**
 * The typed function call expression element, as ExpressionVisitor visits it.
 */
public interface TypedFunctionCallExpression {
}
