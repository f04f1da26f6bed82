/*
 * Options the caller fills; debugSettings holds the flags that the builder turns into DebugParam
 * values.
 */
package params;

import com.google.android.gms.internal.ads.o1_2;

/**
 * What the caller gives for a consent request; null debugSettings and an empty appId take the
 * defaults.
 */
public class RequestParameters {
    public o1_2 debugSettings;

    public String appId;

    public boolean underAgeTag;
}
