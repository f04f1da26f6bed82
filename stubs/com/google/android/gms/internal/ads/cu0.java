package com.google.android.gms.internal.ads;

import android.os.Build;

import java.util.Objects;

/**
 * Stand-in for an ads SDK utility class: the emulator check and a null check.
 */
public final class cu0 {
    /**
     * Whether this device is an emulator, read from its build fingerprint and product.
     */
    public static boolean W() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator");
    }

    public static void O(Object ref) {
        Objects.requireNonNull(ref);
    }
}
