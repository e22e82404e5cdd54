package com.drarovan.ramona.expression;

/**
 * The terminal functional argument expression element, as ExpressionVisitor visits it.
 */
public interface TerminalFunctionalArgumentExpression {
}
