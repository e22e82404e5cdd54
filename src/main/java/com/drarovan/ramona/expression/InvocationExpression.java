package com.drarovan.ramona.expression;

/**
 * The invocation expression element, as ExpressionVisitor visits it.
 */
public interface InvocationExpression {
}
