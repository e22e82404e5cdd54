package com.drarovan.ramona.expression;

/**
 * The functional argument declaration expression element, as ExpressionVisitor visits it.
 */
public interface FunctionalArgumentDeclarationExpression {
}
