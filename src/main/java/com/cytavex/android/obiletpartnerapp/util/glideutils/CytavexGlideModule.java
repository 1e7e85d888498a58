package com.cytavex.android.obiletpartnerapp.util.glideutils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * The app's Glide module; Glide's processor makes GlideApp from it.
 */
@GlideModule
public class CytavexGlideModule extends AppGlideModule {

    /**
     * Teaches Glide to read SVG files and draw them as a PictureDrawable.
     */
    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide, @NonNull final Registry registry) {
        // The transcoder turns a parsed SVG into a PictureDrawable. append adds the stream decoder
        // after the decoders Glide already has for InputStream.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    /**
     * Returns false: the app declares no Glide modules in its manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
