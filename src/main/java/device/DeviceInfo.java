/*
 * Platform code, API level and model that the request builder sets.
 */
package device;

/**
 * The device a consent request comes from.
 */
public class DeviceInfo {
    public int platform;

    public int apiLevel;

    public String model;
}
