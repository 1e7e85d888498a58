package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's imageview, so that its look can be changed in one place.
 */
public class CytavexImageView extends AppCompatImageView {

    public CytavexImageView(final Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor when the image view is declared in a
     * layout file.
     */
    public CytavexImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
