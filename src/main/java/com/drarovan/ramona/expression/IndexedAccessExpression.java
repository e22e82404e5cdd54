package com.drarovan.ramona.expression;

/**
 * The indexed access expression element, as ExpressionVisitor visits it.
 */
public interface IndexedAccessExpression {
}
