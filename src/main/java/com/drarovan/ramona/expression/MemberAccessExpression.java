package com.drarovan.ramona.expression;

/**
 * The member access expression element, as ExpressionVisitor visits it.
 */
public interface MemberAccessExpression {
}
