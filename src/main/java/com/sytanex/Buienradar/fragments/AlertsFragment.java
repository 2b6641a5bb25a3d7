/*
 * Runs the alerts tab, which has two pages in a ViewFlipper: a list of the user's alerts and a
 * form for creating or editing one. Alerts are fetched, created, updated, paused and deleted
 * through DataManager requests tagged with requestTag and keyed by the stored GCM registration id.
 * Each success handler updates alertConfigs and the list adapter, and every error handler is
 * empty. The displayed flipper child decides which action-bar items onPrepareOptionsMenu shows, so
 * each page switch is followed by supportInvalidateOptionsMenu. The alert type chosen in the form
 * is a numeric string; it selects which setting rows are visible and which request class saveAlert
 * builds.
 */
package com.sytanex.Buienradar.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.AlertsAdapter;
import com.sytanex.Buienradar.interfaces.AlertsListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.models.SpinnerItem;
import com.sytanex.Buienradar.pojo.AlertConfig;
import com.sytanex.Buienradar.pojo.AlertResponse;
import com.sytanex.Buienradar.pojo.alerts.CreateAlertRequest;
import com.sytanex.Buienradar.pojo.alerts.CreateNormalAlertRequest;
import com.sytanex.Buienradar.pojo.alerts.CreateThresholdAlertRequest;
import com.sytanex.Buienradar.pojo.alerts.CreateWeatherAlertRequest;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.LocationSelector;

import java.util.ArrayList;
import java.util.List;

public class AlertsFragment extends BrFragment implements AlertsListener {

    /**
     * Log tag passed to CLog.
     */
    public static final String TAG5 = AlertsFragment.class.getSimpleName();

    /**
     * Every DataManager call in this class carries this tag, which lets releaseViews cancel all of
     * this fragment's outstanding requests at once.
     */
    private final String requestTag = "alertsRequestTag";

    // View elements (assigned by AlertsFragment$$ViewInjector)
    ViewFlipper     viewFlipper;
    ListView        alertList;
    TextView        emptyAlertsMessage;
    Spinner         alertTypeSpinner;
    LinearLayout    locationSetting;
    LocationSelector locationSearchView;
    LinearLayout    provinceSetting;
    TextView        provinces;
    LinearLayout    settingsFrame;
    LinearLayout    alertDurationSetting;
    Spinner         alertDurationSpinner;
    LinearLayout    alertWindowSetting;
    Spinner         alertWindowSpinner;
    LinearLayout    alertTimeSetting;
    Spinner         alertTimeSpinner;

    /**
     * Rows for the threshold alert types. Each row pairs a comparison spinner of SpinnerItems with
     * a value spinner of plain Strings, which is why the code reads and sets their selections
     * differently.
     */
    LinearLayout    temperatureTriggerSetting;
    Spinner         temperatureTriggerSpinner;
    Spinner         temperatureValueTriggerSpinner;
    LinearLayout    windTriggerSetting;
    Spinner         windTriggerSpinner;
    Spinner         windValueTriggerSpinner;
    LinearLayout    windChillTriggerSetting;
    Spinner         windChillTriggerSpinner;
    Spinner         windChillValueTriggerSpinner;

    /**
     * provinceNames, provinceCodes and selectedProvinces line up by index. Index 0 is the default
     * entry, and updateProvinceLabel lets it override all the others.
     */
    private String[] provinceNames;
    private String[] provinceCodes;
    boolean[] selectedProvinces;
    /**
     * Comma-joined codes of the chosen provinces. Only updateProvinceLabel rebuilds it after
     * start-up, and it is sent only with province alerts.
     */
    private String selectedProvinceCodes;

    String gcmRegId = "";
    /**
     * Tracks whether the server-side alerts are paused. It is set from the first alert's active
     * flag on each list refresh and flipped after a successful pause request, and it decides
     * whether the menu offers activate or pause.
     */
    boolean paused;

    /**
     * The last list received from the server; it stays null until the first successful getAlert
     * response.
     */
    List<AlertConfig> alertConfigs;
    private AlertsAdapter alertsAdapter = null;

    /**
     * The alert being edited, or null while a new one is being created. saveAlert copies its
     * alertid into the request, which turns a create into an update.
     */
    private AlertConfig editingAlert;

    /**
     * A non-null bundle becomes the fragment's arguments; a null one leaves the fragment without
     * arguments.
     */
    public static AlertsFragment newInstance(Bundle savedInstanceState) {
        AlertsFragment fragment = new AlertsFragment();
        if (savedInstanceState != null)
            fragment.setArguments(savedInstanceState);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.activity_tab_alerts, vg, false);
        // Must run before any view field is used, since it assigns all of them from rootView.
        ButterKnife.inject(this, rootView);

        // The registration id read next from preferences falls back to the given default when no
        // value is stored. Every alert request in this class sends it.
        CLog.d(TAG5, "Loading alerts manager fragment...");

        // Load GCM reg id from prefs
        gcmRegId = PrefsUtil.getStringPref(activity.getApplicationContext(), "", "com.sytanex.Buienradar.PREF_KEY_GCM_REG_ID", "");

        // Whenever the adapter is empty, the list shows emptyAlertsMessage in its place.
        alertList.setEmptyView(emptyAlertsMessage);

        editingAlert = null;

        // The spinner holds SpinnerItems. Its listener parses the selected item's value with
        // Integer.parseInt, so every entry of the value array must be numeric or the listener
        // throws.
        alertTypeSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_types), getResources().getStringArray(R.array.alert_type_values))));
        alertTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int position, long id) {

                // Selecting an alert type shows/hides the relevant settings
                SpinnerItem selectedItem = (SpinnerItem) adapterView.getItemAtPosition(position);
                // This also fires when resetForm or populateForm change the selection in code, so
                // the visible rows follow a type set programmatically as well.
                showSettingsForType(Integer.parseInt(selectedItem.value));
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        // Setup province select
        provinceNames = getResources().getStringArray(R.array.provinces);
        provinceCodes = getResources().getStringArray(R.array.province_codes);
        // The first province starts selected and its code is the default, the same state that
        // resetForm restores.
        selectedProvinceCodes = provinceCodes[0];
        selectedProvinces = new boolean[provinceNames.length];
        selectedProvinces[0] = true;
        provinces.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                showProvinceDialog();
            }
        });

        // Build alert duration spinner
        alertDurationSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_duration), getResources().getStringArray(R.array.alert_duration_values))));

        // Build alert window spinner
        alertWindowSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_window), getResources().getStringArray(R.array.alert_window_values))));

        // Build alert time spinner
        alertTimeSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_at_time), getResources().getStringArray(R.array.alert_at_time_values))));

        temperatureTriggerSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_gte_lte), getResources().getStringArray(R.array.alert_gte_lte_values))));
        // Fills the values from 40 down to -30 in steps of one. That is 40 - (-30) + 1 = 71
        // entries, which matches the 70+1 array size. The list is in descending order.
        int temperatureVal = 40;
        String[] temperatureValues = new String[70+1];
        int temperatureIndex = 0;
        while (temperatureVal >= -30) {
            temperatureValues[temperatureIndex] = Integer.toString(temperatureVal);
            temperatureVal        -= 1;
            temperatureIndex++;
        }
        temperatureValueTriggerSpinner.setAdapter(new ArrayAdapter<String>(activity.getApplicationContext(), R.layout.spinner_item, temperatureValues));

        windTriggerSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_gte_lte), getResources().getStringArray(R.array.alert_gte_lte_values))));
        // Fills 12 down to 0, which is 13 strings and fills the 12+1 array exactly.
        int windVal = 12;
        String[] windValues = new String[12+1];
        int windIndex = 0;
        while (windVal >= 0) {
            windValues[windIndex] = Integer.toString(windVal);
            windVal        -= 1;
            windIndex++;
        }
        windValueTriggerSpinner.setAdapter(new ArrayAdapter<String>(activity.getApplicationContext(), R.layout.spinner_item, windValues));

        windChillTriggerSpinner.setAdapter(new ArrayAdapter<SpinnerItem>(activity.getApplicationContext(), R.layout.spinner_item, buildSpinnerItems(getResources().getStringArray(R.array.alert_gte_lte), getResources().getStringArray(R.array.alert_gte_lte_values))));
        // Fills 65 down to -30, which is 65 + 30 + 1 = 96 strings, one for each slot.
        int windChillVal = 65;
        String[] windChillValues = new String[65+30+1];
        int windChillIndex = 0;
        while (windChillVal >= -30) {
            windChillValues[windChillIndex] = Integer.toString(windChillVal);
            windChillVal        -= 1;
            windChillIndex++;
        }
        windChillValueTriggerSpinner.setAdapter(new ArrayAdapter<String>(activity.getApplicationContext(), R.layout.spinner_item, windChillValues));

        // If the fragment is already visible, the alerts load at once. Otherwise nothing loads
        // until refreshContent is called later.
        if (visibleToUser)
            refreshContent();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Works as a pair with hideSearch in onResume: the search is hidden while this fragment is
        // resumed and shown again once it pauses.
        if (locationSearchView != null)
            locationSearchView.showSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationSearchView.hideSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the selector's listener, then empties the cached list and clears editingAlert,
        // so a rebuilt view starts in create mode.
        locationSearchView.detachListener();

        if (alertConfigs != null)
            alertConfigs.clear();
        editingAlert = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Any exception thrown inside this block is caught and ignored, for example when the menu
        // lacks one of these items. Item visibility is then left as it was.
        try {
            MenuItem addItem = menu.findItem(R.id.menu_button_alerts_add);
            MenuItem activateItem = menu.findItem(R.id.menu_button_alerts_activate);
            MenuItem pauseItem = menu.findItem(R.id.menu_button_alerts_pause);
            MenuItem backItem = menu.findItem(R.id.menu_button_alerts_back);
            MenuItem saveItem = menu.findItem(R.id.menu_button_alerts_save);

            // Child 0 is the alert list. Add is always offered there, and activate or pause
            // appears only when alerts exist, chosen by paused. Child 1 is the form, which offers
            // only back and save.
            if (viewFlipper.getDisplayedChild() == 0) {

                addItem.setVisible(true);
                if (alertConfigs == null || alertConfigs.size() == 0) {
                    activateItem.setVisible(false);
                    pauseItem.setVisible(false);
                }
                else {
                    if (!paused) {
                        activateItem.setVisible(false);
                        pauseItem.setVisible(true);
                    }
                    else if (paused) {
                        activateItem.setVisible(true);
                        pauseItem.setVisible(false);

                    }
                }
                backItem.setVisible(false);
                saveItem.setVisible(false);
            }
            else if (viewFlipper.getDisplayedChild() == 1) {
                addItem.setVisible(false);
                activateItem.setVisible(false);
                pauseItem.setVisible(false);
                backItem.setVisible(true);
                saveItem.setVisible(true);

            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (visibleToUser) {
            // When visibleToUser is false, the menu passed in is left untouched.
            menu.clear();
            inflater.inflate(R.menu.menu_tab_alerts, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_button_alerts_add:
                // Records an analytics event labelled "alerts.voegtoe", built by onFavoriteAdded.
                MainApplication.getInstance().trackEvent("Instellingen en Alerts", "Alerts", onFavoriteAdded("voegtoe"), 0L);

                CLog.d(TAG5, "Add a new alert");

                // When sessionActive is false and one or more alerts are already stored, a toast
                // is shown and the form stays closed.
                if (!MainApplication.sessionActive && alertConfigs != null && alertConfigs.size() != 0)
                    Toast.makeText(activity, activity.getString(R.string.toast_info_maximum_alerts_free_version), Toast.LENGTH_SHORT).show();
                else {
                    // The form is reset before the page flips, so it never shows values left from
                    // an earlier edit.
                    resetForm();
                    viewFlipper.setDisplayedChild(1);
                    activity.supportInvalidateOptionsMenu();
                }
                return true;

            case R.id.menu_button_alerts_activate:
                CLog.d(TAG5, "Activate alerts");

                // Activate sends false and pause sends true; sendPauseRequest turns these into
                // codes 4 and 3.
                sendPauseRequest(false);
                return true;

            case R.id.menu_button_alerts_pause:
                CLog.d(TAG5, "Pause alerts");

                sendPauseRequest(true);
                return true;

            case R.id.menu_button_alerts_back:
                CLog.d(TAG5, "Back (cancel edit/create) alerts");

                editingAlert = null;
                viewFlipper.setDisplayedChild(0);
                activity.supportInvalidateOptionsMenu();
                return true;

            case R.id.menu_button_alerts_save:
                CLog.d(TAG5, "Save/Update alert");

                // saveAlert returns false only when the location is missing; the form then stays
                // open so the user can add one. On true the page flips back at once, before the
                // server answers.
                boolean rv = saveAlert();
                if (rv) {
                    editingAlert = null;
                    viewFlipper.setDisplayedChild(0);
                    activity.supportInvalidateOptionsMenu();
                }

                return true;

            default:
                break;
        }

        return false;
    }


    @Override
    public void releaseViews() {
        // Cancels every pending request with requestTag, so Volley does not deliver their
        // responses once the views are released.
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
    }

    /**
     * Reloads the alerts while the fragment is visible.
     */
    @Override
    public void refreshContent() {

        // activity can be null after the fragment detaches. Both conditions must hold, otherwise
        // nothing is requested.
        if (visibleToUser && activity != null) {
            activity.supportInvalidateOptionsMenu();

            DataManager.getInstance(activity).getAlert(requestTag, gcmRegId, new Listener<AlertResponse>() {

                @Override
                public void onResponse(AlertResponse response) {
                    // Replaces the list object instead of merging into it, so the indices that
                    // onAlertRemoved uses later refer to the order of this response.
                    alertConfigs = response.alertconfigsection;

                    activity.supportInvalidateOptionsMenu();
                    refreshAlertList();
                }
            }, new ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    public void resetForm() {
        alertTypeSpinner.setSelection(0);
        locationSearchView.setText("");
        selectedProvinceCodes = provinceCodes[0];
        selectedProvinces = new boolean[provinceNames.length];
        selectedProvinces[0] = true;
        // For the single default province, updateProvinceLabel builds the text "name.", but the
        // next line overwrites it with the bare first name, without the dot.
        updateProvinceLabel();
        provinces.setText(provinceNames[0]);
        alertDurationSpinner.setSelection(0);
        alertWindowSpinner.setSelection(0);
        alertTimeSpinner.setSelection(0);
        temperatureTriggerSpinner.setSelection(0);
        // The value spinners hold plain Strings, so selectSpinnerItem matches by text. The
        // defaults are 0 for temperature, 5 for wind and 0 for wind chill.
        selectSpinnerItem(temperatureValueTriggerSpinner, "0");
        windTriggerSpinner.setSelection(0);
        selectSpinnerItem(windValueTriggerSpinner, "5");
        windChillTriggerSpinner.setSelection(0);
        selectSpinnerItem(windChillValueTriggerSpinner, "0");
    }

    private void populateForm() {

        // Starting from the defaults means any setting the alert type does not use keeps its
        // default value.
        resetForm();

        // Changing the type spinner's selection triggers its listener, which shows the rows for
        // this type after the collapse animation.
        selectSpinnerValue(alertTypeSpinner, editingAlert.alerttype);
        locationSearchView.setText(editingAlert.location);
        locationSearchView.reset();
        // The numeric type decides which stored fields are applied: provinces for 4, time for 1
        // and 3, and comparison plus threshold for 5, 7 and 6. This matches the cases in
        // showSettingsForType and saveAlert.
        int type = FormatUtils.parseIntOrZero(editingAlert.alerttype);
        if (type == 4) {
            selectedProvinces = editingAlert.getProvinces(activity.getApplicationContext());
            updateProvinceLabel();
        }
        selectSpinnerValue(alertDurationSpinner, editingAlert.alertduration);
        selectSpinnerValue(alertWindowSpinner, editingAlert.alertwindow);
        // alerttime is converted with String.valueOf so it can be compared with the String values
        // of the time spinner's items.
        if (type == 1 || type == 3)
            selectSpinnerValue(alertTimeSpinner, String.valueOf(editingAlert.alerttime));
        if (type == 5) {
            selectSpinnerValue(temperatureTriggerSpinner, editingAlert.greaterthanvalue);
            selectSpinnerItem(temperatureValueTriggerSpinner, editingAlert.thresholdvalue);
        }
        if (type == 7) {
            selectSpinnerValue(windTriggerSpinner, editingAlert.greaterthanvalue);
            selectSpinnerItem(windValueTriggerSpinner, editingAlert.thresholdvalue);
        }
        if (type == 6) {
            selectSpinnerValue(windChillTriggerSpinner, editingAlert.greaterthanvalue);
            selectSpinnerItem(windChillValueTriggerSpinner, editingAlert.thresholdvalue);
        }
    }

    /**
     * The dialog edits selectedProvinces in place as boxes are ticked. Only the OK button checks
     * the selection and rebuilds the codes and the label; closing the dialog any other way keeps
     * the ticks but leaves the codes and label as they were.
     */
    protected void showProvinceDialog() {

        // Create an AlertDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(activity.getString(R.string.title_select_provinces_by_locationalerts));

        alertDialog.setMultiChoiceItems(provinceNames, selectedProvinces, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int position, boolean checked) {
                selectedProvinces[position] = checked;
            }
        });

        // Set a dialog button
        alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Makes sure at least one province is chosen before the codes string is built from
                // the selection.
                ensureProvinceSelected();
                updateProvinceLabel();
                dialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * For example, an all-false array becomes [true, false, ...], so the first entry is selected.
     */
    protected void ensureProvinceSelected() {

        // Ensure at least one province is selected; Else select first item.
        boolean one_selected = false;
        for (int i = 0; i < selectedProvinces.length; i++) {
            if (selectedProvinces[i]) {
                one_selected = true;
                break;
            }
        }
        if (!one_selected)
            selectedProvinces[0] = true;
    }

    protected void updateProvinceLabel() {

        // Update province codes and label
        StringBuilder prefix = new StringBuilder();
        StringBuilder text = new StringBuilder();
        ArrayList<String> selected = new ArrayList<String>();

        // If the first entry is selected only that one counts -> Else just gather codes
        if (selectedProvinces[0]) {
            // Note the comma! we remove it on the next instruction
            prefix.append(provinceCodes[0]+",");
            selected.add(provinceNames[0]);
        }
        else {
            // For example, with codes [c0, c1, c2, c3], names [n0, n1, n2, n3] and selection
            // [false, true, false, true], prefix becomes "c1,c3," and selected holds n1 and n3.
            for (int i = 0; i < selectedProvinces.length; i++) {
                if (selectedProvinces[i]) {
                    prefix.append(provinceCodes[i]+",");
                    selected.add(provinceNames[i]);
                }
            }
        }
        // Remove comma (,) at last position .. if any
        int pos = prefix.length() - 1;
        if (pos >= 0)
            selectedProvinceCodes = prefix.deleteCharAt(pos).toString();
        else
            selectedProvinceCodes = "NL";       // Default .. never NULL.

        // Build the label text
        for (int i = 0; i < selected.size(); i++) {
            // Replace last comma by an 'and' and place a dot at the end
            if (i == selected.size() - 2)
                text.append(selected.get(i)+" en ");
            else if (i == selected.size() - 1)
                text.append(selected.get(i)+".");
            else
                text.append(selected.get(i)+", ");
        }

        // The loop above turns [n1, n3] into "n1 en n3.", three names a, b, c into "a, b en c."
        // and a single name into "n1.". An empty selection leaves the text empty.
        provinces.setText(text.toString());
    }

    /**
     * Collapses the settings frame, changes which rows are visible once the collapse has had time
     * to finish, then expands the frame again, so the rows change while the frame is closed.
     */
    protected void showSettingsForType(final int type) {

        // This one duration times the collapse, both delays and the expand.
        final int animationDuration = activity.getResources().getInteger(R.integer.regular_animation_time);
        Utilities.animateCollapse(activity.getApplicationContext(), settingsFrame, animationDuration);
        // Both runnables are posted with the same delay on the calling thread's looper. This one
        // is posted first, so the visibility changes are made before the expand starts.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Every optional row is hidden and the common rows are shown first, so switching
                // from any type leaves no stale rows. A type without a case keeps only location,
                // duration and window.
                provinceSetting.setVisibility(View.GONE);
                alertTimeSetting.setVisibility(View.GONE);
                temperatureTriggerSetting.setVisibility(View.GONE);
                windChillTriggerSetting.setVisibility(View.GONE);
                windTriggerSetting.setVisibility(View.GONE);

                locationSetting.setVisibility(View.VISIBLE);
                alertDurationSetting.setVisibility(View.VISIBLE);
                alertWindowSetting.setVisibility(View.VISIBLE);

                switch (type) {
                    // Province settings replace the location setting
                    case 4:
                        locationSetting.setVisibility(View.GONE);
                        provinceSetting.setVisibility(View.VISIBLE);
                        break;

                    // Time setting
                    case 1:
                    case 3:
                        alertTimeSetting.setVisibility(View.VISIBLE);
                        break;

                    // Temperature threshold
                    case 5:
                        temperatureTriggerSetting.setVisibility(View.VISIBLE);
                        break;

                    // Windchill threshold
                    case 6:
                        windChillTriggerSetting.setVisibility(View.VISIBLE);
                        break;

                    // Wind threshold
                    case 7:
                        windTriggerSetting.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }

            }

        }, animationDuration);

        // Expand the settings frame after the collapse has been finished.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The fragment may have detached during the delay. Without an activity the expand
                // is skipped and the frame stays collapsed.
                if (activity != null)
                    Utilities.animateExpand(settingsFrame, -1, animationDuration);
            }
        }, animationDuration);
    }

    /**
     * Checks the form, builds the request that matches the alert type and sends it. The returned
     * flag reflects only this local check, not the server's result.
     */
    private boolean saveAlert() {

        boolean returnValue = true;

        SpinnerItem spinnerItem = (SpinnerItem) alertTypeSpinner.getSelectedItem();
        String type = spinnerItem.value;
        // The check below lets type 4 through with an empty location, since that type uses
        // provinces instead.
        String location = locationSearchView.getText().toString().trim();

        // A location is required, except for the province alert (type 4)
        if (!type.equals(String.valueOf(4)) && location.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.toast_info_no_location_provided), Toast.LENGTH_SHORT).show();
            returnValue = false;
        }
        else {

            String time;
            String duration;
            String window;
            String greaterThan;
            String thresholdValue;

            // Time, duration and window are read for every type, even when their rows are hidden.
            // Time is passed only to the normal request.
            spinnerItem = (SpinnerItem) alertTimeSpinner.getSelectedItem();
            time = spinnerItem.value;

            spinnerItem = (SpinnerItem) alertDurationSpinner.getSelectedItem();
            duration = spinnerItem.value;

            spinnerItem = (SpinnerItem) alertWindowSpinner.getSelectedItem();
            window = spinnerItem.value;

            // Retrieve temp/wind/windchill settings if applicable (i.e. type 5, 6, 7)
            greaterThan = null;
            // These two stay null for types other than 5, 6 and 7, and only the threshold request
            // receives them.
            thresholdValue = null;

            // type must parse as an int here; a non-numeric value throws NumberFormatException.
            if (Integer.parseInt(type) == 5) {
                SpinnerItem gtsItem = (SpinnerItem) temperatureTriggerSpinner.getSelectedItem();
                greaterThan = gtsItem.value;
                // The value spinners hold Strings, so the selected item is cast directly rather
                // than through SpinnerItem.
                thresholdValue = (String) temperatureValueTriggerSpinner.getSelectedItem();
            }
            else if (Integer.parseInt(type) == 6) {
                SpinnerItem gtsItem = (SpinnerItem) windChillTriggerSpinner.getSelectedItem();
                greaterThan = gtsItem.value;
                thresholdValue = (String) windChillValueTriggerSpinner.getSelectedItem();
            }
            else if (Integer.parseInt(type) == 7) {
                SpinnerItem gtsItem = (SpinnerItem) windTriggerSpinner.getSelectedItem();
                greaterThan = gtsItem.value;
                thresholdValue = (String) windValueTriggerSpinner.getSelectedItem();
            }

            // Build request based on alert type

            CreateAlertRequest request = null;

            // Normal types 3 and 1
            if (type.equals(String.valueOf(3)) || type.equals(String.valueOf(1))) {
                request = new CreateNormalAlertRequest(gcmRegId, type, location, duration, window, time);
            }
            // 3 Possible threshold types; temperature, wind chill and wind
            else if (type.equals(String.valueOf(7)) || type.equals(String.valueOf(6)) || type.equals(String.valueOf(5))) {
                request = new CreateThresholdAlertRequest(gcmRegId, type, location, duration, window, thresholdValue, greaterThan);
            }
            // Weather alert type; province
            else if (type.equals(String.valueOf(4))){
                request = new CreateWeatherAlertRequest(gcmRegId, type, location, duration, window, selectedProvinceCodes);
            }

            // If update; set id
            if (editingAlert != null)
                request.alertid = editingAlert.alertid;

            // When editing, the request already carries editingAlert's alertid, so it updates that
            // alert on the server instead of adding a new one.
            DataManager.getInstance(getActivity()).createAlert(requestTag, request, new Listener<AlertResponse>() {

                @Override
                public void onResponse(AlertResponse response) {
                    // Only a successful "create" result reloads the list through refreshContent.
                    // Other responses and errors change nothing visible.
                    if (response != null && response.resulttype.equals("create")) {
                        if (response.result.success) {

                            refreshContent();
                        }
                    }
                }

            }, new ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
        return returnValue;
    }

    /**
     * Builds analytics labels; for example, "pauzeren" becomes "alerts.pauzeren".
     */
    public String onFavoriteAdded(String name){
        return  "alerts." + name;
    }

    /**
     * true, from the pause menu item, sends code 3 and event value 1. false, from activate, sends
     * code 4 and event value 0.
     */
    private void sendPauseRequest(boolean active) {

        MainApplication.getInstance().trackEvent("Instellingen en Alerts", "Alerts", onFavoriteAdded("pauzeren"), (active)?1L:0L);

        int pause = active ? 3 : 4;
        DataManager.getInstance(activity).pauseAlert(requestTag, gcmRegId, "", pause, new Listener<AlertResponse>() {

            @Override
            public void onResponse(AlertResponse response) {

                // State is changed only for a "pause" result whose result object is present and
                // reports success.
                if ("pause".equals(response.resulttype) && response.result!= null && response.result.success == true) {
                    // The message is chosen from the state before the flip: when paused is true
                    // the reactivation notice is shown, otherwise the pause notice.
                    if (paused) {
                        if (activity != null) {
                            activity.notificationHelper.makeNotification(activity, activity.getResources().getString(R.string.reactivate_alerts_notification), null, null).show(activity, 3000);
                        }
                    }
                    else {
                        if (activity != null) {
                            activity.notificationHelper.makeNotification(activity, activity.getResources().getString(R.string.pause_alerts_notification), null, null).show(activity, 3000);
                        }
                    }
                    // Flips the local flag instead of reading the state from the server. The next
                    // refreshAlertList sets it again from the first alert's active flag.
                    setPaused(!paused);
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    /**
     * Besides storing the flag, this refreshes the menu and tells the adapter to show its suffix
     * while paused, so alertsAdapter must already exist when it is called.
     */
    protected void setPaused(boolean paused) {

        this.paused = paused;
        activity.supportInvalidateOptionsMenu();
        alertsAdapter.setShowSuffix(paused);
    }

    /**
     * The adapter is created once, on the first non-null list, and later receives each new list.
     * It is attached to the ListView again if the list no longer holds it.
     */
    final void refreshAlertList() {

        if (alertConfigs != null) {

            if (alertsAdapter == null) {
                alertsAdapter = new AlertsAdapter(activity.getApplicationContext(), alertConfigs, AlertsFragment.this);
                alertList.setAdapter(alertsAdapter);
            }
            else {
                alertsAdapter.setAlerts(alertConfigs);
                alertsAdapter.notifyDataSetChanged();
                if (alertList.getAdapter() != alertsAdapter)
                    alertList.setAdapter(alertsAdapter);
            }

            // The pause state comes from the first alert only: an inactive first alert means
            // paused, and an empty list means not paused.
            if (alertConfigs.size() > 0)
                setPaused(!alertConfigs.get(0).active);
            else
                setPaused(false);
        }
    }

    /**
     * Pairs values[i] with names[i]. names needs at least values.length entries, or the loop
     * throws ArrayIndexOutOfBoundsException. The callers pass the label array first and the value
     * array second.
     */
    private SpinnerItem[] buildSpinnerItems(String[] values, String[] names) {

        SpinnerItem[] items = new SpinnerItem[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = new SpinnerItem(values[i], names[i]);
        }
        return items;
    }

    /**
     * For SpinnerItem adapters: selects the first item whose value equals the given string. If
     * nothing matches, the selection is left as it was.
     */
    private void selectSpinnerValue(Spinner spinner, String value)
    {
        for (int i = 0; i<spinner.getCount(); i++){
            if (((SpinnerItem)spinner.getItemAtPosition(i)).value.equals(value)){
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * For String adapters: compares each item itself with equals. A value that is not in the list,
     * such as a threshold outside the built range, leaves the current selection in place.
     */
    private void selectSpinnerItem(Spinner spinner, String value)
    {
        for (int i = 0; i<spinner.getCount(); i++){
            if (spinner.getItemAtPosition(i).equals(value)){
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Called from the list adapter when an alert is picked for editing. It stores the alert, flips
     * to the form, then fills the form.
     */
    @Override
    public void onAlertConfigChanged(AlertConfig alertconfig) {

        this.editingAlert = alertconfig;
        viewFlipper.setDisplayedChild(1);
        activity.supportInvalidateOptionsMenu();
        // Runs after editingAlert is set, because populateForm reads every stored field from it.
        populateForm();
    }

    @Override
    public void onAlertRemoved(final int index) {

        // Create an AlertDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.title_remove_alert);
        alertDialog.setMessage(R.string.message_remove_alert);

        alertDialog.setPositiveButton(R.string.action_remove, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The index is copied into selectedIndex, a field that the response handler reads
                // later to remove the entry from the local list.
                if (alertConfigs != null && alertConfigs.size() >= index) {

                    selectedIndex = index;
                    DataManager.getInstance(activity).deleteAlert(requestTag, gcmRegId, alertConfigs.get(index).alertid, new Listener<AlertResponse>() {

                        @Override
                        public void onResponse(AlertResponse response) {
                            if (response != null && response.resulttype.equals("delete")) {
                                if(response.result.success == true){
                                    // The entry is removed locally only after the server reports
                                    // success. The list refresh that follows also recomputes
                                    // paused from the new first alert.
                                    alertConfigs.remove(selectedIndex);
                                    refreshAlertList();

                                    activity.supportInvalidateOptionsMenu();

                                    if (activity != null) {
                                        activity.notificationHelper.makeNotification(activity, activity.getResources().getString(R.string.delete_alert_notification), null, null).show(activity, 3000);
                                    }
                                }
                            }
                        }

                    }, new ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });

                }

            }
        });
        alertDialog.setNegativeButton(R.string.action_cancel, null);
        alertDialog.show();
    }

    /**
     * Index of the alert whose delete request is in flight; onAlertRemoved writes it and its
     * response handler reads it.
     */
    int selectedIndex;
}
