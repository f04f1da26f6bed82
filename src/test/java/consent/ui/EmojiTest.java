/*
 * Checks ConsentHelper's emoji support for an EditText: a DigitsKeyListener passes through while
 * other key listeners are wrapped, input connections are wrapped, and deleting backwards removes a
 * whole surrogate pair unless the emojiCompatEnabled attribute is false.
 */
package consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    private final EditText editText = new EditText(RuntimeEnvironment.getApplication());

    /**
     * JUnit builds a fresh instance for each test, so attributes applied in one test never carry
     * into the other.
     */
    private final ConsentHelper helper = new ConsentHelper(editText);

    /**
     * Puts the cursor after the text and deletes one char through the wrapped connection; for "a"
     * plus a two-char emoji, length 3, enabled support removes both halves giving "a", disabled
     * support only the low half.
     */
    private String afterDeletion(String text) {
        editText.setText(text);
        editText.setSelection(text.length());
        InputConnection connection = helper.createInputConnection(editText.onCreateInputConnection(new EditorInfo()), new EditorInfo());
        connection.deleteSurroundingText(1, 0);
        return editText.getText().toString();
    }

    @Test
    public void wrapsListenersAndConnectionsAndDeletesWholeEmoji() {
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        assertSame(digits, helper.filterKeyListener(digits));
        // A listener that ignores keys, so only the wrapper can delete.
        KeyListener text = new TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
            @Override
            public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
                return false;
            }
        };
        KeyListener wrapped = helper.filterKeyListener(text);
        assertNotSame(text, wrapped);
        assertNull(helper.createInputConnection(null, new EditorInfo()));

        // An empty attribute set leaves support on, as the deletion on the next line shows.
        helper.applyAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertEquals("a", afterDeletion("a\uD83D\uDE00"));
        editText.setText("b\uD83D\uDE00");
        // The cursor sits after the emoji; the inner listener ignores DEL, so only the wrapper's
        // removal of both halves can leave "b".
        editText.setSelection(3);
        wrapped.onKeyDown(editText, editText.getText(), KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("b", editText.getText().toString());
    }

    @Test
    public void attributeTurnsSupportOff() {
        helper.applyAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertEquals("a\uD83D", afterDeletion("a\uD83D\uDE00"));
    }
}
