/*
 * Shows app settings and keeps them in step with values stored in one shared preferences file.
 * onCreateView binds the views, loads each stored value into its control, and only then attaches
 * the listeners, so the initial load writes nothing back. The toggle stores its boolean and logs
 * an analytics event on every change. The four seek bars share one listener, which stores progress
 * the user made under the key that matches the bar's id. When no preference exists yet, the
 * quality values fall back to integer resources.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;

public class SettingsFragment extends BrFragment {
    /**
     * Log tag taken from the class's simple name.
     */
    public static final String TAG = SettingsFragment.class.getSimpleName();
    ToggleButton animateToggle;
    SeekBar imagesQuality;

    SeekBar mapsQuality;

    SeekBar cloudsQuality;

    SeekBar satellitesQuality;
    
    public static SettingsFragment newInstance(Bundle params) {
        SettingsFragment fragment = new SettingsFragment();
        if(params != null) {
            fragment.setArguments(params);
        }
        return fragment;
    }

    public SettingsFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // Binding must come before the reads below, which set values on the bound views.
        ButterKnife.inject(this, rootView);
        CLog.d(TAG, "Loading settings fragment...");
        // Falls back to false when this preference has never been written.
        boolean animateOnPreload = PrefsUtil.getBooleanPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_SETTINGS_ANIMATE_PRELOAD", false);
        // Set before the listener is attached, so the loaded state is not saved or tracked as a
        // user change.
        animateToggle.setChecked(animateOnPreload);
        animateToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsUtil.putBooleanPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_SETTINGS_ANIMATE_PRELOAD", isChecked, true);
                // The event value is 1 when the toggle is switched on and 0 when it is switched
                // off.
                MainApplication.getInstance().trackEvent("Instellingen en Alerts", "Instellingen", "instellingen.directafspelen", isChecked ? 1L : 0L);
            }
        });

        // Uses the resource default when the key is absent; SeekBar.setProgress clamps the value
        // to the bar's range.
        imagesQuality.setProgress(PrefsUtil.getIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_DATA_IMAGE_QUALITY", activity.getResources().getInteger(R.integer.PREF_SETTINGS_DATA_IMAGE_QUALITY)));
        imagesQuality.setProgress(PrefsUtil.getIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_DATA_IMAGE_QUALITY", activity.getResources().getInteger(R.integer.PREF_SETTINGS_DATA_IMAGE_QUALITY)));
        // Attached after setProgress; the listener also ignores changes that did not come from the
        // user.
        imagesQuality.setOnSeekBarChangeListener(progressListener);
        mapsQuality.setProgress(PrefsUtil.getIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_MAP_IMAGE_QUALITY", activity.getResources().getInteger(R.integer.PREF_SETTINGS_MAP_IMAGE_QUALITY)));
        mapsQuality.setOnSeekBarChangeListener(progressListener);
        cloudsQuality.setProgress(PrefsUtil.getIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_CLOUDS_IMAGE_QUALITY", activity.getResources().getInteger(R.integer.PREF_SETTINGS_CLOUDS_IMAGE_QUALITY)));
        cloudsQuality.setOnSeekBarChangeListener(progressListener);
        satellitesQuality.setProgress(PrefsUtil.getIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS","com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_SATELLITE_IMAGE_QUALITY",activity.getResources().getInteger(R.integer.PREF_SETTINGS_SATELLITE_IMAGE_QUALITY)));
        satellitesQuality.setOnSeekBarChangeListener(progressListener);
        
        return rootView;
    }

    /**
     * One listener shared by all four bars, and only onProgressChanged acts. It picks the
     * preference key from the bar's view id, so a new bar needs its own case here and its own
     * initial load in onCreateView.
     */
    private SeekBar.OnSeekBarChangeListener progressListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Skips changes made in code, such as the setProgress calls in onCreateView.
            if(fromUser) {
                // An id with no case below falls through without writing anything.
                switch(seekBar.getId()) {
                    case R.id.imagesQuality:
                        PrefsUtil.putIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_DATA_IMAGE_QUALITY", progress, true);
                        break;
                    case R.id.mapsQuality:
                        PrefsUtil.putIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_MAP_IMAGE_QUALITY", progress, true);
                        break;
                    case R.id.cloudsQuality:
                        PrefsUtil.putIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_CLOUDS_IMAGE_QUALITY", progress, true);
                        break;
                    case R.id.satellitesQuality:
                        PrefsUtil.putIntPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.prefs.settings.PREF_SETTINGS_SATELLITE_IMAGE_QUALITY", progress, true);
                        break;
                }
                
            }
            
        }
    };
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu, so no actions appear while this fragment builds the options menu.
        menu.clear();
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void refreshContent() {

    }
}
