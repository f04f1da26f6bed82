/*
 * Exercises ConsentHelper's many single-purpose constructors under Robolectric. Each test builds
 * the helper in one role, such as colour stops, response reader, load callback, field printer,
 * availability cache, link opener, argument binder or font dispatcher. It then checks the visible
 * effect through shadows, the captured log or a recording stub.
 */
package consent.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Browser;
import android.util.Log;

import com.google.android.gms.internal.ads.x8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adapters.SharedAdapter;
import adclient.ResponseSource;
import fonts.FontResult;
import statement.ArgumentSink;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Searches the captured Robolectric log; a null message or error class matches anything, so a
     * caller can check only the level and the part it cares about.
     */
    private static boolean logged(int type, String message, Class<?> error) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.type == type
                && (message == null || message.equals(log.msg)) && (error == null || error.isInstance(log.throwable)));
    }

    @Test
    public void colourStopsFromListsNeedMatchingOffsets() {
        // The lists become primitive arrays: payload holds the ints and helper holds the floats,
        // element by element.
        ConsentHelper stops = new ConsentHelper(new ArrayList<>(List.of(1, 2)), new ArrayList<>(List.of(0f, 0.25f)));
        assertArrayEquals(new int[]{1, 2}, (int[]) stops.payload);
        // A delta of 0 demands exact float matches, which is stable here because 0.25 is exact in
        // binary.
        assertArrayEquals(new float[]{0f, 0.25f}, (float[]) stops.helper, 0f);
        // More colours than offsets fails with IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class,
                () -> new ConsentHelper(new ArrayList<>(List.of(1, 2)), new ArrayList<>(List.of(0f))));
        // A null offset must raise NullPointerException rather than produce a value.
        assertThrows(NullPointerException.class,
                () -> new ConsentHelper(new ArrayList<>(List.of(1)), new ArrayList<>(Collections.singletonList(null))));
    }

    @Test
    public void responseTextOrNullWhenRemoteFails() {
        // The cast picks the ResponseSource constructor; toString then returns the text read from
        // that source.
        assertEquals("hello", new ConsentHelper((ResponseSource) () -> "hello").toString());
        // A RemoteException from the source must not escape: toString returns null and logs an
        // error that carries the exception.
        ConsentHelper failed = new ConsentHelper((ResponseSource) () -> {
            throw new RemoteException("gone");
        });
        assertNull(failed.toString());
        assertTrue(logged(Log.ERROR, null, RemoteException.class));
    }

    @Test
    public void loadFailureIsLoggedAndGivesNull() {
        // Seeded with a non-null value so that the null assertion proves the callback really ran.
        Object[] result = {"unset"};
        x8 error = new x8("timeout");
        // f is the failure hook of the URL loader; it must log the URL and the error at WARN and
        // report null.
        new ConsentHelper("https://a.example/", r -> result[0] = r).f(error);
        assertNull(result[0]);
        // The expected message is the URL, a newline, then the error's toString.
        assertTrue(logged(Log.WARN, "Failed to load URL: https://a.example/\n" + error, null));
    }

    @Test
    public void toStringListsParamsAndNullTargetThrows() {
        // Any object names the output: its simple class name comes before the braces.
        ConsentHelper fields = new ConsentHelper(new Object());
        fields.addParam("a", 1);
        fields.addParam("b", null);
        // Params print in insertion order as name=value, a null value prints as null, and entries
        // are joined by a comma and a space.
        assertEquals("Object{a=1, b=null}", fields.toString());
        // The Object cast selects this constructor over the other single-argument ones.
        assertThrows(NullPointerException.class, () -> new ConsentHelper((Object) null));
    }

    @Test
    public void availabilityCodesAreCachedPerMinimumVersion() {
        // One helper keeps its cache across calls; each lambda is the client that supplies the
        // minimum version.
        ConsentHelper cache = new ConsentHelper();
        // Nothing is installed yet, so the code is 1.
        assertEquals(1, cache.resolveCode(application, () -> 100));
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.versionCode = 200;
        services.applicationInfo = new ApplicationInfo();
        services.applicationInfo.packageName = services.packageName;
        shadowOf(application.getPackageManager()).installPackage(services);
        // Still 1 after installing, because the failure for minimum 100 was cached by the first
        // call and the package manager is not asked again.
        assertEquals(1, cache.resolveCode(application, () -> 100));
        // A new minimum is checked afresh: version 200 is below 300, so the code is 2.
        assertEquals(2, cache.resolveCode(application, () -> 300));
        // 200 meets 200 and the package is enabled, giving 0, which is then remembered.
        assertEquals(0, cache.resolveCode(application, () -> 200));
        // Disabled now, so a new check gives 3; the cached success for 200 answers 150 without one.
        application.getPackageManager().setApplicationEnabledSetting(services.packageName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertEquals(0, cache.resolveCode(application, () -> 150));
        // Without the first helper's cache, the same minimum of 200 now yields 3, which proves the
        // earlier 0 came from the cache.
        assertEquals(3, new ConsentHelper().resolveCode(application, () -> 200));
    }

    @Test
    public void linkOpensInViewerActivity() {
        // c opens the link by starting an activity and returns true; Robolectric records the
        // intent instead of launching it.
        assertTrue(new ConsentHelper(application, 0, "my.app").c("https://example.org/"));
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/", started.getDataString());
        assertEquals("my.app", started.getStringExtra(Browser.EXTRA_APPLICATION_ID));
        // The new-task flag is required because the context is the application, not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bindsEachSupportedTypeAtOneBasedPositions() {
        List<String> calls = new ArrayList<>();
        // Recording stub: each bind call is logged as type, value and position, so the whole order
        // is compared in one assertion.
        ArgumentSink sink = new ArgumentSink() {
            public void bindNull(int index) {
                calls.add("null@" + index);
            }

            public void bindBlob(int index, byte[] value) {
                calls.add("blob " + Arrays.toString(value) + "@" + index);
            }

            public void bindDouble(int index, double value) {
                calls.add("double " + value + "@" + index);
            }

            public void bindLong(int index, long value) {
                calls.add("long " + value + "@" + index);
            }

            public void bindString(String value, int index) {
                calls.add("string " + value + "@" + index);
            }
        };
        // One argument of each supported kind: float and double both bind as double, every integer
        // width binds as long, and booleans bind as 1 or 0.
        Object[] args = {null, new byte[]{1}, 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6, "s", true, false};
        // args[i] is bound at position i + 1.
        new ConsentHelper("select ?", 0, args).bindTo(sink);
        // A null argument array binds nothing, so this call adds no entries to calls.
        new ConsentHelper("select 1", 0, null).bindTo(sink);
        assertEquals(List.of("null@1", "blob [1]@2", "double 1.5@3", "double 2.5@4", "long 3@5", "long 4@6",
                "long 5@7", "long 6@8", "string s@9", "long 1@10", "long 0@11"), calls);
        // An argument of an unsupported type fails with IllegalArgumentException when it is bound.
        assertThrows(IllegalArgumentException.class,
                () -> new ConsentHelper("select ?", 0, new Object[]{new Object()}).bindTo(sink));
    }

    @Test
    public void fontResultReachesCallbackOnHandlerThread() {
        List<Object> results = new ArrayList<>();
        // Both callbacks record into one list, so the order of delivery is checked as well.
        SharedAdapter callback = new SharedAdapter(null) {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                results.add(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                results.add(reason);
            }
        };
        // Results are posted to this main-looper handler instead of being delivered inline.
        ConsentHelper dispatcher = new ConsentHelper(callback, 0, new Handler(Looper.getMainLooper()));
        FontResult found = new FontResult();
        found.typeface = Typeface.MONOSPACE;
        FontResult failed = new FontResult();
        // A non-zero code marks failure; -3 must reach onTypefaceRequestFailed as the reason.
        failed.resultCode = -3;
        dispatcher.dispatchResult(found);
        dispatcher.dispatchResult(failed);
        // Nothing has been delivered yet, because the main looper has not run the posted tasks.
        assertEquals(List.of(), results);
        // Runs the queued tasks in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Success gives the typeface and failure gives its code, both in dispatch order.
        assertEquals(List.of(Typeface.MONOSPACE, -3), results);
    }
}
