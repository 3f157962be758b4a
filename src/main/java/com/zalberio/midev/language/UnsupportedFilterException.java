/*
 * Unchecked exception whose constructor puts "Unsupported filter: " before each message.
 */
package com.zalberio.midev.language;

public class UnsupportedFilterException extends RuntimeException {

    public UnsupportedFilterException(final String message) {
		super("Unsupported filter: " + message);
	}
}
