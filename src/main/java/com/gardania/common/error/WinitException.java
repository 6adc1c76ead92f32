package com.gardania.common.error;

/**
 * Base of the library's unchecked exceptions.
 */
public class WinitException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public WinitException() {
		super();
	}

	public WinitException(String message, Throwable cause) {
		super(message, cause);
	}

	public WinitException(String message) {
		super(message);
	}

	public WinitException(Throwable cause) {
		super(cause);
	}
}
