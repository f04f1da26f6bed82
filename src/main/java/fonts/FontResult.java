/*
 * Mutable result fields; resultCode starts at 0, so a result whose code is never set reads as
 * success.
 */
package fonts;

import android.graphics.Typeface;

/**
 * The result of a font request: code 0 and the typeface, or a failure code.
 */
public class FontResult {
    public int resultCode;

    public Typeface typeface;
}
