// Stands in for de.aflx.sardine.SardineFactory (the Android port of the Sardine WebDAV client, not
// served): makes a client that signs in with basic auth.
package de.aflx.sardine;

public class SardineFactory {

    private SardineFactory() {
    }

    public static Sardine begin(String username, String password) {
        return new SardineImpl(username, password);
    }
}
