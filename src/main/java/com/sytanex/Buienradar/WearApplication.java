/*
 * Application subclass that only calls the framework's onCreate and holds no state.
 */
package com.sytanex.Buienradar;

import android.app.Application;

public class WearApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
