package com.sytanex.Buienradar.activities;

import android.os.Bundle;
import android.util.Log;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.managers.Connection;
import com.sytanex.Buienradar.utils.CLog;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base activity that manages the progress bar and the connection detection
 */
public class CustomFragmentActivity extends BaseActivity {

    public static final String TAG = CustomFragmentActivity.class.getSimpleName();

    /**
     * Progress bar object. It may be null.
     */
    protected SmoothProgressBar progressBar;

    int progressCount = 0;

    final Timer timer = new Timer();
    TimerTask timeoutTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();

        Log.v(TAG, getClass().getSimpleName() + ".onStart()");
    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.v(TAG, getClass().getSimpleName() + ".onResume()");

        // Manage the app connection detection
        ((MainApplication) getApplication()).registerConnectionReceiver();
    }


    @Override
    protected void onPause() {
        super.onPause();

        Log.v(TAG, getClass().getSimpleName() + ".onPause()");

        // Manage the app connection detection
        ((MainApplication) getApplication()).unregisterConnectionReceiver();
    }


    @Override
    protected void onStop() {
        super.onStop();

        Log.v(TAG, getClass().getSimpleName() + ".onStop()");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.v(TAG, getClass().getSimpleName() + ".onDestroy()");
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();

        Log.w(TAG, getClass().getSimpleName() + ".onLowMemory()");
    }


    /**
     * Cast the application object
     *
     * @return the cast
     */
    public MainApplication getMainApplication() {
        return (MainApplication) getApplicationContext();
    }


    /**
     * This function controls the visible/invisible state of the progress bar.<br/>
     * It controls the state through a counter.<br/>
     * Each time the counter `progressDelta` is positive, the progress bar is shown.<br/>
     * Each time `progressDelta` is negative, the progress bar is hidden (only if the counter is 0 or a negative number).
     * <p/>
     * Forces the progress counter to 0
     *
     * @param progressDelta the delta to be added to the current progress bar counter
     * @param resetProgress if the progress counter must be set to 0
     */
    public synchronized void updateProgress(final int progressDelta, final boolean resetProgress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressBar != null) {
                        if (resetProgress) {
                            progressCount = 0;
                            progressBar.a();
                            progressBar.b();
                        } else {
                            progressCount += progressDelta;

                            if (progressDelta > 0) {
                                progressBar.a();
                                if (timer != null) {
                                    if (timeoutTask != null) {
                                        timeoutTask.cancel();
                                    }

                                    timeoutTask = new TimerTask() {

                                        @Override
                                        public void run() {
                                            Log.w(TAG, "Force stop the loader after the timeout time has expired");
                                            // Force the progressbar to be stopped
                                            updateProgress(0, true);
                                        }
                                    };
                                }
                                // Force the progressbar to be stopped after the timeout time
                                timer.schedule(timeoutTask, Connection.timeoutMillis);
                            } else if (progressCount <= 0) {
                                progressCount = 0;
                                progressBar.a();
                                progressBar.b();
                            }
                        }
                    }
                } catch (Exception e) {
                    CLog.error(TAG, "Problem managing the progress bar", e);
                }

            }
        });
    }
}
