/*
 * Exposes the EmojiTextView attribute array from the generated resource class.
 */
package attrs;

import consent.ui.R;

/**
 * Styleables from res/values/attrs.xml; textView[14] is emojiCompatEnabled.
 */
public final class Styleable {
    public static final int[] textView = R.styleable.EmojiTextView;
}
