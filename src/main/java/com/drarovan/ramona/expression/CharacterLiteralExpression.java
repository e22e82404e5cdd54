package com.drarovan.ramona.expression;

/**
 * The character literal expression element, as ExpressionVisitor visits it.
 */
public interface CharacterLiteralExpression {
}
