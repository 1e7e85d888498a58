/*
 * Binds each station to a row whose root view is a TextView showing the station's name. When a
 * listener is given, a click passes that row's station to it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;

/**
 * Lists stations by name; a row is clickable when a listener is given.
 */
public class BusStationAdapter extends CytavexRecyclerViewAdapter<BusStation, CytavexViewHolder> {

    /**
     * May be null, as SearchBusFragment passes; in that case no click handler is ever set on a
     * row.
     */
    private final OnBusStationClickListener onBusStationClickListener;

    public BusStationAdapter(final OnBusStationClickListener onBusStationClickListener) {
        this.onBusStationClickListener = onBusStationClickListener;
    }

    @NonNull
    @Override
    public CytavexViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CytavexViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus_station, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CytavexViewHolder holder, final int position) {
        final BusStation busStation = getItems().get(position);
        ((TextView) holder.itemView).setText(busStation.name);
        if (onBusStationClickListener != null) {
            // The lambda captures the station bound at this position. A recycled row gets a new
            // handler for its new station on each bind.
            holder.itemView.setOnClickListener(v -> onBusStationClickListener.onBusStationClick(busStation));
        }
    }

    public interface OnBusStationClickListener {
        void onBusStationClick(BusStation busStation);
    }
}
