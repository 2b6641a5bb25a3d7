/*
 * Shows a single web page whose address comes from the launching intent's EXTRA_URL extra, in a
 * full-screen WebView with JavaScript and DOM storage enabled; links followed inside the page keep
 * loading in the same view, and phones are locked to portrait.
 */
package nl.elletec.buienradar.ui.about;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nl.elletec.buienradar.BuienradarApplication;

public class AboutWebViewActivity extends AppCompatActivity {

	public static final String EXTRA_URL = "nl.elletec.buienradar.EXTRA_URL";

	private WebView webView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		webView = new WebView(this);
		setContentView(webView);
		readUrlFromIntent();
		// Returning true after loading the link here keeps navigation inside this WebView instead
		// of handing the link to another app.
		webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		lockPortraitOnPhone();
		// Loaded last, after the URL is read and the client and settings are in place, so the
		// first page already uses them.
		webView.loadUrl(url);
	}

	private void lockPortraitOnPhone() {
		if (!BuienradarApplication.getInstance().isTablet()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	private void readUrlFromIntent() {
		url = getIntent().getStringExtra(EXTRA_URL);
	}
}
