/*
 * Holder for one row of PurposeListAdapter that caches the title label, the status label and the
 * clickable main layout. The adapter fills and wires these on each bind, while the lookups run
 * only once per holder.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytanex.Buienradar.R;

import unnamed.ItemHolder;

public final class PurposeItemViewHolder extends ItemHolder {
    public final TextView itemTitle;
    public final TextView itemStatus;
    public final LinearLayout mainLayout;

    public PurposeItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_status);
        this.itemStatus = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_title);
        this.itemTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.main_layout);
        this.mainLayout = (LinearLayout) findViewById3;
    }
}
