/*
 * Carries the requesting app's package name, label and version in public fields that the caller
 * fills.
 */
package common;

/**
 * The app a consent request comes from.
 */
public class AppInfo {
    public String packageName;

    public String label;

    public String version;

    /**
     * kind is the message tag the caller passes; nothing reads it.
     */
    public AppInfo(int kind) {
    }
}
