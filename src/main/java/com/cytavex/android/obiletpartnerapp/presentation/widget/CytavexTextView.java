package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's textview, so that its look can be changed in one place.
 */
public class CytavexTextView extends AppCompatTextView {

    public CytavexTextView(final Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor when the text view is declared in a
     * layout file.
     */
    public CytavexTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
