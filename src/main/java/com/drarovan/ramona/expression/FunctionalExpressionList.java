package com.drarovan.ramona.expression;

/**
 * A list of functional expressions, as ExpressionVisitor visits it.
 */
public interface FunctionalExpressionList {
}
