package adutil;

import android.os.Handler;
import android.os.Looper;

/**
 * The ads utilities' Handler.
 */
public class UtilHandler extends Handler {
    public UtilHandler(Looper looper) {
        super(looper);
    }
}
