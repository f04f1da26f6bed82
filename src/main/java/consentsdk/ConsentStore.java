/*
 * Reads the stored consent preferences on demand.
 */
package consentsdk;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored consent values, read from the preferences on each call.
 */
public class ConsentStore {
    private final SharedPreferences preferences;

    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Map<String, ?> readAll() {
        // Copies into a new HashMap so the caller may change the result; a value written later
        // shows up on the next call.
        return new HashMap<>(preferences.getAll());
    }
}
