package adruntime;

import adutil.AdUtils;

/**
 * The ads runtime's shared objects.
 */
public class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();

    public final AdUtils utils = new AdUtils();
}
