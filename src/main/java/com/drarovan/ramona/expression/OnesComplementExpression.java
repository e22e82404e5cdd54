package com.drarovan.ramona.expression;

/**
 * The ones complement expression element, as ExpressionVisitor visits it.
 */
public interface OnesComplementExpression {
}
