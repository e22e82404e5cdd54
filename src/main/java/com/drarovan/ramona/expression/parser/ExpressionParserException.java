/*
 * Subclasses supply only format arguments; getMessage builds the text anew on each call from a
 * bundle loaded once when the class initializes.
 */
package com.drarovan.ramona.expression.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * An error found while parsing an expression. Its message is the pattern stored under the
 * exception's simple class name in ExpressionParserMessages, filled with its format arguments.
 */
public abstract class ExpressionParserException extends Exception {
    private static final ResourceBundle MESSAGES =
        ResourceBundle.getBundle("com.drarovan.ramona.expression.parser.ExpressionParserMessages");

    /** @return the values for the placeholders {0}, {1} ... of this exception's message pattern */
    protected abstract Object[] getFormatArguments();

    @Override
    public String getMessage() {
        // A subclass with no entry under its simple name makes getString throw
        // MissingResourceException; the arguments fill {0}, {1} in order, so the pattern "at {0}"
        // with a Position 3:7 gives "at 3:7".
        return MessageFormat.format(MESSAGES.getString(getClass().getSimpleName()), getFormatArguments());
    }
}
