package com.cytavex.android.obiletpartnerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its host would: the operator API stub, then the manifest's launcher activity
 * in the real CytavexApplication, following each screen that the app opens until it settles. It
 * prints the screen that shows and what it says, and saves it as target/screen.png. The README's
 * start command runs it; mvn test skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The stub starts first, so api.url is set before the launcher activity makes any request.
        TestHelper.startStub();
        final Application application = RuntimeEnvironment.getApplication();
        Activity activity = launch(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));

        // The app has settled when it opens no screen for two seconds.
        long settledAt = System.currentTimeMillis() + 2000;
        // Idles the main looper in 10 ms steps. Each newly started screen restarts the two-second
        // window, so a chain of screens is followed to the last one.
        while (System.currentTimeMillis() < settledAt) {
            shadowOf(activity.getMainLooper()).idle();
            // getNextStartedActivity removes the intent from the queue, so each started screen is
            // launched only once.
            final Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
                settledAt = System.currentTimeMillis() + 2000;
            }
            Thread.sleep(10);
        }

        final View screen = activity.getWindow().getDecorView();
        // Only the latest dialog is printed, and only while it is still showing.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(screen);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }

        // The bitmap takes the decor view's laid-out size. A width or height of zero makes
        // createBitmap throw IllegalArgumentException.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. If the target folder does not exist,
        // FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static Activity launch(final Intent intent) throws ClassNotFoundException {
        // An intent without a component makes getComponent return null, so this line throws. A
        // class that is not an Activity makes asSubclass throw.
        final Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Opened " + activityClass.getSimpleName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * Prints what each text view on screen under the view says: its text, or its hint when empty.
     */
    private static void printTexts(final View view) {
        // A view with no visible area on screen is skipped, along with everything under it.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            // An empty text falls back to the hint. A view with neither prints nothing.
            final CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (text != null) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
