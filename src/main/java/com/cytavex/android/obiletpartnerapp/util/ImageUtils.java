package com.cytavex.android.obiletpartnerapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.cytavex.android.obiletpartnerapp.util.glideutils.GlideApp;
import com.cytavex.android.obiletpartnerapp.util.glideutils.SvgSoftwareLayerSetter;

import java.util.concurrent.ExecutionException;

public class ImageUtils {

    /**
     * Loads a drawable resource through Glide so it goes through the same pipeline as remote
     * images; a null view is ignored.
     */
    public static void resDrawableToImageView(final ImageView imageView, final int resId) {
        if (imageView == null) return;
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }

    /**
     * @param imageView   image veri setlenecek image view
     * @param url         resmin adresi
     * @param placeholder resim dowload edilene kadar gösterilecek geçici resim
     */
    public static void urlToImageView(final ImageView imageView, final String url, @DrawableRes final int placeholder) {
        // A null view or url does nothing, so the view keeps whatever image it already shows.
        if (imageView == null || url == null) return;
        // Placeholder shows until the download finishes; DiskCacheStrategy.ALL keeps both the
        // source and the transformed result on disk.
        Glide.with(imageView.getContext())
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .apply(new RequestOptions()
                        .placeholder(AppCompatResources.getDrawable(imageView.getContext(), placeholder))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    /**
     * Same as the placeholder overload but with no placeholder, and the image is scaled with
     * centerInside so it is never cropped.
     */
    public static void urlToImageView(final ImageView imageView, final String url) {
        if (imageView == null || url == null) return;
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .centerInside())
                .into(imageView);
    }

    /**
     * PictureDrawable output comes from the app's generated GlideApp; SvgSoftwareLayerSetter is
     * attached as the request listener before loading.
     */
    public static void urlSVGToImageView(final ImageView imageView, final String url) {
        if (imageView == null || url == null) return;
        GlideApp.with(imageView.getContext())
                .as(PictureDrawable.class)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new SvgSoftwareLayerSetter())
                .load(url)
                .priority(Priority.HIGH)
                .centerInside()
                .into(imageView);
    }

    /**
     * @param context    image veriyi download edecek context
     * @param url        image veri adresi
     * @param target     simple target, download işlevi sonrası veri setlenecek image view yoksa
     *                   alınan drawable(image) bu simple target'ta kullanılbilir
     */
    public static void urlToTarget(final Context context, @NonNull final String url, final SimpleTarget<Drawable> target) {
        // No null checks here, so callers must pass a non-null context and url; the result is
        // delivered to the target instead of a view.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH))
                .into(target);
    }

    /**
     * @param context veriyi önbelleğe indirecek context
     * @param url     image veri adresi
     */
    public static void downloadImageToCache(final Context context, final String url) {
        // Only warms Glide's cache for the url; nothing is displayed, and a later load of the same
        // url with the same options can be served from cache.
        if (url == null) return;
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH))
                .preload();
    }

    /**
     * @param context adresten veri indirecek context
     * @param url     image veriyi download edecek adres
     * @return image data(drawable)
     * @throws ExecutionException
     * @throws InterruptedException
     */
    public static Drawable downloadImageDrawable(final Context context, @NonNull final String url) throws ExecutionException, InterruptedException {
        // Blocks the calling thread until the download ends, so this must not run on the main
        // thread.
        return Glide.with(context)
                .load(url)
                .submit()
                .get();
    }

    /**
     * @param context image veriyi alacak context
     * @param url     image veri adresi
     * @return image bitmap, hata olursa null gelecek
     */
    public static Bitmap downloadImageBitmap(final Context context, @NonNull final String url) {
        // Stays null when the download fails or is interrupted, which makes the method return
        // null.
        Drawable drawable = null;
        try {
            drawable = downloadImageDrawable(context, url);
        } catch (InterruptedException | ExecutionException e) {
            // The exception is only logged; if interrupted, the thread's interrupt flag is not
            // restored here.
            e.printStackTrace();
        }
        // Any other drawable type, such as an animated GIF, has no single bitmap and gives null.
        return drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
