package com.drarovan.ramona.expression.eval;

/**
 * Evaluating a member access met a null object.
 */
public class MemberAccessOnNullObjectException extends Exception {
}
