/*
 * Wires the origin field to open the station dialog, and observes the shared HomeViewModel's
 * origin, so each station picked there triggers loadDestinations. That method asks the view model
 * for the routes from the origin and shows the activity's indicator while waiting. On success it
 * fills the destination list; on error it shows an alert. Each request's subscription goes into
 * one CompositeDisposable, cleared when the view goes. The fragment must live in HomeActivity, as
 * it casts its activity.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter.BusStationAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Lists the stations that a bus goes to from the origin picked in the station dialog.
 */
public class SearchBusFragment extends CytavexFragment {

    /**
     * Holds the route requests. clear, unlike dispose, leaves it usable, so requests made after
     * the view is recreated can still be added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built with no listener, so destination rows do not react to clicks. As a field it outlives
     * the view, so its items remain when the ViewPager recreates the view.
     */
    private final BusStationAdapter destinationAdapter = new BusStationAdapter(null);
    /**
     * Set in onViewCreated before the observer is registered, so loadDestinations always finds it
     * for the current view.
     */
    private CytavexTextView originTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_bus, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        originTextView = view.findViewById(R.id.search_bus_origin_textView);
        // Shown with the child fragment manager and no tag. The dialog returns its pick through
        // the view model's origin, not to this fragment.
        originTextView.setOnClickListener(v -> new FindBusStationDialogFragment().show(getChildFragmentManager(), null));

        final RecyclerView destinationsRecyclerView = view.findViewById(R.id.search_bus_destinations_recyclerView);
        destinationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is a field, so a recreated view reattaches the same list of destinations.
        destinationsRecyclerView.setAdapter(destinationAdapter);

        ((HomeActivity) requireActivity()).getViewModel().origin.observe(getViewLifecycleOwner(), this::loadDestinations);
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests before the view is released, so a result that comes later does
        // not reach the list.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Shows the origin and lists its destinations, with the indicator showing meanwhile; a failure
     * shows its message in an alert.
     */
    private void loadDestinations(final BusStation origin) {
        // The observer runs only while the view lifecycle is active, so the fragment is attached
        // to its host here.
        final HomeActivity activity = (HomeActivity) requireActivity();
        originTextView.setText(origin.name);
        // Shown before the request; doOnEvent below hides it on success or error, before the
        // subscriber runs.
        activity.indicatorPresenter.present();
        // Each new origin starts a new request, and its subscription is added alongside any
        // earlier one still pending.
        disposables.add(activity.getViewModel().getBusRoutes(origin)
                .doOnEvent((destinations, throwable) -> activity.indicatorPresenter.hide())
                .subscribe(destinationAdapter::setItems, throwable -> {
                    final String message = activity.errorMessageFactory.create(activity, throwable);
                    // When the factory returns null no alert is shown; the indicator is already
                    // hidden by then.
                    if (message != null) {
                        activity.alertPresenter.presentWithMessage(message, MessageType.ERROR, AlertType.SERVICE, getString(MessageType.ERROR.getValue()));
                    }
                }));
    }
}
