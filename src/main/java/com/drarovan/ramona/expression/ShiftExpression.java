package com.drarovan.ramona.expression;

/**
 * The shift expression element, as ExpressionVisitor visits it.
 */
public interface ShiftExpression {
}
