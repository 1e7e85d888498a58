/*
 * Helpers for custom views and backgrounds. Styled attributes are read through a callback, and the
 * TypedArray is recycled when it returns or throws. Another helper walks a view's context chain to
 * find its Activity. The background builders make rounded rectangles with a paler disabled state,
 * plus touch feedback: a RippleDrawable on Lollipop and later, or a pressed/focused/activated
 * state list before that. applyRippleDrawable is the public entry that puts these pieces together.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.core.graphics.ColorUtils;

public class WidgetUtils {

    /**
     * This dispose obtainStyledAttributes situation
     *
     * @param context  Context
     * @param attrs    Attributes
     * @param callback Callback listener
     */
    public static void readStyledAttributes(final Context context, final int[] attrs, final StyledAttributesCallback callback) {
        // The TypedArray is valid only inside the callback. Once it is recycled here, callers must
        // not keep a reference to it.
        final TypedArray a = context.obtainStyledAttributes(attrs);
        try {
            callback.styledAttributes(a);
        } finally {
            a.recycle();
        }
    }

    /**
     * This dispose obtainStyledAttributes situation
     *
     * @param view     View
     * @param attrSet  AttributeSet
     * @param attrs    Attributes
     * @param callback Callback listener
     */
    public static void readStyledAttributes(final View view, final AttributeSet attrSet, final @StyleableRes int[] attrs, final StyledAttributesCallback callback) {
        // -1 for both means "no default style", which selects the two-argument
        // obtainStyledAttributes below.
        readStyledAttributes(view, attrSet, attrs, -1, -1, callback);
    }

    /**
     * This dispose obtainStyledAttributes situation
     *
     * @param view         View
     * @param attrSet      AttributeSet
     * @param attrs        Attributes
     * @param defStyleAttr style attribute
     * @param defStyleRes  style res
     * @param callback     Callback listener
     */
    public static void readStyledAttributes(final View view, final AttributeSet attrSet, final @StyleableRes int[] attrs, final @AttrRes int defStyleAttr, final @StyleRes int defStyleRes, final StyledAttributesCallback callback) {
        // With no AttributeSet the callback never runs, so any defaults it would assign are not
        // applied.
        if (attrSet == null) return;

        final Context context = view.getContext();
        final TypedArray a;
        // The two-argument call happens only when both are -1. If just one is -1, it is passed as
        // is to the four-argument overload.
        if (defStyleAttr == -1 && defStyleRes == -1) {
            a = context.obtainStyledAttributes(attrSet, attrs);
        } else {
            a = context.obtainStyledAttributes(attrSet, attrs, defStyleAttr, defStyleRes);
        }

        try {
            callback.styledAttributes(a);
        } finally {
            a.recycle();
        }
    }

    public static TypedArray getStyledAttributes(final View view, final AttributeSet attrs, final int[] styleable) {
        // The caller owns the returned TypedArray and must recycle it, unlike
        // readStyledAttributes.
        return view.getContext().getTheme().obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public static TypedArray getStyledAttributes(final View view, final AttributeSet attrs, final int[] styleable, final int defStyleAttr, final int defStyleRes) {
        return view.getContext().getTheme().obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }

    /**
     * Walks the view's context wrappers to find the hosting activity.
     * Throws if no activity is found.
     *
     * @param view
     * @return Activity
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers such as a theme wrapper around an Activity. The loop stops
        // when the base context is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached for views whose chain holds no Activity, such as views built from the
        // application context.
        throw new RuntimeException("Could not found activity from context!");
    }

    public static void applyRippleDrawable(View view, float radius, float strokeWidth, int strokeColor, int drawableColor, int rippleColor) {
        // The disabled fill is the color blended halfway to white. For example, opaque black
        // 0xFF000000 becomes about 0xFF7F7F7F.
        int disableColor = ColorUtils.blendARGB(drawableColor, Color.WHITE, 0.5f);
        StateListDrawable style = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so the disabled entry must come before
        // the empty set, which matches every state.
        style.addState(new int[]{-android.R.attr.state_enabled}, getDrawable(radius, strokeWidth, strokeColor, disableColor));
        style.addState(new int[]{}, getAdaptiveRippleDrawable(radius, strokeWidth, strokeColor, drawableColor, rippleColor));
        view.setBackground(style);
    }

    private static Drawable getAdaptiveRippleDrawable(float radius, float strokeWidth, int strokeColor, int drawableColor, int rippleColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getRippleDrawable(radius, strokeWidth, strokeColor, drawableColor, rippleColor);
        } else {
            return getNormalDrawable(radius, strokeWidth, strokeColor, drawableColor, rippleColor);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getRippleDrawable(float radius, float strokeWidth, int strokeColor, int drawableColor, int rippleColor) {
        GradientDrawable drawable = getDrawable(radius, strokeWidth, strokeColor, drawableColor);
        // In a RippleDrawable the mask only bounds the ripple by its shape and alpha. The ripple
        // color itself comes from the ColorStateList.
        GradientDrawable maskDrawable = getDrawable(radius, strokeWidth, strokeColor, rippleColor);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, maskDrawable);
    }

    private static StateListDrawable getNormalDrawable(float radius, float strokeWidth, int strokeColor, int drawableColor, int rippleColor) {
        GradientDrawable drawable = getDrawable(radius, strokeWidth, strokeColor, drawableColor);
        // The feedback fill is the base color blended halfway toward rippleColor.
        GradientDrawable drawableStateColored = getDrawable(radius, strokeWidth, strokeColor, ColorUtils.blendARGB(drawableColor, rippleColor, 0.5f));
        StateListDrawable style = new StateListDrawable();
        style.addState(new int[]{android.R.attr.state_pressed}, drawableStateColored);
        style.addState(new int[]{android.R.attr.state_focused}, drawableStateColored);
        style.addState(new int[]{android.R.attr.state_activated}, drawableStateColored);
        // The empty state set is the fallback and must stay last, or it would hide the pressed,
        // focused and activated entries.
        style.addState(new int[]{}, drawable);

        return style;
    }

    private static GradientDrawable getDrawable(float radius, float strokeWidth, int strokeColor, int drawableColor) {
        GradientDrawable drawable = new GradientDrawable();
        // Radius and stroke width are in pixels. The stroke is cut to an int, so 1.8f draws 1
        // pixel.
        drawable.setCornerRadius(radius);
        drawable.setColor(drawableColor);
        drawable.setStroke((int) strokeWidth, strokeColor);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Receives the TypedArray while it is still valid, before readStyledAttributes recycles it.
     */
    public interface StyledAttributesCallback {
        void styledAttributes(TypedArray a);
    }
}
