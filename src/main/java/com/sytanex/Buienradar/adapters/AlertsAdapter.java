/*
 * Binds each configured alert to a list row whose title and description depend on the alert's
 * numeric type: threshold types (5, 6, 7), location types (1, 3) and all others, which are
 * described by province. All label arrays are loaded from resources once in the constructor, and
 * getView only indexes into them. Each row reports removal (by position) and editing (by config)
 * to the AlertsListener. setShowSuffix redraws all rows with an extra title suffix.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.AlertsListener;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.pojo.AlertConfig;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Adapter that displays the configured alerts.
 */
public class AlertsAdapter extends BaseAdapter {

    private Context context;
    protected LayoutInflater inflater;

    /**
     * Flag determining if a suffix should be shown or not
     */
    private boolean showSuffix;

    /**
     * Receives onAlertRemoved with the row position when the row's button is pressed, and
     * onAlertConfigChanged with the row's AlertConfig on a single click of the row.
     */
    AlertsListener listener;

    /**
     * List of alerts that must be displayed
     */
    private List<AlertConfig> alerts;

    /**
     * Alert type names
     */
    private String[] alertTypeNames;

    /**
     * Window identifiers, searched for the alert's window
     */
    private List<String> windowNames;

    /**
     * Window labels, by window index
     */
    private String[] windowValues;

    /**
     * Duration identifiers, searched for the alert's duration
     */
    private List<String> durationValues;

    /**
     * Duration labels, by duration index
     */
    private String[] durationLabels;

    /**
     * Province labels, in the same index order as the boolean array returned by
     * AlertConfig.getProvinces.
     */
    private String[] provinceNames;

    /**
     * windowNames and durationValues are copied into ArrayLists so indexOf can find an alert's
     * identifier; the label is then read from the parallel array at that same index.
     */
    public AlertsAdapter(Context context, List<AlertConfig> alerts, AlertsListener listener) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.alerts = alerts;
        this.listener = listener;
        alertTypeNames = context.getResources().getStringArray(R.array.alert_types);
        windowNames = new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(R.array.alert_window_name_filter)));
        windowValues = context.getResources().getStringArray(R.array.alert_window_options);
        durationValues = new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(R.array.alert_durations_values)));
        durationLabels = context.getResources().getStringArray(R.array.alert_durations);
        provinceNames = context.getResources().getStringArray(R.array.provincie);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AlertConfig config = alerts.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_alert, parent, false);
            holder = new ViewHolder();
            holder.alertButton = (ImageButton) convertView.findViewById(R.id.alert_button);
            holder.titleView = (TextView) convertView.findViewById(2131624002);
            holder.detailView = (TextView) convertView.findViewById(R.id.description);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int alertType = FormatUtils.parseIntOrZero(config.alerttype);

        // Type 1 reads index 0 and every other type reads type minus 2, so type 3 reads index 1
        // and type 7 reads index 5.
        String alertname = alertType == 1 ? alertTypeNames[alertType - 1] : alertTypeNames[alertType - 2];
        int windowIndex = windowNames.indexOf(config.alertwindow);
        int durationIndex = durationValues.indexOf(config.alertduration);
        // Rows are recycled, so the detail text is cleared first; if the window or duration lookup
        // below fails, the row shows an empty line instead of a previous alert's text.
        holder.detailView.setText("");

        // Alerts with a threshold value
        if (alertType == 7
                || alertType == 5
                || alertType == 6) {

            holder.titleView.setText(Utilities.replaceReplacementChar(config.location) + " (" + alertname + ")");

            // Create a description based on the alert values
            String thresholdName;
            if (FormatUtils.isTrue(config.greaterthanvalue)) {
                thresholdName = context.getString(R.string.larger_than).toLowerCase();

                thresholdName += " ";
            } else {
                thresholdName = context.getString(R.string.smaller_than).toLowerCase();
                thresholdName += " ";
            }
            // A missing threshold counts as 0; the value is later cast to int, which drops the
            // fraction, so "12.7" is shown as 12.
            double value = config.thresholdvalue == null ? 0.0 : Double.valueOf(config.thresholdvalue);

            // Type 7 uses a different format string from types 5 and 6; both are filled with the
            // lowercased comparison word plus its trailing space and the whole-number threshold.
            String device = alertType == 7
                    ? String.format(Locale.UK, context.getString(2131165258), thresholdName, (int) value)
                    : String.format(Locale.UK, context.getString(2131165257), thresholdName, (int) value);


            // Both indexes come from indexOf, so -1 means the stored identifier is not in the
            // resource list and no description is set.
            if (windowIndex >= 0 && durationIndex >= 0) {
                String details = String.format(Locale.UK, context.getString(R.string.alert_description_dynamic),
                        durationLabels[durationIndex].toLowerCase(),
                        windowValues[windowIndex].toLowerCase(),
                        device
                );
                holder.detailView.setText(details);
            }

            // Alerts for a location without a threshold value
        } else if (alertType == 1
                || alertType == 3) {
            holder.titleView.setText(Utilities.replaceReplacementChar(config.location) + " (" + alertname + ")");

            if (windowIndex >= 0 && durationIndex >= 0) {
                String details = String.format(Locale.UK, context.getString(2131165270),
                        durationLabels[durationIndex].toLowerCase(),
                        windowValues[windowIndex].toLowerCase()
                );
                holder.detailView.setText(details);
            }

        } else {
            // The title is the type name alone, and the description lists the provinces selected
            // for the alert.
            holder.titleView.setText(alertname);
            String provinces = formatProvinces(config);
            holder.detailView.setText(String.format(Locale.UK, context.getString(R.string.dynamic_alert_for_provinces), provinces));
        }

        // Listeners are set on every bind so that a recycled row reports this row's position and
        // config, not those of the row it was first created for.
        holder.alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAlertRemoved(position);
            }
        });

        // Runs after whichever branch set the title, so the suffix is appended to the final title
        // text.
        if (showSuffix) {
            holder.titleView.setText(holder.titleView.getText().toString() + " " + context.getString(R.string.alert_suffix));
        }

        convertView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.onAlertConfigChanged(config);
            }
        });

        return convertView;
    }


    @Override
    public long getItemId(int position) {
        // Ids come from the config's hashCode, not from the position.
        return alerts.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return alerts.size();
    }

    @Override
    public Object getItem(int position) {
        return alerts.get(position);
    }

    /**
     * Only replaces the list reference; notifyDataSetChanged is not called here, so the caller
     * must trigger the redraw.
     */
    public void setAlerts(List<AlertConfig> alerts) {
        this.alerts = alerts;
    }


    /**
     * Formats the provinces of an alert object to a readable format
     */
    public String formatProvinces(AlertConfig config) {
        StringBuilder builder = new StringBuilder();

        List<String> provinceList = new ArrayList<String>();

        // Keeps the names whose flag is true; the flag array and provinceNames share the same
        // index order.
        for (int i = 0; i < config.getProvinces(context).length; i++) {
            if (config.getProvinces(context)[i]) {
                provinceList.add(provinceNames[i]);
            }
        }


        // For A, B, C the result is "A, " then "B" plus the localized "and" string, then "C."; a
        // single name gives "A.", and no provinces give an empty string.
        for (int i = 0; i < provinceList.size(); i++) {

            if (i == provinceList.size() - 2) {
                builder.append(provinceList.get(i) + context.getString(R.string.and));
            } else if (i == provinceList.size() - 1) {
                builder.append(provinceList.get(i) + ".");
            } else {
                builder.append(provinceList.get(i) + ", ");
            }

        }

        return builder.toString();
    }

    /**
     * View holder class for caching views
     */
    static class ViewHolder {
        TextView titleView;
        ImageButton alertButton;
        TextView detailView;
    }

    /**
     * Notifies the list so that every visible title is rebuilt with or without the suffix.
     */
    public void setShowSuffix(boolean showSuffix) {
        this.showSuffix = showSuffix;
        notifyDataSetChanged();
    }
}
