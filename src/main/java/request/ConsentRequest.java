/*
 * Plain container that the request builder fills completely; tests read each field back after
 * building, and storedValues is a new snapshot for every request.
 */
package request;

import java.util.List;
import java.util.Map;

import common.AppInfo;
import device.DeviceInfo;
import screen.ScreenInfo;
import sdk.SdkInfo;

/**
 * A consent request built by ConsentHelper.buildRequest().
 */
public class ConsentRequest {
    public String appId;

    /**
     * A raw List of DebugParam values, empty when no debug settings are given.
     */
    public List debugParams;

    public Map<String, ?> storedValues;

    public boolean underAgeTag;

    public String languageTag;

    public DeviceInfo deviceInfo;

    public ScreenInfo screenInfo;

    public AppInfo appInfo;

    public SdkInfo sdkInfo;

    /**
     * kind is the message tag the caller passes; nothing reads it.
     */
    public ConsentRequest(int kind) {
    }
}
