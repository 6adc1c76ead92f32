/*
 * Contract for helpers that send one request through OkhttpHandleClient to an action name with an
 * entity of type E and return a result of type T.
 */
package com.gardania.sellerwho.util.http;

import com.gardania.sellerwho.util.OkhttpHandleClient;
import com.gardania.sellerwho.util.remote.ServiceException;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

public interface RequestExecutor<T, E> {

    public T execute(OkhttpHandleClient okhttpclient, String actionName, E entity) throws ClientProtocolException, IOException, ServiceException;
}
