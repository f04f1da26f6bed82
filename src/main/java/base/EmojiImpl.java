/*
 * Sets the contract for an emoji-aware editor: wrap its key listener and its input connection, and
 * switch the handling on or off; EditTextSupport implements it.
 */
package base;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Wraps an editor's key listener and input connection with emoji handling that can be turned off.
 */
public abstract class EmojiImpl {
    public abstract KeyListener getKeyListener(KeyListener keyListener);

    public abstract void setEnabled(boolean enabled);

    public abstract InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo);
}
