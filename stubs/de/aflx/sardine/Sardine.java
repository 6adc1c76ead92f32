// Stands in for de.aflx.sardine.Sardine (the Android port of the Sardine WebDAV client, not served):
// the calls the app's uploads make on a WebDAV server.
package de.aflx.sardine;

import java.io.IOException;
import java.io.InputStream;

public interface Sardine {

    /** PUT: stores data at url. */
    void put(String url, InputStream data) throws IOException;

    /** MKCOL: makes the collection url, whose parent must exist. */
    void createDirectory(String url) throws IOException;

    /** Whether a resource or collection exists at url. */
    boolean exists(String url) throws IOException;

    /** MOVE: renames sourceUrl to destinationUrl, replacing what is there. */
    void move(String sourceUrl, String destinationUrl) throws IOException;
}
