package com.drarovan.ramona.expression.scanner;

/**
 * A place in expression text, shown as "line:column".
 */
public final class Position {
    private final int line;
    private final int column;

    public Position(final int line, final int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return line + ":" + column;
    }
}
