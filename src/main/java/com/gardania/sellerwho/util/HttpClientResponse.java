/*
 * Immutable holder for one HTTP reply's status code, reason phrase and body, with a one-line text
 * form for logging.
 */
package com.gardania.sellerwho.util;

/**
 * Status, reason phrase and body of one HTTP answer.
 */
public class HttpClientResponse {
	private int statusCode;
	private String reasonPhrase;
	private String body;

	public HttpClientResponse(int statusCode, String reasonPhrase, String body) {
		this.statusCode = statusCode;
		this.reasonPhrase = reasonPhrase;
		this.body = body;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getReasonPhrase() {
		return reasonPhrase;
	}

	public String getBody() {
		return body;
	}

	@Override
	public String toString() {
		// Example: 200, "OK" and body "{}" give "200 OK {}".
		return statusCode + " " + reasonPhrase + " " + body;
	}
}
