/*
 * Drives the alert and loading-indicator presenters of a WebViewActivity under Robolectric. The
 * alert tests read the dialog's views and check that each button emits its own number and closes
 * the dialog. The indicator tests check that touches are blocked at once while the dialog appears
 * only after the main looper runs. If hide comes before that run, or before the delay ends, no
 * dialog ever appears.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.BundleConstant;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.reactivex.observers.TestObserver;

/**
 * The presenters as a screen gets them injected.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    private WebViewActivity activity;

    @Before
    public void setUp() {
        // about:blank gives the web view screen a URL with no network behind it; the activity
        // serves only as the host of the injected presenters.
        activity = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra(BundleConstant.WEB_VIEW_URL, "about:blank")).setup().get();
    }

    private static Dialog shownDialog() {
        // Queued main-looper work runs first, so a dialog that a presenter posted is showing. A
        // missing dialog fails below with a NullPointerException, and a hidden one fails the
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(final Dialog dialog, final int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void clientAlertShowsItsTextsAndImageAndTheBasicButtonEmitsOne() {
        // test() subscribes at once and records every value the alert's buttons emit; the trailing
        // "Sorry" ends up as the title.
        final TestObserver<Integer> buttons = activity.alertPresenter.presentWithMessage("No seats left", MessageType.ERROR, AlertType.CLIENT, "Sorry").test();
        final Dialog dialog = shownDialog();

        assertEquals("Sorry", text(dialog, R.id.alert_dialog_alert_title_textView));
        assertEquals("No seats left", text(dialog, R.id.alert_dialog_alert_message_textView));
        // With no button texts given, the basic button shows the close string and the action
        // button is hidden.
        assertEquals(activity.getString(R.string.close), text(dialog, R.id.alert_dialog_alert_basic_button));
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_dialog_alert_action_button).getVisibility());
        final ImageView typeImage = dialog.findViewById(R.id.alert_dialog_alert_type_imageView);
        // getCreatedFromResId tells which resource the drawable came from: the ERROR type picks
        // ic_error_alert.
        assertEquals(R.drawable.ic_error_alert, shadowOf(typeImage.getDrawable()).getCreatedFromResId());
        assertNotNull(((ImageView) dialog.findViewById(R.id.alert_dialog_close_imageView)).getDrawable());

        dialog.findViewById(R.id.alert_dialog_alert_basic_button).performClick();
        // The basic button emits 1, and the click alone dismisses the dialog.
        buttons.assertValue(1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionButtonEmitsZeroAndCloseEmitsTwoEachDismissing() {
        // Each row pairs a view id with the value it must emit: 0 for the action button and 2 for
        // the close icon. The basic button's 1 is covered in the test above.
        final int[][] cases = {{R.id.alert_dialog_alert_action_button, 0}, {R.id.alert_dialog_close_imageView, 2}};
        for (final int[] buttonAndValue : cases) {
            // The two extra strings are button texts, and "Now" lands on the action button, which
            // is therefore visible here.
            final TestObserver<Integer> buttons = activity.alertPresenter.presentWithMessage("Message", MessageType.WARNING, AlertType.CLIENT, "Title", "Later", "Now").test();
            final Dialog dialog = shownDialog();
            assertEquals("Now", text(dialog, R.id.alert_dialog_alert_action_button));
            dialog.findViewById(buttonAndValue[0]).performClick();
            buttons.assertValue(buttonAndValue[1]);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void serviceAlertColoursItsBandByTypeAndHidesWhatIsEmpty() {
        // A null message with SUCCESS shows the band in colorSecondary and the approve icon, and
        // hides the empty title and message views.
        activity.alertPresenter.presentWithMessage(null, MessageType.SUCCESS, AlertType.SERVICE);
        final Dialog success = shownDialog();
        final View band = success.findViewById(R.id.alert_dialog_alert_type_background);
        assertEquals(View.VISIBLE, band.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.colorSecondary), ((ColorDrawable) band.getBackground()).getColor());
        assertEquals(View.GONE, success.findViewById(R.id.alert_dialog_alert_title_textView).getVisibility());
        assertEquals(View.GONE, success.findViewById(R.id.alert_dialog_alert_message_textView).getVisibility());
        assertEquals(R.drawable.ic_approve_alert, shadowOf(((ImageView) success.findViewById(R.id.alert_dialog_alert_type_imageView)).getDrawable()).getCreatedFromResId());

        // With INFO, both the coloured band and the type image are hidden.
        activity.alertPresenter.presentWithMessage("Message", MessageType.INFO, AlertType.SERVICE);
        final Dialog info = shownDialog();
        assertEquals(View.GONE, info.findViewById(R.id.alert_dialog_alert_type_background).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.alert_dialog_alert_type_imageView).getVisibility());
        // The default INFO title is checked on the implementation class directly.
        assertEquals("Information", ((AlertPresenterImpl) activity.alertPresenter).titleForMessageType(MessageType.INFO));
    }

    @Test
    public void indicatorBlocksTouchesAtOnceShowsOnTheNextPassAndHideUndoesBoth() {
        activity.indicatorPresenter.present();
        // present() sets FLAG_NOT_TOUCHABLE on the activity window synchronously, while no dialog
        // exists yet.
        assertTrue((activity.getWindow().getAttributes().flags & FLAG_NOT_TOUCHABLE) != 0);
        assertNull(ShadowDialog.getLatestDialog());

        // The indicator dialog itself appears only once the looper has run.
        final Dialog indicator = shownDialog();
        assertNotNull(((ImageView) indicator.findViewById(R.id.animation_view_loading)).getDrawable());

        activity.indicatorPresenter.hide();
        assertFalse(indicator.isShowing());
        // One hide() both dismisses the dialog and clears the touch flag.
        assertEquals(0, activity.getWindow().getAttributes().flags & FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void indicatorHiddenBeforeItsPassOrDelayNeverShows() {
        activity.indicatorPresenter.present();
        activity.indicatorPresenter.hide();
        // Running the looper after hide shows that the pending show was dropped, not merely
        // delayed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        activity.indicatorPresenter.presentWithDelay(500);
        activity.indicatorPresenter.hide();
        // idleFor moves the looper clock forward one second, past the 500 ms delay, so any show
        // that hide had not cancelled would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        // The touch flag is clear at the end of the delayed case too.
        assertEquals(0, activity.getWindow().getAttributes().flags & FLAG_NOT_TOUCHABLE);
    }
}
