/*
 * Forwards the activity's create, pause, resume, destroy and low-memory callbacks to the matching
 * static RTLSwrveSDK hooks, so every subclass reports its lifecycle without extra code.
 */
package com.sytanex.Buienradar.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sytanex.Buienradar.utils.RTLSwrveSDK;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RTLSwrveSDK.onActivityCreate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        RTLSwrveSDK.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        RTLSwrveSDK.onActivityResume(this);
    }

    @Override
    protected void onDestroy() {
        // The hook runs before super.onDestroy(), while the activity is still intact, whereas the
        // other callbacks call super first.
        RTLSwrveSDK.onActivityDestroy(this);

        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        RTLSwrveSDK.onLowMemory();
    }
}
