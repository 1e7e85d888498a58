package com.cytavex.android.obiletpartnerapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the given context for its whole life and asks it for connectivity on every call.
 */
public class NetworkUtils {

    private final Context context;

    public NetworkUtils(final Context context) {
        this.context = context;
    }

    /**
     * Returns whether the active network is connected; false when there is no active network.
     */
    public boolean isNetworkConnected() {
        // Asked on each call, so the answer holds only at that moment. getActiveNetworkInfo needs
        // the ACCESS_NETWORK_STATE permission.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
