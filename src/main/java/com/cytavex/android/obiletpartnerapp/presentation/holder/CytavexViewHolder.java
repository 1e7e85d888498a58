/*
 * Common parent for the holders that CytavexRecyclerViewAdapter subclasses create, each wrapping
 * one item view.
 */
package com.cytavex.android.obiletpartnerapp.presentation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's view holders.
 */
public class CytavexViewHolder extends RecyclerView.ViewHolder {

    public CytavexViewHolder(final View itemView) {
        super(itemView);
    }
}
