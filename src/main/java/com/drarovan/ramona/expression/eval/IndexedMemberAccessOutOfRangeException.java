package com.drarovan.ramona.expression.eval;

/**
 * Evaluating an indexed access used an index outside the accessed list.
 */
public class IndexedMemberAccessOutOfRangeException extends Exception {
}
