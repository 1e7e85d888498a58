/*
 * Tests the home screen against the operator API stub, reached as the app reaches it: each test
 * runs the splash until it finishes, then builds HomeActivity from the intent the splash started.
 * It covers the tab titles and icons, and picking an origin from the station dialog with the
 * destinations that load for it. It also covers search filtering that ignores Turkish letter case,
 * a service error shown in an alert, and the buttons that open the corporate page and the dialer.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.TestHelper;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter.BusStationAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HomeActivity home;

    @BeforeClass
    public static void startStub() throws Exception {
        // The stub must be running before any splash loads the stations.
        TestHelper.startStub();
    }

    /**
     * Opens Home as the app does: the splash loads and stores the stations first.
     */
    @Before
    public void openHome() {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes only after its stations request returns, so the looper runs until
        // then; idleUntil fails the test after ten seconds.
        TestHelper.idleUntil(splash::isFinishing);
        // Building Home from the splash's own started intent keeps any extras the splash put on
        // it.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads names from the adapter's items rather than from the row views, so rows that are not
     * laid out still count.
     */
    private static List<String> names(final RecyclerView recyclerView) {
        final List<String> names = new ArrayList<>();
        for (final BusStation busStation : ((BusStationAdapter) recyclerView.getAdapter()).getItems()) {
            names.add(busStation.name);
        }
        return names;
    }

    /**
     * Taps the origin field and returns the station list of the dialog that opens.
     */
    private RecyclerView openStationDialog() {
        home.findViewById(R.id.search_bus_origin_textView).performClick();
        // Idling lets the dialog that the tap opens show before it is fetched as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.find_bus_station_recyclerView);
    }

    @Test
    public void tabsHaveTheirTitlesAndIcons() {
        final TabLayout tabs = home.findViewById(R.id.home_tabLayout);
        final int[] titles = {R.string.home_tab_search_bus, R.string.home_tab_corporate, R.string.home_tab_support_line};
        final int[] icons = {R.drawable.ic_tab_search_bus, R.drawable.ic_tab_corporate, R.drawable.ic_tab_support_line};
        // Three tabs, in order: search, corporate and support line, each checked for its title and
        // icon.
        assertEquals(3, tabs.getTabCount());
        for (int position = 0; position < 3; position++) {
            assertEquals(home.getString(titles[position]), tabs.getTabAt(position).getText().toString());
            assertEquals(icons[position], shadowOf(tabs.getTabAt(position).getIcon()).getCreatedFromResId());
        }
    }

    @Test
    public void pickingAnOriginListsItsDestinations() {
        final RecyclerView stations = openStationDialog();
        // Row 0 is the first stored station; picking it dismisses the dialog.
        stations.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        final RecyclerView destinations = home.findViewById(R.id.search_bus_destinations_recyclerView);
        // The destinations arrive from the stub off the main thread, so the test waits until the
        // list has rows.
        TestHelper.idleUntil(() -> destinations.getAdapter().getItemCount() > 0);
        assertEquals("İstanbul Esenler Otogarı", ((TextView) home.findViewById(R.id.search_bus_origin_textView)).getText().toString());
        // The stub returns these four destinations for the Istanbul origin, in this order; the
        // origin itself is not among them.
        assertEquals(Arrays.asList("Ankara AŞTİ", "İzmir Otogarı", "Bursa Terminal", "Eskişehir Otogarı"), names(destinations));
    }

    @Test
    public void typingFiltersTheStationsUnderTurkishCase() {
        final RecyclerView stations = openStationDialog();
        final EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.find_bus_station_search_editText);
        // Both spellings must match only İstanbul: Turkish rules lower-case İ to a plain i, while
        // default lower-casing of "İST" gives an i followed by a combining dot.
        for (final String query : new String[]{"ist", "İST"}) {
            search.setText(query);
            // The list updates asynchronously, so the test waits for exactly one row instead of
            // reading it at once.
            TestHelper.idleUntil(() -> stations.getAdapter().getItemCount() == 1);
            assertEquals(Arrays.asList("İstanbul Esenler Otogarı"), names(stations));
            search.setText("");
            // Clearing the query must bring all six stations back before the next spelling is
            // tried.
            TestHelper.idleUntil(() -> stations.getAdapter().getItemCount() == 6);
        }
    }

    @Test
    public void unknownOriginShowsTheServiceErrorInAnAlert() {
        final BusStation unknown = new BusStation();
        unknown.id = "99";
        unknown.name = "Nowhere";
        // Setting the origin on the view model directly, with an id the stub does not serve,
        // starts the destinations request that fails.
        home.getViewModel().origin.setValue(unknown);

        // The wait also requires the message view, so a dialog without the alert layout does not
        // end it.
        TestHelper.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_alert_message_textView) != null);
        final TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_alert_message_textView);
        // The alert shows the service's own error text word for word.
        assertEquals("No bus routes from station 99.", message.getText().toString());
    }

    @Test
    public void corporateButtonOpensTheCorporatePageInTheWebView() {
        home.findViewById(R.id.corporate_open_button).performClick();
        // Robolectric records started intents instead of opening them, so the web view screen is
        // built from this intent by hand.
        final Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        final WebViewActivity webViewActivity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        final WebView webView = webViewActivity.findViewById(R.id.web_view_webView);
        // The last URL loaded must be the corporate_url resource.
        assertEquals(home.getString(R.string.corporate_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void supportButtonOpensTheDialerOnTheNumber() {
        ((ViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.support_line_call_button).performClick();

        final Intent intent = shadowOf(home).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + home.getString(R.string.support_line_number), intent.getDataString());
    }
}
