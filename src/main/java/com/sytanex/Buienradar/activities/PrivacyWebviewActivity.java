/*
 * Shows the page whose address arrives in the launching intent's "url" extra, keeps followed links
 * inside the same WebView and closes on the injected back control.
 */
package com.sytanex.Buienradar.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;

public class PrivacyWebviewActivity extends AppCompatActivity {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Must run after setContentView, because the injector finds views in the inflated layout;
        // mWebView is null until then.
        ButterKnife.inject(this);

        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);

        String url = getIntent().getStringExtra("url");

        mWebView.loadUrl(url);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }

    void onBackButtonClicked() {
        finish();
    }
}
