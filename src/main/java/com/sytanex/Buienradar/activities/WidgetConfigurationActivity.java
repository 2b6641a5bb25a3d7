/*
 * Lets the user choose whether a home-screen widget is visible when the widget is added. onCreate
 * binds the views, presets a cancelled result and reads the widget id. saveAndFinish, called from
 * the injected click listener, stores the toggle state in private preferences and returns the
 * widget id with RESULT_OK.
 */
package com.sytanex.Buienradar.activities;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;

public class WidgetConfigurationActivity extends BaseActivity {

    public ToggleButton toggleButton;

    private int appWidgetId = 0;
    private boolean widgetVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_widgetconfiguration);

        ButterKnife.inject(this);

        // Set first, so leaving by back or through the invalid-id check reports cancellation to
        // the widget host.
        setResult(RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
    }


    public void saveAndFinish() {
        widgetVisible = toggleButton.isChecked();

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("name", Context.MODE_PRIVATE);
        // commit writes synchronously before the result is set, so the value is already stored
        // when the host receives RESULT_OK.
        sharedPref.edit().putBoolean("buienrader_widget_visible", widgetVisible).commit();

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }
}
