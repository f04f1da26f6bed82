/*
 * Exposes the minimum services package version a client needs.
 */
package sdk;

/**
 * A client of the services package; handed in by the caller.
 */
public interface ApiClient {
    int getMinApkVersion();
}
