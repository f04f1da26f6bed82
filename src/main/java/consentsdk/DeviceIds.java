/*
 * Derives a stable hashed device identifier from the platform's ANDROID_ID.
 */
package consentsdk;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The device id used to match test devices: the upper-case MD5 hex of ANDROID_ID, taken as the
 * empty string when there is none.
 */
public final class DeviceIds {
    public static String idFor(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((androidId == null ? "" : androidId).getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number non-negative, and %032X pads it with leading zeros to 32
            // upper-case hex digits, two for each digest byte.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Wraps the checked exception so callers need no throws clause; the platform provides
            // MD5.
            throw new IllegalStateException(e);
        }
    }
}
