/*
 * Holds the version string a request reports for the SDK.
 */
package sdk;

/**
 * The SDK version sent with a consent request.
 */
public class SdkInfo {
    public String version;
}
