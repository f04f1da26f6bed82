/*
 * Reports, as an integer code, whether the services package meets a minimum version.
 */
package availability;

import android.content.Context;

/**
 * Checks whether the services package can be used at a minimum version; 0 means it can.
 */
public interface Availability {
    int check(Context context, int minVersion);
}
