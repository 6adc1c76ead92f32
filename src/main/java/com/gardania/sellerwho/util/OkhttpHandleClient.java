/*
 * Keeps one HTTP client per host key and sends synchronous GET and JSON POST requests through
 * execute. execute blocks until the reply is read and returns its status code, message and body
 * text as an HttpClientResponse. A static helper builds a TLS socket factory from the platform's
 * default trust store.
 */
package com.gardania.sellerwho.util;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One OkHttp client per host; synchronous GET and JSON POST answered as HttpClientResponse.
 */
public class OkhttpHandleClient {
	private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Private and touched only in the synchronized getInstance, which guards this HashMap, itself
	 * not thread-safe.
	 */
	private static final Map<String, OkhttpHandleClient> sClients = new HashMap<>();

	private final OkHttpClient mClient;

	private OkhttpHandleClient() {
		// Each instance builds its own OkHttpClient, so hosts share no connection pool; connects
		// time out after 10 s, reads after 30 s.
		mClient = new OkHttpClient.Builder()
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.build();
	}

	public static synchronized OkhttpHandleClient getInstance(String host) {
		OkhttpHandleClient client = sClients.get(host);
		if (client == null) {
			client = new OkhttpHandleClient();
			sClients.put(host, client);
		}
		return client;
	}

	public HttpClientResponse requestGetBySyn(String url, Map<String, String> headers) throws IOException {
		Request.Builder builder = new Request.Builder().url(url).get();
		addHeaders(builder, headers);
		return execute(builder.build());
	}

	public HttpClientResponse requestPostBySyn(String url, String json) throws IOException {
		Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON_TYPE)).build();
		return execute(request);
	}

	private void addHeaders(Request.Builder builder, Map<String, String> headers) {
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				builder.addHeader(entry.getKey(), entry.getValue());
			}
		}
	}

	private HttpClientResponse execute(Request request) throws IOException {
		// The body is read into a String before try-with-resources closes the response; with no
		// body the text is null.
		try (Response response = mClient.newCall(request).execute()) {
			String body = response.body() == null ? null : response.body().string();
			return new HttpClientResponse(response.code(), response.message(), body);
		}
	}

	/**
	 * SSL socket factory trusting the platform's default certificates.
	 */
	public static SSLSocketFactory getSSLSocketFactory() throws Exception {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the platform's default trusted certificates.
		factory.init((KeyStore) null);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, factory.getTrustManagers(), new SecureRandom());
		return context.getSocketFactory();
	}
}
