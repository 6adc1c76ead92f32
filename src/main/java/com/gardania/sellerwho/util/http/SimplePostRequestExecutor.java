package com.gardania.sellerwho.util.http;

import com.gardania.sellerwho.util.HttpClientResponse;
import com.gardania.sellerwho.util.OkhttpHandleClient;
import com.gardania.sellerwho.util.remote.ServiceException;

import java.io.IOException;

/**
 * Posts the JSON entity to the action URL and returns the whole answer.
 */
public class SimplePostRequestExecutor implements RequestExecutor<HttpClientResponse, String> {

	@Override
	public HttpClientResponse execute(OkhttpHandleClient httpclient, String actionName, String postEntity)
			throws ServiceException, IOException {
		return httpclient.requestPostBySyn(actionName, postEntity);
	}
}
