/*
 * Tests the splash screen against the operator API stub. On success it stores the six stations it
 * loaded and opens Home. With no active network it shows the no-connection alert, and its
 * try-again button retries, reaching Home once the network is back.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.TestHelper;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageConstant;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @BeforeClass
    public static void startStub() throws Exception {
        TestHelper.startStub();
    }

    /**
     * Waits until the splash leaves, and returns the screen it opened.
     */
    private static String openedScreen(final SplashActivity splash) {
        // The splash finishes only after its work on other threads reports back, so the looper
        // runs until then; the recorded intent then names the next screen.
        TestHelper.idleUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashStoresTheStationsAndOpensHome() {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), openedScreen(splash));
        // The stations are read back through the splash's own injected storage, under the key the
        // splash stored them with.
        final BusStation[] stored = splash.localStorage.getObject(LocalStorageConstant.BUS_LOCATIONS, BusStation[].class, null);
        assertEquals(6, stored.length);
        assertEquals("İstanbul Esenler Otogarı", stored[0].name);
    }

    @Test
    public void withoutNetworkTheAlertTellsAndTryingAgainOnceItIsBackOpensHome() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network is kept so that it can be restored before the retry.
        final NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // With no active network, the load fails with the no-connection error instead of reaching
        // the stub.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Waiting for the basic button makes sure the latest dialog is the alert and not some
        // other dialog.
        TestHelper.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_alert_basic_button) != null);
        final Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.exception_message_no_connection), ((TextView) alert.findViewById(R.id.alert_dialog_alert_message_textView)).getText().toString());
        final TextView tryAgain = alert.findViewById(R.id.alert_dialog_alert_basic_button);
        // On this error the basic button reads try_again rather than close.
        assertEquals(splash.getString(R.string.try_again), tryAgain.getText().toString());

        shadowOf(connectivityManager).setActiveNetworkInfo(network);
        // The network comes back before the click, so the retried load succeeds and the same
        // splash goes on to open Home.
        tryAgain.performClick();
        assertEquals(HomeActivity.class.getName(), openedScreen(splash));
    }
}
