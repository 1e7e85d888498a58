/*
 * Reads the stations that the splash screen stored, lists them, and narrows the list through a
 * SearchFilter each time the search text changes. Tapping a row writes that station to the shared
 * HomeViewModel's origin, which SearchBusFragment observes, and then closes the dialog. The dialog
 * must be shown from within HomeActivity, since it casts its activity to reach the local storage
 * and the view model.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageConstant;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.common.SearchFilter;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.CytavexDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter.BusStationAdapter;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

import java.util.Arrays;

/**
 * Lists the stored stations, filtered as the user types; the station tapped becomes Home's origin.
 */
public class FindBusStationDialogFragment extends CytavexDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_find_bus_station, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if another activity hosts the dialog.
        final HomeActivity activity = (HomeActivity) requireActivity();
        // Reads under the same key that SplashActivity stores the list with, passing an empty
        // array as the default.
        final BusStation[] busStations = activity.localStorage.getObject(LocalStorageConstant.BUS_LOCATIONS, BusStation[].class, new BusStation[0]);

        final BusStationAdapter adapter = new BusStationAdapter(busStation -> {
            // Setting the value notifies observers such as SearchBusFragment, which then loads the
            // destinations for this station. dismiss comes after, so the dialog closes once the
            // pick is recorded.
            activity.getViewModel().origin.setValue(busStation);
            dismiss();
        });
        // Arrays.asList wraps the array as a fixed-size list, in stored order.
        adapter.setItems(Arrays.asList(busStations));
        // The filter is given the adapter so that it can work on the adapter's list. A station
        // passes when StringUtils.contains finds the typed text in its name.
        final SearchFilter<BusStation> searchFilter = new SearchFilter<BusStation>(adapter) {
            @Override
            public boolean searchCondition(final BusStation busStation, final CharSequence constraint) {
                return StringUtils.contains(busStation.name, constraint.toString());
            }
        };

        final RecyclerView recyclerView = view.findViewById(R.id.find_bus_station_recyclerView);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        final EditText searchEditText = view.findViewById(R.id.find_bus_station_search_editText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Runs after every edit, including one that empties the box, which passes an empty
                // text to the filter.
                searchFilter.filter(s);
            }
        });
    }
}
