/*
 * Checks three WidgetUtils helpers under Robolectric. The activity is found behind layers of
 * context wrappers, and a view without one throws. The ripple background is a state list whose
 * disabled entry is a rounded rectangle tinted towards white. Styled attributes are handed to a
 * callback and recycled once it returns.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.cytavex.android.obiletpartnerapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetUtilsTest {

    /**
     * The application context is not an Activity, which the failing lookup below relies on.
     */
    private final Context application = RuntimeEnvironment.getApplication();

    @Test
    public void activityIsFoundThroughWrappedContextsAndMissingOneThrows() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity sits two wrappers deep, so the lookup has to unwrap base contexts rather
        // than only checking the view's own context.
        final View view = new View(new ContextThemeWrapper(new ContextWrapper(activity), R.style.AppTheme));
        assertSame(activity, WidgetUtils.getActivityFromView(view));
        try {
            WidgetUtils.getActivityFromView(new View(application));
            fail();
        } catch (RuntimeException expected) {
            // The thrown message is required to mention activity.
            assertTrue(expected.getMessage().contains("activity"));
        }
    }

    @Test
    public void rippleBackgroundIsRoundedAndTurnsHalfwayToWhiteWhenDisabled() {
        final View view = new View(application);
        // Only the corner radius of 8 and the blue color are checked below, through the disabled
        // state.
        WidgetUtils.applyRippleDrawable(view, 8, 2, Color.BLACK, Color.BLUE, Color.RED);
        final StateListDrawable background = (StateListDrawable) view.getBackground();

        assertTrue(background.getCurrent() instanceof RippleDrawable);
        // Disabling the view changes its drawable state, so the state list switches to its
        // disabled entry.
        view.setEnabled(false);
        final GradientDrawable disabled = (GradientDrawable) background.getCurrent();
        // Blending blue halfway to white gives 0xFF7F7FFF, since red and green each go from 0 to
        // 127 after truncation.
        assertEquals(ColorUtils.blendARGB(Color.BLUE, Color.WHITE, 0.5f), disabled.getColor().getDefaultColor());
        assertEquals(GradientDrawable.RECTANGLE, disabled.getShape());
        assertEquals(8, disabled.getCornerRadius(), 0);
    }

    @Test
    public void styledAttributesAreReadAndThenRecycled() {
        final Context themed = new ContextThemeWrapper(application, R.style.AppTheme);
        final TypedArray[] read = new TypedArray[1];
        // The array is stored past the callback so the next call can show it is already recycled
        // once readStyledAttributes returns.
        WidgetUtils.readStyledAttributes(themed, new int[]{R.attr.colorPrimary}, a -> read[0] = a);
        try {
            read[0].getColor(0, 0);
            fail();
        } catch (RuntimeException recycled) {
            // Using the array after the callback must fail with a message that mentions recycled.
            assertTrue(recycled.getMessage().contains("recycled"));
        }

        final int[] color = new int[1];
        WidgetUtils.readStyledAttributes(themed, new int[]{R.attr.colorPrimary}, a -> color[0] = a.getColor(0, 0));
        // In AppTheme, colorPrimary resolves to the same value as the colorPrimary color resource.
        assertEquals(ContextCompat.getColor(application, R.color.colorPrimary), color[0]);
        // The view overload reads nothing without an AttributeSet.
        WidgetUtils.readStyledAttributes(new View(themed), null, new int[]{R.attr.colorPrimary}, a -> fail());
    }
}
