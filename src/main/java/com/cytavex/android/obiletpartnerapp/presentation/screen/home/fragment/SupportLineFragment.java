/*
 * Inflates the support page and wires its call button to open the dialer with the
 * support_line_number string as a tel: URI.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;

/**
 * Shows the support line's number, with a button that opens the dialer on it.
 */
public class SupportLineFragment extends CytavexFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_support_line, container, false);
        // ACTION_DIAL only fills in the number in the dialer and leaves placing the call to the
        // user, so no call permission is needed.
        view.findViewById(R.id.support_line_call_button).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.support_line_number)))));
        return view;
    }
}
