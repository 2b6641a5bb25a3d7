/*
 * Binds four views of InAppBillingActivity by looking each one up in source through the
 * ButterKnife Finder and casting it to the field's type; reset nulls the same four fields so the
 * activity keeps no view references.
 */
package com.sytanex.Buienradar.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class InAppBillingActivity$$ViewInjector {
    public static void inject(Finder finder, InAppBillingActivity target, Object source) {
        View view;
        // The description string names the target field the looked-up view is assigned to.
        view = finder.findRequiredView(source, 2131624160, "field 'progressBar'");
        target.progressBar = (SmoothProgressBar)view;
        view = finder.findRequiredView(source, 2131624159, "field 'loadingText'");
        target.loadingText = (TextView)view;
        view = finder.findRequiredView(source, 2131624161, "field 'purchaseList'");
        target.purchaseList = (ListView)view;
        view = finder.findRequiredView(source, 2131624158, "field 'buyButton'");
        target.buyButton = (Button)view;
    }

    /**
     * Must clear the same fields inject sets; a field left out here would keep its view after
     * reset.
     */
    public static void reset(InAppBillingActivity target) {
        target.progressBar = null;
        target.loadingText = null;
        target.purchaseList = null;
        target.buyButton = null;
    }
}
