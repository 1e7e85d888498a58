/*
 * Loads images through ImageUtils in Robolectric and checks what each ImageView ends up showing. A
 * red PNG is served from a loopback HTTP server, while the SVG and GIF are written to a per-test
 * temporary folder. Views are laid out at a fixed size before loading, and the test waits through
 * TestHelper.idleUntil until the asynchronous loads land. The GIF case expects a null bitmap. The
 * null case expects calls with a null view or URL to leave the view's existing drawable untouched.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.TestHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Native graphics make Bitmap.compress and getPixel work on real pixel data, which the red-pixel
 * check on the loaded PNG depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    /**
     * A fresh directory is made for each test and deleted after it, so the station files of one
     * test never meet another's.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns a laid out view, so that Glide knows the size to load for.
     */
    private static ImageView imageView() {
        final ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        // EXACTLY specs fix the measured size at 48 by 48 pixels whatever the content, and layout
        // then gives the view matching non-zero bounds.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        imageView.layout(0, 0, 48, 48);
        return imageView;
    }

    /**
     * Returns the image that the view shows once its cross-fade ends.
     */
    private static Drawable shown(final ImageView imageView) {
        final Drawable drawable = imageView.getDrawable();
        // Layer 1 is the second layer, the one a cross-fade ends on; a drawable that is not a
        // transition is returned as it is.
        return drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable).getDrawable(1) : drawable;
    }

    @Test
    public void pngOverHttpAndSvgFileReachTheImageView() throws Exception {
        final Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The bitmap is 8 by 8 pixels and filled red so the loaded image can be told apart from
        // the placeholder by one pixel.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG comes over HTTP, as the app's images do.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/station.png", exchange -> {
            // The exact body length is sent before the body, so the response carries a
            // Content-Length rather than chunked encoding.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        final File svg = folder.newFile("station.svg");
        Files.write(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"8\" height=\"8\"><rect width=\"8\" height=\"8\" fill=\"red\"/></svg>".getBytes(StandardCharsets.UTF_8));

        final ImageView pngView = imageView();
        final ImageView svgView = imageView();
        ImageUtils.urlToImageView(pngView, "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/station.png", R.drawable.ic_loading);
        ImageUtils.urlSVGToImageView(svgView, Uri.fromFile(svg).toString());
        try {
            // The placeholder is a bitmap too: only the red one is the loaded PNG.
            TestHelper.idleUntil(() -> shown(pngView) instanceof BitmapDrawable && ((BitmapDrawable) shown(pngView)).getBitmap().getPixel(4, 4) == Color.RED && svgView.getDrawable() != null);
        } finally {
            // Stopping in finally shuts the server down even when the wait fails; 0 means it does
            // not wait for open exchanges to finish.
            server.stop(0);
        }

        // Besides the PictureDrawable, the test expects the SVG view to have been switched to a
        // software layer.
        assertTrue(shown(svgView) instanceof PictureDrawable);
        assertEquals(View.LAYER_TYPE_SOFTWARE, svgView.getLayerType());
    }

    @Test
    public void aGifIsNoBitmapAndDownloadsAsNull() throws Exception {
        // A 1x1 GIF: Glide decodes it to a GifDrawable.
        final File gif = folder.newFile("station.gif");
        Files.write(gif.toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
                0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b});
        // The download blocks its thread, so it runs off the main one.
        final Future<Bitmap> bitmap = Executors.newSingleThreadExecutor().submit(() -> ImageUtils.downloadImageBitmap(RuntimeEnvironment.getApplication(), Uri.fromFile(gif).toString()));
        TestHelper.idleUntil(bitmap::isDone);

        // The GIF decodes to something that is not a bitmap, and the download reports that as null
        // rather than throwing.
        assertNull(bitmap.get());
    }

    @Test
    public void nullViewsAndUrlsAreIgnored() {
        final ImageView imageView = imageView();
        imageView.setImageResource(R.drawable.ic_close);
        // A known drawable is kept so that assertSame can prove by identity that none of the calls
        // below replaced it.
        final Drawable before = imageView.getDrawable();

        // These calls cover a null view and a null URL across every loader overload, with and
        // without a placeholder.
        ImageUtils.resDrawableToImageView(null, R.drawable.ic_loading);
        ImageUtils.urlToImageView(null, "file:///station.png");
        ImageUtils.urlToImageView(imageView, null);
        ImageUtils.urlToImageView(imageView, null, R.drawable.ic_loading);
        ImageUtils.urlSVGToImageView(imageView, null);
        assertSame(before, imageView.getDrawable());
    }
}
