package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters; the list shows the items as they are set.
 */
public abstract class CytavexRecyclerViewAdapter<TModel, VH extends CytavexViewHolder> extends RecyclerView.Adapter<VH> {

    private List<TModel> items = new ArrayList<>();

    /**
     * Returns the live list; changes made to it show only after a notify call.
     */
    public List<TModel> getItems() {
        return items;
    }

    /**
     * Keeps the list, not a copy, and redraws the whole list.
     */
    public void setItems(final List<TModel> items) {
        // A null list makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
