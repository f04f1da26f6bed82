package compat;

import android.view.DisplayCutout;

/**
 * Guards the DisplayCutout calls, which exist from API 28.
 */
public final class CutoutSupport {
    // Nothing to do: the call only marks the API-level guard.
    public static void verify(DisplayCutout cutout) {
    }
}
