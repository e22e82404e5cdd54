package com.drarovan.ramona.expression;

/**
 * The functional root expression element, as ExpressionVisitor visits it.
 */
public interface FunctionalRootExpression {
}
