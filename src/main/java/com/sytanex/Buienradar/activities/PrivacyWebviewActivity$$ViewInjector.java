/*
 * Binds PrivacyWebviewActivity's WebView field and puts a click listener on a second view that
 * calls onBackButtonClicked; reset clears only mWebView, as the listener is held by the view, not
 * a field.
 */
package com.sytanex.Buienradar.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife.Finder;

public class PrivacyWebviewActivity$$ViewInjector {
    /**
     * target is final so the anonymous listener below can capture it.
     */
    public static void inject(Finder finder, final PrivacyWebviewActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624037, "field 'mWebView'");
        target.mWebView = (WebView)view;
        view = finder.findRequiredView(source, 2131624036, "method 'onBackButtonClicked'");
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    target.onBackButtonClicked();
                }
            });
    }

    public static void reset(PrivacyWebviewActivity target) {
        target.mWebView = null;
    }
}
