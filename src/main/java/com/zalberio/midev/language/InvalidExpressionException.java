/*
 * Unchecked exception; the constructor puts "Invalid expression. " before every message.
 */
package com.zalberio.midev.language;

public class InvalidExpressionException extends RuntimeException {

    public InvalidExpressionException(final String message) {
		super("Invalid expression. " + message);
	}
}
