/*
 * Unchecked exception whose constructor puts "Unsupported search: " before each message.
 */
package com.zalberio.midev.language;

public class UnsupportedSearchException extends RuntimeException {

    public UnsupportedSearchException(final String message) {
		super("Unsupported search: " + message);
	}
}
