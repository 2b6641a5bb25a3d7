/*
 * Holder for a purpose detail row that looks up its description and name labels, its consent
 * toggle and two nested lists once, at construction. The binding code can then fill them without
 * repeated view searches.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sytanex.Buienradar.R;

import unnamed.ItemHolder;

public final class PurposeDetailViewHolder extends ItemHolder {

    public final TextView purposeDescription;
    public final TextView purposeName;
    public final SwitchCompat purposeToggle;
    /**
     * Both nested RecyclerViews need an adapter and a layout manager set by the binding code
     * before they show anything.
     */
    public final RecyclerView topicList;
    public final RecyclerView childList;

    public PurposeDetailViewHolder(View view) {
        super(view);
        // A missing id leaves the matching field null, because casting null does not throw; a view
        // of another type throws ClassCastException here.
        View findViewById = view.findViewById(R.id.purpose_description);
        this.purposeDescription = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.purpose_name);
        this.purposeName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.purpose_toggle);
        this.purposeToggle = (SwitchCompat) findViewById3;
        View findViewById4 = view.findViewById(R.id.consent_preferences_list_topic);
        this.topicList = (RecyclerView) findViewById4;
        View findViewById5 = view.findViewById(R.id.consent_preferences_list_child);
        this.childList = (RecyclerView) findViewById5;
        View findViewById6 = view.findViewById(R.id.purpose_divider);
    }
}
