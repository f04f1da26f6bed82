/*
 * Starts a view intent for a link from any kind of context.
 */
package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

/**
 * Ads utilities: link opening.
 */
public class AdUtils {
    /**
     * Opens url in a viewer activity, in a new task, with appId as the browser's application id.
     */
    public static void openLink(Context context, String appId, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context may be an application rather than an activity, and starting
        // an activity from such a context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, appId);
        context.startActivity(intent);
    }
}
