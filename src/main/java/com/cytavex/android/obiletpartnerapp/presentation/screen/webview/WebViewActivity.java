/*
 * Inflates a layout holding one WebView and loads into it the URL passed in the intent, such as
 * the page CorporateFragment sends.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.webview;

import android.os.Bundle;
import android.webkit.WebView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.BundleConstant;

/**
 * Shows the web page whose address comes in the intent under BundleConstant.WEB_VIEW_URL.
 */
public class WebViewActivity extends CytavexActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        final WebView webView = findViewById(R.id.web_view_webView);
        // getStringExtra gives null when the intent lacks the extra.
        webView.loadUrl(getIntent().getStringExtra(BundleConstant.WEB_VIEW_URL));
    }
}
