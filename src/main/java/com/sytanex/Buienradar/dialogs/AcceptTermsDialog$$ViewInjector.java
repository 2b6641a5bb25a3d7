/*
 * Binds the accept button and message text of AcceptTermsDialog into its fields by looking them up
 * in the inflated source; reset clears both again.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AcceptTermsDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AcceptTermsDialog target, Object source) {
        View view;
        // findRequiredView fails when the view is absent, naming the field from this description
        // string.
        view = finder.findRequiredView(source, 2131624101, "field 'mAcceptTermsButton'");
        target.mAcceptTermsButton = (Button) view;
        view = finder.findRequiredView(source, 2131624100, "field 'mAcceptTermsMessage'");
        target.mAcceptTermsMessage = (TextView) view;
    }

    public static void reset(AcceptTermsDialog target) {
        target.mAcceptTermsButton = null;
        target.mAcceptTermsMessage = null;
    }
}
