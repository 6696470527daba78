package com.cytevik.request;

/**
 * Failure handed to AbstractParsedResponseHandler.onParsedFailure: a failed request, a body that
 * does not parse, or a result other than 0 (the message is then the server's errormsg).
 */
public class AppException extends Exception {

	public AppException(String message) {
		super(message);
	}
}
