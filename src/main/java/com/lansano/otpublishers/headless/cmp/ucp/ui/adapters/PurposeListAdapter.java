/*
 * Recycler adapter listing purpose items, where each row shows the item's i as its title and
 * shared status text from a UI property. A click on a row goes to an x listener, together with an
 * options fragment built freshly on each bind. The UI property is loaded once, in the constructor;
 * if loading throws, the error is logged and every row's status stays empty.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Helper.i;
import com.lansano.otpublishers.headless.UI.Helper.j;
import com.lansano.otpublishers.headless.UI.adapter.x;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BaseRecyclerAdapter;
import unnamed.FragmentBase;
import unnamed.ItemHolder;

public final class PurposeListAdapter extends BaseRecyclerAdapter implements com.lansano.otpublishers.headless.UI.a {

    /**
     * Null when constructor loading failed, and onBindViewHolder then passes null to setText,
     * which a TextView shows as empty.
     */
    public com.lansano.otpublishers.headless.UI.UIProperty.f uiProperty;
    public final ArrayList items;
    public final Context context;
    public final i consentHelper;
    public final boolean isEnabled;
    public final String storageKey;
    public final String themeName;
    public final String dataJson;

    public PurposeListAdapter(Context context, ArrayList items, String storageKey, String themeName, String dataJson, com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.a purposesFragment, i consentHelper, boolean isEnabled) {
        this.context = context;
        this.items = items;
        this.storageKey = storageKey;
        this.themeName = themeName;
        this.dataJson = dataJson;
        this.consentHelper = consentHelper;
        this.isEnabled = isEnabled;
        // j.a runs with the context before e reads the property, and both sit in one try, so a
        // failure in either leaves uiProperty null without failing construction.
        try {
            j.a(context, null);
            this.uiProperty = com.lansano.otpublishers.headless.cmp.a.e(context);
        } catch (Exception e) {
            com.lansano.otpublishers.headless.Internal.Helper.a.g("error in parsing ucp data ", e.getMessage(), "OneTrust");
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        PurposeItemViewHolder purposeItemViewHolder = (PurposeItemViewHolder) holder;
        // The item is picked by binding position and cast to c, and its i becomes the row title.
        Object obj2 = this.items.get(purposeItemViewHolder.getBindingAdapterPosition());
        com.lansano.otpublishers.headless.UI.DataModels.c item = (com.lansano.otpublishers.headless.UI.DataModels.c) obj2;
        purposeItemViewHolder.itemTitle.setText(item.i);
        TextView textView = purposeItemViewHolder.itemStatus;
        com.lansano.otpublishers.headless.UI.UIProperty.f property = this.uiProperty;
        textView.setText(property != null ? property.c : null);
        // Both labels get the same fixed ARGB colour on every bind, overriding any colour from the
        // layout.
        purposeItemViewHolder.itemStatus.setTextColor(-12303292);
        purposeItemViewHolder.itemTitle.setTextColor(-12303292);
        // A new fragment carrying the consent-preference option tag argument is built on every
        // bind, so rebinding a row replaces both the listener and its fragment.
        FragmentBase optionFragment = new com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.b();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_TAG", "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG");
        optionFragment.setArguments(bundle);
        purposeItemViewHolder.mainLayout.setOnClickListener(new x(optionFragment, this, purposeItemViewHolder, 2));
    }

    @Override
    public final void a(int i) {
        // Any call to a throws NullPointerException.
        throw null;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ot_uc_purposes_item_list, viewGroup, false);
        return new PurposeItemViewHolder(Objects.requireNonNull(inflate));
    }
}
