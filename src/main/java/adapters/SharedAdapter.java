/*
 * Wraps one ValueSource so the consent build can hand the same wrapped source to several
 * consumers. Both typeface callbacks do nothing until a subclass overrides them.
 */
package adapters;

import android.graphics.Typeface;

import consentsdk.ValueSource;

/**
 * Adapts a source so that several sources can share it. It is also the font callback: the caller
 * overrides the two typeface methods.
 */
public class SharedAdapter implements ValueSource {
    public final ValueSource source;

    public SharedAdapter(ValueSource source) {
        this.source = source;
    }

    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
