/*
 * Wraps an editor's key listener and input connection in anonymous delegates that read the one
 * enabled flag on every call, so setEnabled also changes wrappers that were handed out earlier.
 */
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import base.EmojiImpl;

/**
 * Emoji handling for an EditText, enabled at first. While enabled, a deletion never splits an
 * emoji: the input connection deletes whole code points, and backspace removes a whole surrogate
 * pair before the cursor. Every other call, and every call while disabled, goes to the wrapped
 * object unchanged.
 */
public class EditTextSupport extends EmojiImpl {
    /**
     * Shared by every wrapper this object returns; it starts true, so the handling is on before
     * any call.
     */
    private boolean enabled = true;

    /**
     * The wrappers act on what they wrap, so the EditText itself is not kept.
     */
    public EditTextSupport(EditText editText) {
    }

    @Override
    public KeyListener getKeyListener(KeyListener keyListener) {
        return new KeyListener() {
            @Override
            public int getInputType() {
                return keyListener.getInputType();
            }

            @Override
            public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
                // The selection start is -1 when the text has no selection; the start > 1 test
                // below then skips the special case.
                int start = Selection.getSelectionStart(text);
                // Only a plain cursor counts, since a selected range is left to the wrapped
                // listener. Example: "a" followed by a two-char emoji, with the cursor at 3,
                // checks chars 1 and 2, finds a surrogate pair and deletes 1 to 3, leaving "a".
                if (enabled && keyCode == KeyEvent.KEYCODE_DEL && start == Selection.getSelectionEnd(text)
                        && start > 1 && Character.isSurrogatePair(text.charAt(start - 2), text.charAt(start - 1))) {
                    // Consumes the event so the wrapped listener does not delete another
                    // character.
                    text.delete(start - 2, start);
                    return true;
                }
                return keyListener.onKeyDown(view, text, keyCode, event);
            }

            @Override
            public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
                return keyListener.onKeyUp(view, text, keyCode, event);
            }

            @Override
            public boolean onKeyOther(View view, Editable text, KeyEvent event) {
                return keyListener.onKeyOther(view, text, event);
            }

            @Override
            public void clearMetaKeyState(View view, Editable content, int states) {
                keyListener.clearMetaKeyState(view, content, states);
            }
        };
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so calling setTarget on it throws instead of
        // replacing inputConnection.
        return new InputConnectionWrapper(inputConnection, false) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Counting in code points means one unit before the cursor removes a whole
                // surrogate pair rather than half of one; deleteSurroundingTextInCodePoints needs
                // API 24.
                return enabled ? deleteSurroundingTextInCodePoints(beforeLength, afterLength)
                        : super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
