package com.cytavex.android.obiletpartnerapp.util.glideutils;

import android.graphics.drawable.PictureDrawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A PictureDrawable can't be drawn on a hardware layer, so the target view gets a software layer
 * while it shows one.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    /**
     * Puts the view back on no layer; returns false so that Glide still shows its error drawable.
     */
    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<PictureDrawable> target, final boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
        // A view that showed an SVG before does not stay on a software layer after a failed load.
        return false;
    }

    /**
     * Puts the view on a software layer; returns false so that Glide still sets the drawable.
     */
    @Override
    public boolean onResourceReady(final PictureDrawable resource, final Object model, final Target<PictureDrawable> target, final DataSource dataSource, final boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Works only with ImageViewTarget targets. For any other target, the cast above throws
        // ClassCastException.
        return false;
    }
}
