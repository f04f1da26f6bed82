/*
 * Answers the availability check from the installed package's metadata, through one shared
 * instance with no state.
 */
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks the services package up in the PackageManager: 1 when it is not installed, 2 when its
 * version code is below minVersion, 3 when it is disabled, else 0.
 */
public class DefaultAvailability implements Availability {
    public static final DefaultAvailability INSTANCE = new DefaultAvailability();

    @Override
    public int check(Context context, int minVersion) {
        PackageInfo info;
        try {
            // Flags 0 asks for no extra package data; a missing package throws
            // NameNotFoundException, which maps to 1.
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // The version is checked before the enabled flag, so an old package that is also disabled
        // reports 2, not 3.
        if (info.versionCode < minVersion) {
            return 2;
        }
        return info.applicationInfo.enabled ? 0 : 3;
    }
}
