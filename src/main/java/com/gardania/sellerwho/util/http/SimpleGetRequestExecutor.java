/*
 * Sends a GET through OkhttpHandleClient after appending the query string to the action name, and
 * returns the response body as a string.
 */
package com.gardania.sellerwho.util.http;

import com.gardania.sellerwho.util.HttpClientResponse;
import com.gardania.sellerwho.util.OkhttpHandleClient;
import com.gardania.sellerwho.util.remote.ServiceException;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

public class SimpleGetRequestExecutor implements RequestExecutor<String, String> {

	private static final String TAG = "SimpleGetRequestExecutor";

	@Override
	public String execute(OkhttpHandleClient httpclient, String actionName,String queryString) throws ServiceException,
			ClientProtocolException, IOException {
		// A null query leaves the action unchanged; otherwise "list" with "a=1" becomes
		// "list?a=1", and "list?x=2" becomes "list?x=2&a=1".
		if (null != queryString) {
			if (actionName.indexOf('?') == -1) {
				actionName += "?";
			}
			actionName += actionName.endsWith("?") ? queryString : "&"
					+ queryString;
		}
		HttpClientResponse response = httpclient.requestGetBySyn(actionName,
				null);
		String responseContent = response.getBody();

		return responseContent;
	}

}
