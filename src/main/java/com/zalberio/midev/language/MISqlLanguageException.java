/*
 * Unchecked exception for syntax errors; the constructor puts a fixed label before each message.
 */
package com.zalberio.midev.language;

@SuppressWarnings("serial")
public class MISqlLanguageException extends RuntimeException {

	public MISqlLanguageException(final String message) {
		super("MISql syntax exception: " + message);
	}
}
