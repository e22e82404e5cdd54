package com.drarovan.ramona.expression;

/**
 * The and expression element, as ExpressionVisitor visits it.
 */
public interface AndExpression {
}
