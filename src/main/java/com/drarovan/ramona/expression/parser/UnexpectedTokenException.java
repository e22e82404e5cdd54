/*
 * Records a scanned token with the token types that would have been accepted in its place, and
 * turns both into four format arguments for the inherited exception message.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.AssertUtils;

public class UnexpectedTokenException extends ExpressionParserException
{
	private final Token token;

	private final Class[] expectedTypes;

	public UnexpectedTokenException(final Token token, final Class[] expectedTypes) {
		assert AssertUtils.check(token != null);
		assert AssertUtils.check(expectedTypes != null);
		// At least one expected type is asserted, so the joined list in the message is never
		// empty.
		assert AssertUtils.check(expectedTypes.length >= 1);

		this.token = token;
		this.expectedTypes = expectedTypes;
	}

	public UnexpectedTokenException(final Token token, final Class expectedType) {
		this(token, new Class[] { expectedType });
	}

	@Override
	protected Object[] getFormatArguments()
	{
		final StringBuilder out = new StringBuilder();

		for (int i = 0; i < expectedTypes.length; i++) {
			final Class c = expectedTypes[i];
			// The separator goes before every entry but the first, so two types give two
			// descriptions joined by one ", ".
			if (i > 0) {
				out.append(", ");
			}
			out.append(Token.describeType(c));
		}

		// Argument order is fixed for the message format: the found token's type, its text, its
		// position, then the expected-type list.
		return new Object[] { Token.describeType(token.getClass()), token.getText(), token.getPosition().toString(), out.toString() }
			;
	}
}
