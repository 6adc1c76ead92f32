package com.gardania.common.error;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * An exception named by an error code. Its message is the text of that code in the resource bundle
 * "messages" for the given locale, or the code itself when the bundle has none; placeholders such
 * as {0} are left for the params.
 */
public class LocaleException extends WinitException {

	private static final long serialVersionUID = 1L;

	public static final String BUNDLE_NAME = "messages";

	private Locale locale;
	private String errorCode;
	private Object[] params;
	private String errorMsg;

	public LocaleException() {
		super();
	}

	public LocaleException(LocaleException exception) {
		super(exception);
		this.locale = exception.locale;
		this.errorCode = exception.errorCode;
		this.params = exception.params;
		this.errorMsg = exception.errorMsg;
	}

	public LocaleException(Throwable cause, Locale locale, String errorCode, Object[] params) {
		super(cause);
		init(locale, errorCode, params);
	}

	public LocaleException(Locale locale, String errorCode, Object... params) {
		super();
		init(locale, errorCode, params);
	}

	public LocaleException(String errorCode, Locale locale) {
		super();
		init(locale, errorCode, null);
	}

	private void init(Locale locale, String errorCode, Object[] params) {
		this.locale = locale;
		this.errorCode = errorCode;
		this.params = params;
		this.errorMsg = resolveMessage(locale, errorCode);
	}

	private static String resolveMessage(Locale locale, String errorCode) {
		if (errorCode == null) {
			return null;
		}
		try {
			ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME,
					locale != null ? locale : Locale.getDefault());
			return bundle.containsKey(errorCode) ? bundle.getString(errorCode) : errorCode;
		} catch (MissingResourceException e) {
			return errorCode;
		}
	}

	@Override
	public String getMessage() {
		return errorMsg != null ? errorMsg : super.getMessage();
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public Object[] getParams() {
		return params;
	}
}
