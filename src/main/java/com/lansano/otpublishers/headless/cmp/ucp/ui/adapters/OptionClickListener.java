/*
 * Click handler for one row of the preference options list, which records the new choice in two
 * places: through g on the adapter's consent helper, and in the row item's h field. Mode 0 is the
 * radio-button path: it stores the position on the adapter, updates every row, then redraws the
 * list. Any other mode is the checkbox path: it updates only the clicked row and does not redraw.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Helper.i;
import com.lansano.otpublishers.headless.UI.DataModels.e;

import java.util.ArrayList;
import java.util.List;

public final class OptionClickListener implements View.OnClickListener {

    public final OptionViewHolder holder;
    public final PreferenceOptionsAdapter adapter;
    public final int position;
    public final int mode;

    public OptionClickListener(OptionViewHolder holder, PreferenceOptionsAdapter cmpPreferenceOptionAdapter, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = cmpPreferenceOptionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Valid only for adapters built with the list constructor, whose options field is an
        // ArrayList; the TV constructor stores a ScreenRoute there.
        List<e> list = (ArrayList<e>) this.adapter.options;
        switch (this.mode) {
            case 0:
                // Single selection: opt in the clicked option and opt out all others
                holder.singleSelectionButton.setChecked(true);
                PreferenceOptionsAdapter preferenceOptionsAdapter = this.adapter;
                // From now on onBindViewHolder checks only the radio at this position, instead of
                // reading stored consent for each row.
                preferenceOptionsAdapter.selectedPosition = this.position;
                ((i) preferenceOptionsAdapter.consentHelper).g(((e) ((ArrayList) list).get(this.position)).j, ((e) ((ArrayList) list).get(this.position)).a, true);
                // The clicked option's h becomes OPT_IN; every other item's h becomes OPT_OUT.
                int size = ((ArrayList) list).size();
                for (int index = 0; index < size; index++) {
                    if (index != this.position) {
                        ((i) this.adapter.consentHelper).g(((e) ((ArrayList) list).get(index)).j, ((e) ((ArrayList) list).get(index)).a, false);
                        ((e) ((ArrayList) list).get(index)).h = "OPT_OUT";
                    }
                }
                ((e) ((ArrayList) list).get(this.position)).h = "OPT_IN";
                // A full redraw is needed to uncheck the other rows' radio buttons, since each
                // rebind compares its row against selectedPosition.
                this.adapter.notifyDataSetChanged();
                return;
            default:
                // The box has already toggled when the click listener runs, so isChecked is the
                // new state. Checked gives g with true and OPT_IN, and unchecked gives false and
                // OPT_OUT.
                if (holder.multiSelectionBox.isChecked()) {
                    ((i) this.adapter.consentHelper).g(((e) ((ArrayList) list).get(this.position)).j, ((e) ((ArrayList) list).get(this.position)).a, true);
                    ((e) ((ArrayList) list).get(this.position)).h = "OPT_IN";
                } else {
                    ((i) this.adapter.consentHelper).g(((e) ((ArrayList) list).get(this.position)).j, ((e) ((ArrayList) list).get(this.position)).a, false);
                    ((e) ((ArrayList) list).get(this.position)).h = "OPT_OUT";
                }
        }
    }
}
