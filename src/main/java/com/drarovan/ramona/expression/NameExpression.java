package com.drarovan.ramona.expression;

/**
 * The name expression element, as ExpressionVisitor visits it.
 */
public interface NameExpression {
}
