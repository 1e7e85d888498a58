/*
 * Checks under Robolectric that the app starts as on a device: the package's launch intent names
 * the splash screen, and the application is CytavexApplication. It then launches two splash
 * instances and checks that each has every member injected. Application-wide objects are the same
 * instance in both, while each screen gets its own presenters.
 */
package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startStub() throws Exception {
        // The stub must run before the splash sends its requests to api.url; startStub starts it
        // only on the first call, so repeating it across test classes is harmless.
        TestHelper.startStub();
    }

    @Test
    public void launcherOpensSplashWithEveryMemberInjected() {
        final Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof CytavexApplication);

        final Intent launchIntent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(SplashActivity.class.getName(), launchIntent.getComponent().getClassName());
        // Two separate launches from the same intent show which members come from one shared graph
        // and which are made again for each activity.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launchIntent).setup().get();
        final SplashActivity other = Robolectric.buildActivity(SplashActivity.class, launchIntent).setup().get();

        assertNotNull(splash.alertPresenter);
        assertNotNull(splash.indicatorPresenter);
        assertNotNull(splash.errorMessageFactory);
        assertNotNull(splash.viewModelFactory);
        assertNotNull(splash.supportFragmentInjector());
        // The application graph's singletons are shared; the presenters belong to each screen.
        assertSame(splash.session, other.session);
        assertSame(splash.localStorage, other.localStorage);
        assertSame(splash.gson, other.gson);
        assertNotNull(splash.session);
        // This compares references: the two screens hold different alert presenters, unlike the
        // session, storage and Gson above.
        assertTrue(splash.alertPresenter != other.alertPresenter);
    }
}
