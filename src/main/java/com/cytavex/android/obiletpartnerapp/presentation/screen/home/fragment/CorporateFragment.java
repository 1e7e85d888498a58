/*
 * Inflates the corporate page and wires its button to start WebViewActivity. The corporate_url
 * string resource goes under BundleConstant.WEB_VIEW_URL, the key WebViewActivity reads to load
 * the page.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.constant.BundleConstant;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;

/**
 * Tells of the operator, with a button that opens its corporate page.
 */
public class CorporateFragment extends CytavexFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_corporate, container, false);
        // The URL is read from the fragment's resources at click time, not when the view is made.
        view.findViewById(R.id.corporate_open_button).setOnClickListener(v -> startActivity(new Intent(getContext(), WebViewActivity.class)
                .putExtra(BundleConstant.WEB_VIEW_URL, getString(R.string.corporate_url))));
        return view;
    }
}
