/*
 * Shows the about screen: two bundled HTML assets are read and rendered as styled text into their
 * TextViews, and the installed version name is formatted into a third. All work happens once in
 * onCreateView after the views are bound; refreshContent and releaseViews do nothing, and the
 * options menu is emptied.
 */
package com.sytanex.Buienradar.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.CLog;

import java.io.IOException;
import java.io.InputStream;

public class AboutFragment extends BrFragment {
    public static final String TAG = AboutFragment.class.getSimpleName();

    public static AboutFragment newInstance(Bundle arguments) {
        AboutFragment instance = new AboutFragment();
        if (arguments != null)
            instance.setArguments(arguments);

        return instance;
    }

    TextView disclaimer;
    TextView privacyAndCookies;

	TextView version;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Fills the view fields from rootView; every TextView use below depends on this running
        // first.
        ButterKnife.inject(this, rootView);

        CLog.d(TAG, "Loading about fragment...");
        try {
            InputStream input = activity.getAssets().open("Disclaimer.html");
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8
            // in one pass; an IOException on the first asset skips the second too, leaving both
            // texts unset.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();

            String disclaimerContent = new String(buffer, "utf-8");
            disclaimer.setText(Html.fromHtml(disclaimerContent));

            input = activity.getAssets().open("Privacy.html");
            size = input.available();
            buffer = new byte[size];
            input.read(buffer);
            input.close();

            String privacyContents = new String(buffer, "utf-8");
            privacyAndCookies.setText(Html.fromHtml(privacyContents));
        } catch (IOException e) {
            CLog.error(TAG, "Problem reading assets file", e);
        }

		try {
			// Looks up this app's own package with no extra flags; versionName is inserted into
			// the app_version string resource, which serves as the format pattern.
			String versionName = version.getContext().getPackageManager().getPackageInfo(version.getContext().getPackageName(), 0).versionName;
			String versionString = String.format(getString(R.string.app_version), versionName);
			version.setText(versionString);
		} catch (PackageManager.NameNotFoundException e) {
			CLog.error(TAG, "Unable to get Version code", e);
		}

        return rootView;
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // setHasOptionsMenu(true) makes this callback run; clearing removes every item added
        // before it, so the about page shows no menu actions.
        menu.clear();
    }

    @Override
    public void releaseViews() {

    }
}
