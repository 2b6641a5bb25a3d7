/*
 * Promotional dialog with a close button and a download button whose label and target depend on
 * whether the screen is extra large. onAttach stores the activity and that flag before
 * onCreateView reads them, and the click listeners read them again. The dialog is dismissed in
 * onPause, so it does not stay up once paused.
 */
package com.sytanex.Buienradar.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.Utilities;

public class RouteradarDialog extends DialogFragment {
    private static final String logTag = RouteradarDialog.class.getSimpleName();

    Activity activity;
    /**
     * Set in onAttach, which runs before onCreateView, so the button label and the listener's
     * choice agree.
     */
    boolean isTablet = false;

    public RouteradarDialog() {
// Empty constructor required for DialogFragment
    }

    public static RouteradarDialog newInstance() {
        RouteradarDialog f = new RouteradarDialog();
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        isTablet = Utilities.isXLargeScreen(this.activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_layout, container, false);

        ImageButton closeButton = (ImageButton) view.findViewById(R.id.mBtnRouteradarClose);


        closeButton.setOnClickListener(new RouteradarDialog$1(this));

        Button downloadButton = (Button) view.findViewById(R.id.mBtnRouteradarDownload);
        if (isTablet)
            downloadButton.setText(activity.getString(R.string.routeradar_tablet));
        else
            downloadButton.setText(activity.getString(R.string.routeradar));
        downloadButton.setOnClickListener(new RouteradarDialog$2(this));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Allowing state loss avoids a throw if the host's state was already saved.
        dismissAllowingStateLoss();
    }
}
