// Stands in for the Sardine implementation of the Android Sardine port (not served): WebDAV over
// plain HTTP with OkHttp.
package de.aflx.sardine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each WebDAV call as one blocking OkHttp request through a shared client, adding basic auth
 * when a username was given; execute turns any non-2xx answer into an IOException, except that
 * exists reads a 404 as false.
 */
class SardineImpl implements Sardine {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mAuthorization;

    SardineImpl(String username, String password) {
        mAuthorization = username == null ? null : Credentials.basic(username, password == null ? "" : password);
    }

    @Override
    public void put(String url, InputStream data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = data.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        execute(request(url).put(RequestBody.create(bytes.toByteArray(), (MediaType) null)), false);
    }

    @Override
    public void createDirectory(String url) throws IOException {
        execute(request(url).method("MKCOL", null), false);
    }

    @Override
    public boolean exists(String url) throws IOException {
        return execute(request(url).head(), true);
    }

    @Override
    public void move(String sourceUrl, String destinationUrl) throws IOException {
        execute(request(sourceUrl).method("MOVE", null)
                .header("Destination", destinationUrl)
                .header("Overwrite", "T"), false);
    }

    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (mAuthorization != null) {
            builder.header("Authorization", mAuthorization);
        }
        return builder;
    }

    /** Throws for an answer that is not 2xx; a 404 gives false instead when notFoundIsFalse. */
    private boolean execute(Request.Builder builder, boolean notFoundIsFalse) throws IOException {
        Request request = builder.build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (response.isSuccessful()) {
                return true;
            }
            if (notFoundIsFalse && response.code() == 404) {
                return false;
            }
            throw new IOException(request.method() + " " + request.url() + ": " + response.code() + " "
                    + response.message());
        }
    }
}
