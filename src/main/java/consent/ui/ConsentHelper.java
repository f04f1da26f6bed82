/*
 * A multi-purpose holder whose int kind decides how the two Object fields payload and helper are
 * read. Each constructor sets kind and stores a matching pair, for example a consent module and
 * host (25), an availability cache (24), a fragment-manager listener list (6), EditText emoji
 * support (0) or gradient colors and offsets (3). Every method casts payload and helper to the
 * types one constructor stored, so calling a method on an instance built for another kind fails
 * with ClassCastException. The fields are public, so some methods depend on a value being assigned
 * after construction.
 */
package consent.ui;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.cu0;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.x8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import adapters.SharedAdapter;
import adclient.ResponseSource;
import adutil.AdUtils;
import adutil.LoadCallback;
import apierrors.StatusException;
import attrs.Styleable;
import availability.Availability;
import availability.DefaultAvailability;
import base.EmojiImpl;
import base.FailureState;
import base.SuccessState;
import base.TrackedOperation;
import callbacks.LinkHandler;
import callbacks.TextSource;
import checks.Checks;
import common.AppInfo;
import common.WorkState;
import compat.CutoutSupport;
import consentsdk.CachedSource;
import consentsdk.ConsentExecutor;
import consentsdk.ConsentHost;
import consentsdk.ConsentModule;
import consentsdk.ConsentSdkException;
import consentsdk.ConsentStore;
import consentsdk.CutoutRect;
import consentsdk.DebugParam;
import consentsdk.DeferredSource;
import consentsdk.DeviceIds;
import consentsdk.Flags;
import consentsdk.FormSession;
import consentsdk.InstanceSource;
import consentsdk.LoaderSource;
import consentsdk.ManagerSource;
import consentsdk.ValueFactory;
import consentsdk.ValueSource;
import device.DeviceInfo;
import dialogs.DialogController;
import emoji.EditTextSupport;
import emoji.EmojiSupport;
import fonts.FontCallbackRunnable;
import fonts.FontResult;
import futures.SettableResult;
import params.RequestParameters;
import query.BoundQuery;
import request.ConsentRequest;
import screen.ScreenInfo;
import sdk.ApiClient;
import sdk.SdkInfo;
import statement.ArgumentSink;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import threading.TaskExecutors;

/**
 * Shared holder whose two object fields are interpreted according to {@code kind}.
 */
public final class ConsentHelper implements BoundQuery, TrackedOperation, v8, wu, TextSource, LinkHandler, CompletionListener, ValueFactory {

    /**
     * Selects the meaning of payload and helper; toString switches on it and only handles 10 and
     * 23 specially.
     */
    public int kind;

    /**
     * First slot; its type depends on kind, such as a module, a String, a listener list, an
     * EditText or an int[] of colors.
     */
    public Object payload;

    /**
     * Second slot; for kind 25 it starts null and must be given a ConsentHost before build() is
     * called.
     */
    public Object helper;

    /**
     * Kind 25: holds the module only; build() throws IllegalStateException until helper is set.
     */
    public ConsentHelper(ConsentModule module) {
        kind = 25;
        payload = module;
    }

    /**
     * Kind 8 text with no helper; b() returns the text.
     */
    public ConsentHelper(String text) {
        this(text, 8, null);
    }

    /**
     * Argument order is payload, kind, helper, unlike the three-argument constructor further down,
     * which takes helper, payload, kind.
     */
    public ConsentHelper(Object payload, int kind, Object helper) {
        this.kind = kind;
        this.payload = payload;
        this.helper = helper;
    }

    /**
     * Kind 12: payload is a URL string and helper the callback that f() reports failure to.
     */
    public ConsentHelper(String text, LoadCallback callback) {
        kind = 12;
        this.payload = text;
        this.helper = callback;
    }

    /**
     * Calling getClass() forces a NullPointerException at once when textView is null.
     */
    public ConsentHelper(TextView textView) {
        kind = 1;
        textView.getClass();
        payload = textView;
    }

    /**
     * Kind 10 reads the text once here; on RemoteException it logs and payload stays null, which
     * toString then returns as is.
     */
    public ConsentHelper(ResponseSource source) {
        kind = 10;
        helper = source;
        String text = null;
        try {
            text = source.readText();
        } catch (RemoteException e) {
            bv.e("", e);
        }
        payload = text;
    }

    /**
     * Kind 5 keeps exactly one of the two slots set: an Animation in payload or, from the next
     * constructor, an Animator in helper.
     */
    public ConsentHelper(Animation animation) {
        kind = 5;
        this.payload = animation;
        this.helper = null;
    }

    public ConsentHelper(Animator animator) {
        kind = 5;
        this.payload = null;
        this.helper = animator;
    }

    /**
     * Kind 6: a copy-on-write list of entries in payload and the manager in helper, both read by
     * every dispatch method.
     */
    public ConsentHelper(androidx.fragment.app.o0_2 manager) {
        kind = 6;
        payload = new CopyOnWriteArrayList();
        helper = manager;
    }

    /**
     * Kind 0: wraps the EditText in emoji support with an unlimited emoji count and strategy 0.
     * The null check comes after that setup but before EditTextSupport would be built with a null
     * view.
     */
    public ConsentHelper(EditText editText) {
        kind = 0;
        payload = editText;
        EmojiSupport emojiSupport = new EmojiSupport();
        emojiSupport.maxEmojiCount = Integer.MAX_VALUE;
        emojiSupport.replaceStrategy = 0;
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        emojiSupport.impl = new EditTextSupport(editText);
        helper = emojiSupport;
    }

    /**
     * Kind 24: payload caches results per minimum version and helper is the checker that
     * resolveCode falls back to.
     */
    public ConsentHelper() {
        DefaultAvailability availability = DefaultAvailability.INSTANCE;
        kind = 24;
        payload = new SparseIntArray();
        helper = availability;
    }

    /**
     * Kind 23: target must not be null; payload collects the strings that addParam writes and
     * toString prints.
     */
    public ConsentHelper(Object target) {
        kind = 23;
        Checks.notNull(target);
        this.helper = target;
        payload = new ArrayList();
    }

    /**
     * Same fields as the first three-argument constructor but with helper first and kind last;
     * swapping the two overloads would put values in the wrong slots.
     */
    public ConsentHelper(Object helper, Object payload, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.payload = payload;
    }

    /**
     * Kind 3 gradient: two colors placed at offsets 0 and 1.
     */
    public ConsentHelper(int startColor, int endColor) {
        this.kind = 3;
        payload = new int[]{startColor, endColor};
        helper = new float[]{0F, 1F};
    }

    /**
     * Three colors at offsets 0, 0.5 and 1, so the center color sits halfway.
     */
    public ConsentHelper(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        payload = new int[]{startColor, centerColor, endColor};
        helper = new float[]{0F, 0.5F, 1F};
    }

    /**
     * Copies two parallel lists into arrays; offsets must have at least as many entries as colors
     * or get throws, and a null element fails while unboxing.
     */
    public ConsentHelper(ArrayList colors, ArrayList offsets) {
        this.kind = 3;
        int size = colors.size();
        payload = new int[size];
        helper = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) payload)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) helper)[i] = ((Float) offsets.get(i)).floatValue();
        }
    }

    /**
     * Kind 22: the dialog in payload and its host in helper.
     */
    public ConsentHelper(DialogHost host, AlertDialog dialog) {
        kind = 22;
        helper = host;
        payload = dialog;
    }

    /**
     * Kind 13 gets a concurrent map and a counter starting at 0. Kind 21 gets two synchronized
     * weak maps, which dispatchStatus and removeListener use. Kind 19 leaves both slots null. Any
     * other value builds the live-data holder and settable result and publishes the initial state
     * through setValue.
     */
    public ConsentHelper(int kind) {
        this.kind = kind;
        if (kind == 13) {
            payload = new ConcurrentHashMap();
            helper = new AtomicInteger(0);
        } else {
            if (kind != 19) {
                if (kind != 21) {
                    payload = new androidx.lifecycle.z_2();
                    helper = new SettableResult();
                    setValue(TrackedOperation.INITIAL);
                    return;
                } else {
                    payload = Collections.synchronizedMap(new WeakHashMap());
                    helper = Collections.synchronizedMap(new WeakHashMap());
                }
            }
        }
    }

    /**
     * Kind 15 with a new cn in helper and another in payload, built through the helper-first
     * constructor.
     */
    public static ConsentHelper create() {
        return new ConsentHelper(new cn(), new cn(), 15);
    }

    /**
     * Copies each map while holding only that map's own lock, so iteration runs without either
     * lock and is not disturbed by concurrent puts or removals. An entry is handled when
     * includeAll is true or its value is true; values must be non-null Booleans or unboxing
     * throws. Keys of the second map are TaskSources, each failed with a StatusException that
     * wraps status.
     */
    public final void dispatchStatus(boolean includeAll, Status status) {
        HashMap resultsCopy;
        synchronized ((Map) payload) {
            resultsCopy = new HashMap<>((Map) payload);
        }
        HashMap sourcesCopy;
        synchronized ((Map) helper) {
            sourcesCopy = new HashMap<>((Map) helper);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                androidx.lifecycle.v_2.A(entry.getKey());
                throw null;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sourcesCopy.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                ((TaskSource) entry.getKey()).setFailure(new StatusException(status));
            }
        }
    }

    /**
     * Wires the component graph in dependency order. The deferred source is created empty and
     * passed to the loader, because the info source it finally points to needs the manager, which
     * needs the loader. Assigning its target last closes that cycle, and the non-null check stops
     * a second assignment.
     */
    public final ConsentComponent build() {
        if (helper == null) {
            String message = String.valueOf(ConsentHost.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }
        ConsentModule module = (ConsentModule) payload;
        ConsentHost consentHost = (ConsentHost) helper;
        ConsentComponent component = new ConsentComponent();
        component.self = component;
        component.module = module;
        ValueSource baseProvider = (ValueSource) module.baseProvider;
        // The source built from the module's base provider is stored on the component and shared
        // by both the loader and the manager.
        ValueSource source = (ValueSource) (component.sourceProvider = CachedSource.of(new SharedAdapter(baseProvider)));
        if (consentHost == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceSource instanceSource = new InstanceSource(consentHost);
        component.instanceProvider = instanceSource;
        DeferredSource deferredSource = new DeferredSource();
        component.deferredProvider = deferredSource;
        ConsentModule componentModule = (ConsentModule) component.module;
        ValueSource base = (ValueSource) componentModule.baseProvider;
        ValueSource worker = (ValueSource) componentModule.workerProvider;
        LoaderSource loaderSource = new LoaderSource(base, source, (ValueSource) componentModule.storageProvider, (ValueSource) componentModule.requestProvider, deferredSource, worker);
        component.loaderProvider = loaderSource;
        ManagerSource managerSource = new ManagerSource(source, loaderSource);
        component.managerProvider = managerSource;
        ValueSource infoSource = CachedSource.of(new InfoSource(base, (ValueSource) componentModule.mainProvider, source, worker, instanceSource, managerSource));
        if (deferredSource.target != null) throw new IllegalStateException();
        deferredSource.target = infoSource;
        return component;
    }

    /**
     * helper is the owning kind-21 helper; removing this instance's TaskSource from its second map
     * means a later dispatchStatus will not fail that source.
     */
    @Override
    public final void removeListener(PendingTask task) {
        ConsentHelper owner = (ConsentHelper) helper;
        ((Map) owner.helper).remove((TaskSource) payload);
    }

    /**
     * Assembles a consent request from the parameters, the Application in payload and the store in
     * helper. Debug settings, app ID, debug parameters, stored values, locale, device, screen, app
     * and SDK details are filled in that order. The only failure is a missing app ID, thrown as a
     * ConsentSdkException with code 3.
     */
    public final ConsentRequest buildRequest(Activity activity, RequestParameters parameters) throws ConsentSdkException {
        List debugParams;
        com.google.android.gms.internal.ads.o1_2 debugSettings = parameters.debugSettings;
        if (debugSettings == null) {
            // Default settings: the test-ID list is new and empty, so contains is always false and
            // debug equals cu0.W(); geography is set to 0, so no location override is added.
            Context context = (Application) payload;
            ArrayList testDeviceIds = new ArrayList<>();
            Context applicationContext = context.getApplicationContext();
            boolean debug = cu0.W() || testDeviceIds.contains(DeviceIds.idFor(applicationContext));
            debugSettings = new com.google.android.gms.internal.ads.o1_2(0);
            debugSettings.i = debug;
            debugSettings.j = 0;
        }
        ConsentRequest request = new ConsentRequest(7);
        String appId = parameters.appId;
        // An ID given in the parameters wins; otherwise the manifest meta-data value is used, and
        // empty or absent there means failure.
        if (TextUtils.isEmpty(appId)) {
            BaseBundle bundle = null;
            try {
                // Without GET_META_DATA, metaData is null. A NameNotFoundException leaves bundle
                // null and falls through to the missing-ID error.
                bundle = ((Application) payload).getPackageManager()
                        .getApplicationInfo(((Application) payload).getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (bundle != null) {
                appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            if (TextUtils.isEmpty(appId)) {
                String message = "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">";
                throw new ConsentSdkException(message, 3);
            }
        }
        request.appId = appId;
        // When debug is off the list is empty. When it is on, geography 1 adds the EEA override, 2
        // adds the non-EEA override, any other value adds neither, and previewing is always added,
        // so the list holds one or two entries.
        if (!debugSettings.i) {
            debugParams = Collections.emptyList();
        } else {
            ArrayList params = new ArrayList();
            int geography = debugSettings.j;
            if (geography == 1) {
                params.add(DebugParam.GEO_OVERRIDE_EEA);
            } else if (geography == 2) {
                params.add(DebugParam.GEO_OVERRIDE_NON_EEA);
            }
            params.add(DebugParam.PREVIEWING_DEBUG_MESSAGES);
            debugParams = params;
        }
        request.debugParams = debugParams;
        // Values read from the store go into every request, not only debug ones.
        request.storedValues = ((ConsentStore) helper).readAll();
        request.underAgeTag = parameters.underAgeTag;
        int apiLevel = Build.VERSION.SDK_INT;
        request.languageTag = Locale.getDefault().toLanguageTag();
        DeviceInfo deviceInfo = new DeviceInfo();
        // platform is assigned twice and the request carries 2, since the later assignment wins.
        deviceInfo.platform = 1;
        deviceInfo.apiLevel = apiLevel;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        request.deviceInfo = deviceInfo;
        Configuration configuration = ((Application) payload).getResources().getConfiguration();
        // Width and height are in dp from the current configuration, and density comes from the
        // display metrics.
        ScreenInfo screenInfo = new ScreenInfo(6);
        screenInfo.widthDp = configuration.screenWidthDp;
        screenInfo.heightDp = configuration.screenHeightDp;
        screenInfo.density = ((Application) payload).getResources().getDisplayMetrics().density;
        List<CutoutRect> cutouts;
        // Cutouts are read only on API 28 and above. A null at any step from activity to window,
        // decor view, insets or cutout yields an empty list, and null bounding rects are skipped,
        // so the list never holds nulls.
        if (apiLevel >= Build.VERSION_CODES.P) {
            Window window = activity == null ? null : activity.getWindow();
            View view = window == null ? null : window.getDecorView();
            WindowInsets insets = view == null ? null : view.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                CutoutSupport.verify(cutout);
                cutouts = new ArrayList<>();
                for (Rect rect : cutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();

                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        cutouts.add(cutoutRect);
                    }
                }
            } else {
                cutouts = Collections.emptyList();
            }
        } else {
            cutouts = Collections.emptyList();
        }
        screenInfo.cutouts = cutouts;
        request.screenInfo = screenInfo;
        // If the package lookup fails, packageInfo stays null and the app version is left unset
        // while name and label are still filled.
        PackageInfo packageInfo = null;
        try {
            packageInfo = ((Application) payload).getPackageManager().getPackageInfo(((Application) payload).getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        AppInfo appInfo = new AppInfo(18);
        appInfo.packageName = ((Application) payload).getPackageName();
        CharSequence labelCharSequence = ((Application) payload).getPackageManager().getApplicationLabel(((Application) payload).getApplicationInfo());
        String labelString = labelCharSequence == null ? null : labelCharSequence.toString();
        appInfo.label = labelString;
        if (packageInfo != null) {
            // API 28 and above report the long version code; older releases use the int
            // versionCode, so a value over the int range only shows up on newer devices.
            String version = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
            appInfo.version = version;
        }
        request.appInfo = appInfo;
        SdkInfo sdkInfo = new SdkInfo();
        sdkInfo.version = "2.2.0";
        request.sdkInfo = sdkInfo;
        return request;
    }

    /**
     * Checks the form flag through cu0.O before wrapping the executor in payload in a new session
     * each call.
     */
    @Override
    public final Object createFormSession() {
        cu0.O(Flags.formFlag);
        return new FormSession((ConsentExecutor) payload);
    }

    /**
     * Returns payload as a String, which is meaningful for kinds 8 and 10.
     */
    @Override
    public final String b() {
        return (String) payload;
    }

    /**
     * Opens the link using payload as the Context and helper as the extra string, and always
     * reports the link as handled.
     */
    @Override
    public final boolean c(String text) {
        AdUtils.openLink((Context) payload, (String) helper, text);
        return true;
    }

    /**
     * Binds each argument at a 1-based index, because i is incremented before binding. For
     * example, args {null, "x", 5} gives bindNull(1), bindString("x", 2) and bindLong(3, 5).
     * Floats are widened to double, smaller integers to long and Booleans to 1 or 0. A null array
     * binds nothing, and any other type throws IllegalArgumentException.
     */
    @Override
    public final void bindTo(ArgumentSink sink) {
        Object[] args = (Object[]) helper;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                i = i + 1;
                if (arg == null) {
                    sink.bindNull(i);
                } else {
                    if (arg instanceof byte[]) {
                        sink.bindBlob(i, (byte[]) arg);
                    } else {
                        if (arg instanceof Float) {
                            sink.bindDouble(i, ((Float) arg).floatValue());
                        } else if (arg instanceof Double) {
                            sink.bindDouble(i, ((Double) arg).doubleValue());
                        } else {
                            if (arg instanceof Long) {
                                sink.bindLong(i, ((Long) arg).longValue());
                            } else if (arg instanceof Integer) {
                                sink.bindLong(i, ((Integer) arg).intValue());
                            } else if (arg instanceof Short) {
                                sink.bindLong(i, ((Short) arg).shortValue());
                            } else if (arg instanceof Byte) {
                                sink.bindLong(i, ((Byte) arg).byteValue());
                            } else if (arg instanceof String) {
                                // bindString takes the value before the index, unlike the other
                                // bind calls.
                                sink.bindString((String) arg, i);
                            } else if (arg instanceof Boolean) {
                                sink.bindLong(i, ((Boolean) arg) ? 1L : 0L);
                            } else {
                                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i
                                        + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores "name=value" built by string concatenation, so a null value shows as "null"; toString
     * for kind 23 joins these entries.
     */
    public final void addParam(String name, Object value) {
        ((List) payload).add(name + "=" + value);
    }

    /**
     * Logs the URL in payload along with the error text, then calls the callback with null as its
     * failure result.
     */
    @Override
    public final void f(x8 error) {
        String description = error.toString();
        String url = (String) payload;
        bv.g("Failed to load URL: " + url + "\n" + description);
        LoadCallback callback = (LoadCallback) helper;
        callback.onResult(null);
    }

    /**
     * When manager.v is non-null, the same event first goes through parent.k().l with true, so
     * parent listeners run before this list. With an empty list only that forwarding happens; the
     * onlyRecursive argument is not read.
     */
    public final void dispatchCreate(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchCreate(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }


    /**
     * Same order as dispatchCreate: parent forwarding first, then the local list. The context read
     * from the manager is not used afterwards.
     */
    public final void dispatchActivityCreated(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        Context context = manager.t.l;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchActivityCreated(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    /**
     * Same parent-first order; an empty list leaves start handling to the parent alone.
     */
    public final void dispatchStart(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchStart(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchResume(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchResume(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchPause(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchPause(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchStop(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchStop(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    /**
     * Same parent-first order as the other dispatch methods; the context read here is not used
     * afterwards.
     */
    public final void dispatchDestroyView(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        Context context = manager.t.l;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchDestroyView(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchDestroy(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchDestroy(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchLowMemory(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchLowMemory(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchConfigurationChanged(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchConfigurationChanged(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    /**
     * Same parent-first forwarding, then the local list.
     */
    public final void dispatchSaveState(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchSaveState(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchHidden(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchHidden(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    public final void dispatchVisibility(boolean onlyRecursive) {
        androidx.fragment.app.o0_2 manager = (androidx.fragment.app.o0_2) helper;
        androidx.fragment.app.x_2 parent = manager.v;
        if (parent != null) parent.k().l.dispatchVisibility(true);
        Iterator iterator = ((CopyOnWriteArrayList) payload).iterator();
        if (iterator.hasNext()) {
            androidx.lifecycle.v_2.A(iterator.next());
            throw null;
        }
    }

    /**
     * Number key listeners are returned unchanged; any other listener, including null, is handed
     * to the emoji implementation to wrap.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiImpl) ((EmojiSupport) helper).impl).getKeyListener(keyListener) : keyListener;
    }

    /**
     * Kind 10 returns the text read at construction, which may be null. Kind 23 prints the
     * target's simple class name with the collected entries, for example Target{a=1, b=2}, using
     * an initial capacity of 100. Every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 10:
                return (String) payload;
            case 23:
                StringBuilder builder = new StringBuilder(100);
                builder.append(helper.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) payload).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) payload).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
        }
        return super.toString();
    }

    /**
     * When emojiCompatEnabled is absent, emoji support stays enabled. The typed array is recycled in
     * finally, so it is released even if reading throws.
     */
    public final void applyAttributes(AttributeSet set, int defStyleAttr) {
        EditText editText = (EditText) payload;
        Context context = editText.getContext();
        int[] attrs = Styleable.textView;
        // No default style resource is applied, only the given style attribute.
        TypedArray a = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (a.hasValue(R.styleable.EmojiTextView_emojiCompatEnabled)) {
                enabled = a.getBoolean(R.styleable.EmojiTextView_emojiCompatEnabled, true);
            }
        } finally {
            a.recycle();
        }
        ((EmojiImpl) ((EmojiSupport) helper).impl).setEnabled(enabled);
    }

    /**
     * A null connection is returned as null without wrapping; otherwise the emoji implementation
     * wraps it together with the editor info.
     */
    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiSupport emojiSupport = (EmojiSupport) helper;
        if (inputConnection == null) {
            emojiSupport.getClass();
            return null;
        }
        return ((EmojiImpl) emojiSupport.impl).createInputConnection(inputConnection, editorInfo);
    }

    /**
     * Result code 0 counts as success and posts the typeface to the callback; any other code posts
     * a failure runnable carrying that code. Either way the callback runs on the Handler's thread,
     * not the caller's.
     */
    public final void dispatchResult(FontResult result) {
        int code = result.resultCode;
        if (code == 0) {
            SharedAdapter callback = (SharedAdapter) payload;
            ((Handler) helper).post(new FontCallbackRunnable(this, callback, result.typeface, 0));
            return;
        }
        SharedAdapter failedCallback = (SharedAdapter) payload;
        ((Handler) helper).post(new androidx.activity.h_2(this, failedCallback, code));
    }

    /**
     * The new state replaces the stored one under the lock. A main-thread task is posted only when
     * the stored value was the k marker before this write, so several calls made before that task
     * runs post once. A SuccessState completes the settable result, a FailureState fails it with
     * its error, and any other state leaves it pending.
     */
    public final void setValue(WorkState state) {
        androidx.lifecycle.z_2 liveData = (androidx.lifecycle.z_2) payload;
        boolean postTask = false;
        synchronized (liveData.a) {
            if (liveData.f == androidx.lifecycle.z_2.k) {
                postTask = true;
            }
            liveData.f = state;
        }
        if (postTask) {
            TaskExecutors.getInstance().postToMainThread(liveData.j);
        }
        if (state instanceof SuccessState) {
            ((SettableResult) helper).set(state);
        } else if (state instanceof FailureState) {
            ((SettableResult) helper).setException(((FailureState) state).error);
        }
    }

    public final void fail() {
        ((DialogController) ((DialogHost) helper).controller).getClass();
        throw null;
    }

    /**
     * Looks up the cached code for the client's minimum version, with -1 meaning absent. Any
     * result is cached under that version, including error codes, so the checker is asked at most
     * once per version. Null context or client fails the checks first.
     */
    public final int resolveCode(Context context, ApiClient client) {
        Checks.notNull(context);
        Checks.notNull(client);
        int minVersion = client.getMinApkVersion();
        int code = ((SparseIntArray) payload).get(minVersion, -1);
        if (code != -1) {
            return code;
        }
        // A cached success for any higher minimum version also covers this one.
        for (int i = 0; i < ((SparseIntArray) payload).size(); i++) {
            int keyAt = ((SparseIntArray) payload).keyAt(i);
            if (keyAt > minVersion && ((SparseIntArray) payload).get(keyAt) == 0) {
                code = 0;
                break;
            }
        }
        if (code == -1) {
            code = ((Availability) helper).check(context, minVersion);
        }
        ((SparseIntArray) payload).put(minVersion, code);
        return code;
    }
}
