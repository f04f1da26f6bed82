/*
 * Covers two ConsentHelper roles: building a ConsentRequest from RequestParameters, stored
 * preferences and the running app, and wiring a ConsentComponent from a ConsentModule and a host.
 * The request tests share one helper over a real preferences file. The wiring tests check object
 * identity along every edge, including the deferred source that closes the loop back to the
 * information source.
 */
package consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.ads.o1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import adapters.SharedAdapter;
import consentsdk.CachedSource;
import consentsdk.ConsentExecutor;
import consentsdk.ConsentHost;
import consentsdk.ConsentModule;
import consentsdk.ConsentSdkException;
import consentsdk.ConsentStore;
import consentsdk.DebugParam;
import consentsdk.DeferredSource;
import consentsdk.FormSession;
import consentsdk.InstanceSource;
import consentsdk.LoaderSource;
import consentsdk.ManagerSource;
import consentsdk.ValueSource;
import params.RequestParameters;
import request.ConsentRequest;

@RunWith(RobolectricTestRunner.class)
public class ConsentRequestTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private final SharedPreferences preferences = application.getSharedPreferences("consent", 0);

    /**
     * One helper is reused by both request tests; it reads the store on each build, so preference
     * writes made between builds are seen.
     */
    private final ConsentHelper requests = new ConsentHelper(application, 0, new ConsentStore(preferences));

    @Test
    public void buildsRequestFromParametersAndRunningApp() throws Exception {
        // commit writes synchronously, so the value is stored before the build reads it.
        preferences.edit().putString("IABTCF_TCString", "abc").commit();
        RequestParameters parameters = new RequestParameters();
        parameters.appId = "ca-app-pub-1~2";
        parameters.debugSettings = new o1_2(1);
        parameters.debugSettings.i = true;
        parameters.underAgeTag = true;
        // The first argument is null; the request still gets device, screen and app details from
        // the Robolectric application.
        ConsentRequest request = requests.buildRequest(null, parameters);
        assertEquals("ca-app-pub-1~2", request.appId);
        assertEquals(List.of(DebugParam.GEO_OVERRIDE_EEA, DebugParam.PREVIEWING_DEBUG_MESSAGES), request.debugParams);
        assertEquals("abc", request.storedValues.get("IABTCF_TCString"));
        assertTrue(request.underAgeTag);
        // The language comes from the default locale as a BCP 47 tag.
        assertEquals(Locale.getDefault().toLanguageTag(), request.languageTag);
        assertEquals(Build.VERSION.SDK_INT, request.deviceInfo.apiLevel);
        assertEquals(Build.MODEL, request.deviceInfo.model);
        assertEquals(application.getResources().getConfiguration().screenWidthDp, request.screenInfo.widthDp);
        // The default Robolectric screen has no cutouts, so the list is empty rather than null.
        assertEquals(List.of(), request.screenInfo.cutouts);
        assertEquals("consent.ui", request.appInfo.packageName);
        assertEquals("2.2.0", request.sdkInfo.version);

        // Written after the first build to show that each build takes a new snapshot of the store.
        preferences.edit().putString("later", "v").commit();
        // Changing j to 2 switches the geography override to NON_EEA, while the preview entry
        // stays.
        parameters.debugSettings.j = 2;
        ConsentRequest again = requests.buildRequest(null, parameters);
        assertEquals("v", again.storedValues.get("later"));
        assertEquals(List.of(DebugParam.GEO_OVERRIDE_NON_EEA, DebugParam.PREVIEWING_DEBUG_MESSAGES), again.debugParams);
    }

    @Test
    public void takesAppIdFromManifestMetaDataElseThrowsCode3() throws Exception {
        // With no appId in the parameters and no manifest entry, the build fails with code 3.
        ConsentSdkException missing = assertThrows(ConsentSdkException.class,
                () -> requests.buildRequest(null, new RequestParameters()));
        assertEquals(3, missing.code);

        Bundle metaData = new Bundle();
        metaData.putString("com.google.android.gms.ads.APPLICATION_ID", "ca-app-pub-3~4");
        // Robolectric's mutable package info lets the test add the manifest meta-data entry
        // without a manifest file.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData = metaData;
        // An empty appId falls back to the meta-data value, and null debugSettings gives an empty
        // debug list.
        ConsentRequest request = requests.buildRequest(null, new RequestParameters());
        assertEquals("ca-app-pub-3~4", request.appId);
        assertEquals(List.of(), request.debugParams);
    }

    /**
     * Returns a new anonymous source on each call, so assertSame can tell every wired slot apart.
     */
    private static ValueSource source() {
        return new ValueSource() {
        };
    }

    @Test
    public void buildWiresOneSharedSourceAndBindsDeferredToInfo() {
        ConsentModule module = new ConsentModule();
        module.baseProvider = source();
        module.workerProvider = source();
        module.storageProvider = source();
        module.requestProvider = source();
        module.mainProvider = source();
        ConsentHelper builder = new ConsentHelper(module);
        ConsentHost host = new ConsentHost() {
        };
        // The host must be set before build; buildWithoutHostThrows covers the case where it is
        // unset.
        builder.helper = host;
        ConsentComponent component = builder.build();
        // self must be the component itself.
        assertSame(component, component.self);
        assertSame(module, component.module);
        // The shared source is the base provider wrapped first in SharedAdapter and then in
        // CachedSource.
        CachedSource shared = (CachedSource) component.sourceProvider;
        assertSame(module.baseProvider, ((SharedAdapter) shared.source).source);
        assertSame(host, ((InstanceSource) component.instanceProvider).host);
        LoaderSource loader = (LoaderSource) component.loaderProvider;
        assertSame(module.baseProvider, loader.base);
        assertSame(shared, loader.shared);
        assertSame(module.storageProvider, loader.storage);
        assertSame(module.requestProvider, loader.request);
        // The loader holds the deferred source rather than the information source, which breaks
        // the cycle described by DeferredSource.
        assertSame(component.deferredProvider, loader.deferred);
        assertSame(module.workerProvider, loader.worker);
        ManagerSource manager = (ManagerSource) component.managerProvider;
        assertSame(shared, manager.shared);
        assertSame(loader, manager.loader);
        // Unwraps the deferred target and then the cache to reach the InfoSource; the cast fails
        // if the build bound anything else.
        InfoSource info = (InfoSource) ((CachedSource) ((DeferredSource) component.deferredProvider).target).source;
        assertSame(module.baseProvider, info.base);
        assertSame(module.mainProvider, info.main);
        assertSame(shared, info.shared);
        assertSame(module.workerProvider, info.worker);
        assertSame(component.instanceProvider, info.instance);
        assertSame(manager, info.manager);

        // A direct executor built from a method reference, which is enough for an identity check.
        ConsentExecutor executor = Runnable::run;
        // createFormSession must return a FormSession that holds this exact executor.
        assertSame(executor, ((FormSession) new ConsentHelper(executor, 0, null).createFormSession()).executor);
    }

    @Test
    public void buildWithoutHostThrows() {
        // An empty module with no host must fail at build with IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ConsentHelper(new ConsentModule()).build());
        // The message names the host type by its fully qualified name.
        assertEquals("consentsdk.ConsentHost must be set", e.getMessage());
    }
}
