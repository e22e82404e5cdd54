/*
 * Immutable base that holds the scanned text and its Position; describeType is a static helper
 * that turns a token class into words for messages.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * A piece of expression text that the scanner read: its text and where it starts. Each kind of
 * token is a subclass.
 */
public abstract class Token {
    private final String text;
    private final Position position;

    protected Token(final String text, final Position position) {
        this.text = text;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public Position getPosition() {
        return position;
    }

    /**
     * @return a token type as messages name it: the class name in lower-case words, without the
     *         "Token" suffix (NumberLiteralToken gives "number literal")
     */
    public static String describeType(final Class type) {
        // Drops a trailing Token, puts a space between a lowercase letter or digit and an
        // uppercase letter, then lowercases: StringLiteralToken becomes StringLiteral, then String
        // Literal, then string literal.
        return type.getSimpleName().replaceAll("Token$", "").replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ").toLowerCase();
    }
}
