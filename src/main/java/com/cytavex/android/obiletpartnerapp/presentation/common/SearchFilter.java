/*
 * Filters a recycler adapter's items against a text constraint, and subclasses decide per item
 * through searchCondition. It keeps the unfiltered data, either copied from the adapter at
 * construction or taken from the caller. Each new constraint is therefore tested against the full
 * set rather than the last result. performFiltering builds the list of matches in the original
 * order, and publishResults hands that list to the adapter through setItems.
 */
package com.cytavex.android.obiletpartnerapp.presentation.common;

import android.widget.Filter;

import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchFilter<TModel> extends Filter {

    protected CytavexRecyclerViewAdapter<TModel, ? extends CytavexViewHolder> adapter;
    private List<TModel> originalData = new ArrayList<>();

    public SearchFilter (CytavexRecyclerViewAdapter<TModel, ? extends CytavexViewHolder> adapter) {
        this.adapter = adapter;
        // Copies the items present now, so later setItems calls with filtered lists do not shrink
        // the data searched.
        this.originalData.addAll(adapter.getItems());
    }

    public SearchFilter(CytavexRecyclerViewAdapter<TModel, ? extends CytavexViewHolder> adapter, List<TModel> originalData) {
        this.adapter = adapter;
        // The list is kept by reference, so items the caller adds to it later are searched too.
        this.originalData = originalData;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        Filter.FilterResults results = new Filter.FilterResults();

        List<TModel> filterResult = new ArrayList<>();
        // Every item is tested against the condition; for example, a condition that matches all
        // items returns the whole list.
        for (int index = 0; index < originalData.size(); index++) {
            TModel model = originalData.get(index);

            if (searchCondition(model, constraint)) {
                filterResult.add(model);
            }
        }

        results.count = filterResult.size();
        results.values = filterResult;

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // The unchecked cast holds because values is always the list built in performFiltering.
        adapter.setItems((List<TModel>)results.values);
    }

    public abstract boolean searchCondition(TModel model, CharSequence constraint);
}
