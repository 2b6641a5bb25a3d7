/*
 * Builds the admin screen, whose controls act directly on process-wide state: two checkboxes read
 * and write static flags on MainApplication, one of them also persisting a purchase state, and
 * three buttons refresh the menu fragment, relaunch MainActivity and clear the CacheManager cache.
 * All wiring happens in onCreateView after the views are bound; the remaining overrides are empty
 * or clear the menu.
 */
package com.sytanex.Buienradar.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.MainActivity;
import com.sytanex.Buienradar.managers.BrPreferencesManager;
import com.sytanex.Buienradar.managers.CacheManager;
import com.sytanex.Buienradar.utils.CLog;

import java.util.Date;

public class AdminFragment extends BrFragment {
    public static final String TAG = AdminFragment.class.getSimpleName();

    public static AdminFragment newInstance(Bundle arguments) {
        AdminFragment instance = new AdminFragment();
        if (arguments != null)
            instance.setArguments(arguments);

        return instance;
    }

    CheckBox useDevEnvironmentCheck;
    CheckBox premiumCheck;
    Button refreshMenuButton;
    Button reloadAppButton;
    Button cleanCacheButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_admin, container, false);
        ButterKnife.inject(this, rootView);

        CLog.info(TAG, "Loading ADMIN fragment...");
        // Set the page title
        activity.getSupportActionBar().setTitle(activity.getString(R.string.admin));

        // The initial state comes from the static analyticsEnabled flag before the listener is
        // attached, so setting it here fires nothing; each toggle writes straight back to that
        // flag for the whole process.
        useDevEnvironmentCheck.setChecked(MainApplication.analyticsEnabled);
        useDevEnvironmentCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainApplication.analyticsEnabled = isChecked;
            }
        });

        premiumCheck.setChecked(MainApplication.sessionActive);
        premiumCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // sessionActive is the same static flag BrFragment.loadAd checks to skip ads;
                // checking also stores a purchase stamped with the current time in milliseconds,
                // unchecking stores false with time 0.
                MainApplication.sessionActive = isChecked;
                if (isChecked) {
                    BrPreferencesManager.savePurchaseState(activity.getApplicationContext(), true, new Date().getTime());
                } else {
                    BrPreferencesManager.savePurchaseState(activity.getApplicationContext(), false, 0);
                }
            }
        });

        refreshMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu fragment is found by its tag; if none is attached under that tag the
                // click does nothing.
                MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("BuienradarBR.MENU");
                if (menu != null) {
                    menu.refreshMenu(true, true);
                }
            }
        });

        reloadAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, MainActivity.class);
                // With CLEAR_TOP, activities above an existing MainActivity in this task are
                // finished instead of another copy being stacked on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        cleanCacheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the hosting activity's application context; the click only triggers
                // clearCache and shows no feedback.
                CacheManager.getInstance(activity.getApplicationContext()).clearCache();
            }
        });

        return rootView;
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public void releaseViews() {

    }
}
