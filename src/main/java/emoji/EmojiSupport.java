/*
 * Plain settings holder; the caller sets impl to the object that does the work.
 */
package emoji;

/**
 * Emoji settings of an EditText; impl holds the EmojiImpl that does the work.
 */
public class EmojiSupport {
    public int maxEmojiCount;

    public int replaceStrategy;

    public Object impl;
}
