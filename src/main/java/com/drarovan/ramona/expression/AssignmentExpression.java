package com.drarovan.ramona.expression;

/**
 * The assignment expression element, as ExpressionVisitor visits it.
 */
public interface AssignmentExpression {
}
