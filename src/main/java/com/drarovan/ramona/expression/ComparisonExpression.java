package com.drarovan.ramona.expression;

/**
 * The comparison expression element, as ExpressionVisitor visits it.
 */
public interface ComparisonExpression {
}
