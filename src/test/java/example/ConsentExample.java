/*
 * Builds a consent request as the running app would, through a ConsentHelper over a ConsentStore
 * kept in private SharedPreferences named consent, then prints the app id, language tag, screen
 * size in dp and package name the request gathered.
 */
package example;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import consent.ui.ConsentHelper;
import consentsdk.ConsentStore;
import params.RequestParameters;
import request.ConsentRequest;

/**
 * Example, not a test: builds a consent request for the running app and prints it. Run with
 * mvn -q test -Dtest=ConsentExample
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentExample {
    @Test
    public void printRequest() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ConsentStore store = new ConsentStore(application.getSharedPreferences("consent", Context.MODE_PRIVATE));
        ConsentHelper requests = new ConsentHelper(application, 0, store);
        RequestParameters parameters = new RequestParameters();
        parameters.appId = "ca-app-pub-0000000000000000~0000000000";
        ConsentRequest request = requests.buildRequest(null, parameters);
        System.out.println("app id:   " + request.appId);
        System.out.println("language: " + request.languageTag);
        System.out.println("screen:   " + request.screenInfo.widthDp + "x" + request.screenInfo.heightDp + " dp");
        System.out.println("package:  " + request.appInfo.packageName);
    }
}
