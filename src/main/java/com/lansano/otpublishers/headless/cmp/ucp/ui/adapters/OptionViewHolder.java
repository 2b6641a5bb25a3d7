/*
 * Row holder for a preference option that looks up its checkbox and its radio button once, at
 * creation. The adapter shows whichever widget matches the option type and hides the other.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.sytanex.Buienradar.R;

import unnamed.ItemHolder;

public final class OptionViewHolder extends ItemHolder {

    public final CheckBox multiSelectionBox;
    public final RadioButton singleSelectionButton;

    public OptionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.multi_selection);
        this.multiSelectionBox = (CheckBox) findViewById;
        View findViewById2 = view.findViewById(R.id.single_selection);
        this.singleSelectionButton = (RadioButton) findViewById2;
    }
}
