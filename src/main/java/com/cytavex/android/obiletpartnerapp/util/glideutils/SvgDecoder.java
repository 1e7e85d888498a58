package com.cytavex.android.obiletpartnerapp.util.glideutils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an SVG document from a stream.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    /**
     * Accepts every stream without looking at it. Whether the data is SVG is only known once
     * decode parses it.
     */
    @Override
    public boolean handles(@NonNull final InputStream source, @NonNull final Options options) {
        return true;
    }

    /**
     * Returns the parsed document; text that is not SVG fails the load with an IOException.
     */
    @Override
    public Resource<SVG> decode(@NonNull final InputStream source, final int width, final int height, @NonNull final Options options) throws IOException {
        try {
            // width and height are not used. The document keeps its own size, and the transcoder
            // does no scaling.
            return new SimpleResource<>(SVG.getFromInputStream(source));
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
