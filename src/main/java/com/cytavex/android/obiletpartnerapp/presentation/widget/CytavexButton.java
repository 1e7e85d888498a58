package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, so that its look can be changed in one place.
 */
public class CytavexButton extends AppCompatButton {

    public CytavexButton(final Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor when the button is declared in a layout
     * file.
     */
    public CytavexButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
