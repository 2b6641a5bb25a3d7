/*
 * Recycler adapter with two modes fixed by its constructor: mode 0 renders a list of option items
 * as checkboxes or radio buttons, and mode 1 renders a JSON array of groups as focusable TV rows.
 * Both modes reuse the Object fields with different types, so each access casts according to mode.
 * In mode 0, clicks go to OptionClickListener, which writes back into options, selectedPosition
 * and the consent helper. In mode 1, focus-change and key listeners are attached and
 * applyFocusBridge sets D-pad focus targets.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Helper.i;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Network.g;
import com.lansano.otpublishers.headless.UI.DataModels.e;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.h;
import com.lansano.otpublishers.headless.UI.UIProperty.j;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.f0;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseRecyclerAdapter;
import unnamed.ItemHolder;
import unnamed.ObjectsUtil;
import unnamed.ScreenRoute;

/** Adapter for custom preference options, or for the preference center groups on TV. */
public final class PreferenceOptionsAdapter extends BaseRecyclerAdapter
     implements com.lansano.otpublishers.headless.UI.a {

    /**
     * Holds an i helper in mode 0 and a j UI property in mode 1.
     */
    public final Object consentHelper;
    // Optional selected position use this inorder to get a preselected item from the list
    public int selectedPosition;
    /**
     * In mode 0 this is the fixed string customPrefOptionType, which onBindViewHolder checks. In
     * mode 1 it is the groups JSONArray that gives the item count and the row data.
     */
    public final Object jsonOptions;
    // 0: custom preference options, 1: TV preference center groups
    public final int mode;
    /**
     * Mode 0: enables or disables both selection widgets. Mode 1: picks the up-focus target of the
     * first row.
     */
    public final boolean isEnabled;
    /**
     * Mode 0: the option type string that picks between checkboxes and buttons. Mode 1: the host
     * fragment, which this class does not read.
     */
    public final Object listener;
    /**
     * Mode 0: the ArrayList of option items, which OptionClickListener also changes. Mode 1: the
     * ScreenRoute passed to h.f0 in applyFocusBridge.
     */
    public final Object options;

    /**
     * Mode 0 constructor. A selectedPosition of -1 means no radio click yet, so button rows show
     * stored consent until a click sets a position.
     */
    public PreferenceOptionsAdapter(ArrayList options, String optionType, i consentHelper, boolean isEnabled) {
        mode=0;
        this.options = options;
        // The value is set once here and the field is final, so the tag check in onBindViewHolder
        // always passes in this mode.
        this.jsonOptions = "customPrefOptionType";
        this.listener  = optionType;
        this.consentHelper = consentHelper;
        this.isEnabled = isEnabled;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // Mode 0 counts list items and mode 1 counts JSON groups, matching the field types each
        // constructor sets.
        switch (mode) {
            case 0:
                return ((ArrayList) options).size();
            default:
                return ((JSONArray) jsonOptions).length();
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        switch (mode) {
            case 0:
                final OptionViewHolder bindHolder = (OptionViewHolder) holder;
                final i consentHelper = (i) this.consentHelper;
                final String optionType = (String) this.listener;
                final List<e> options = (ArrayList) this.options;
                // Rows are indexed by the holder's binding position rather than by the position
                // argument, and the click listeners capture that same index.
                final int adapterPosition = bindHolder.getBindingAdapterPosition();
                CheckBox checkBox = bindHolder.multiSelectionBox;
                checkBox.setEnabled(this.isEnabled);
                RadioButton radioButton = bindHolder.singleSelectionButton;
                radioButton.setEnabled(this.isEnabled);
                // If the tag did not match, the row would be left as inflated, with no text and no
                // listeners.
                if (ObjectsUtil.areEqual((String) this.jsonOptions, "customPrefOptionType")) {
                    if ("CHECKBOXES".equals(optionType)) {
                        // Visibility 8 is GONE and 0 is VISIBLE, so only the checkbox shows.
                        radioButton.setVisibility(8);
                        checkBox.setVisibility(0);
                        checkBox.setText(((e) options.get(adapterPosition)).e);
                        boolean checked = false;
                        // The box is checked only when a, j and k are all non-null and b on the
                        // helper returns exactly 1. For example, b returning 0, or a null k,
                        // leaves it unchecked.
                        if (((e) options.get(adapterPosition)).a != null) {
                            Integer consentStatus;
                            String optionGroup = ((e) options.get(adapterPosition)).j;
                            if (optionGroup != null) {
                                String optionValue = ((e) options.get(adapterPosition)).k;
                                if (optionValue != null) {
                                    consentStatus = consentHelper.b(((e) options.get(adapterPosition)).a, optionGroup, optionValue);
                                } else {
                                    consentStatus = null;
                                }
                            } else {
                                consentStatus = null;
                            }
                            if (consentStatus != null && consentStatus.intValue() == 1) {
                                checked = true;
                            }
                        }
                        checkBox.setChecked(checked);
                        // Checkbox rows get the listener's non-zero mode, which updates only this
                        // row.
                        checkBox.setOnClickListener(new OptionClickListener(bindHolder, this, adapterPosition, 1));
                    } else if ("BUTTONS".equals(optionType)) {
                        radioButton.setText(((e) options.get(adapterPosition)).e);
                        radioButton.setTag(Integer.valueOf(adapterPosition));
                        checkBox.setVisibility(8);
                        radioButton.setVisibility(0);
                        // Before any click (-1), each radio reflects stored consent the same way
                        // as a checkbox. After a click, only the row at selectedPosition is
                        // checked: with selectedPosition 2, rebinding rows 0 to 3 checks row 2
                        // only.
                        if (-1 == this.selectedPosition) {
                            boolean selected = false;
                            if (((e) options.get(adapterPosition)).a != null) {
                                Integer consentStatus;
                                String optionGroup = ((e) options.get(adapterPosition)).j;
                                if (optionGroup != null) {
                                    String optionValue = ((e) options.get(adapterPosition)).k;
                                    if (optionValue != null) {
                                        consentStatus = consentHelper.b(((e) options.get(adapterPosition)).a, optionGroup, optionValue);
                                    } else {
                                        consentStatus = null;
                                    }
                                } else {
                                    consentStatus = null;
                                }
                                if (consentStatus != null && consentStatus.intValue() == 1) {
                                    selected = true;
                                }
                            }
                            radioButton.setChecked(selected);
                        } else {
                            radioButton.setChecked(adapterPosition == this.selectedPosition);
                        }
                    }
                    // This runs for checkbox rows too, but there the radio button is GONE and
                    // cannot be clicked.
                    radioButton.setOnClickListener(new OptionClickListener(bindHolder, this, adapterPosition, 0));
                    return;
                }
                return;
            default:
                // Mode 1 rows: the holder's u is the label, coloured from style.j, and v is the
                // background view, coloured from style.i.
                final com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b groupHolder = (com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b) holder;
                TextView textView = groupHolder.u;
                try {
                    // style.j and style.i must be colour strings that Color.parseColor accepts,
                    // because only JSON and string-index errors are caught below.
                    g style = ((j) this.consentHelper).Q;
                    final int groupPosition = groupHolder.getBindingAdapterPosition();
                    View itemView = groupHolder.itemView;
                    // Rows are made focusable so D-pad navigation can land on them.
                    itemView.setFocusable(true);

                    final JSONObject groupJson = ((JSONArray) this.jsonOptions).getJSONObject(groupPosition);
                    textView.setTextColor(Color.parseColor((String) style.j));
                    View view = groupHolder.v;
                    view.setBackgroundColor(Color.parseColor((String) style.i));
                    // Text is cleared first, so a recycled row starts empty before K is called
                    // with the group name.
                    textView.setText("");
                    final String groupName = groupJson.optString("groupName", "");
                    View view2 = groupHolder.v;
                    Context context = view2.getContext();
                    com.lansano.otpublishers.headless.UI.Helper.j.K(context, textView, groupName);
                    // An empty or missing name gets a zero-width space as content description. A
                    // non-empty name clears any description left over from recycling.
                    if (groupName.length() == 0) {
                        itemView.setContentDescription("\u200b");
                    } else {
                        itemView.setContentDescription(null);
                    }
                    Context context2 = view2.getContext();
                    // Text alignment 5 is VIEW_START, set only when U returns true for the
                    // context.
                    if (com.lansano.otpublishers.headless.Internal.Helper.g.U(context2)) {
                        textView.setTextAlignment(5);
                    }
                    itemView.setOnFocusChangeListener(new h(groupHolder, this, groupJson, style, 3));
                    itemView.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.i(this, groupHolder, style, 1));
                    applyFocusBridge(groupHolder);
                } catch (JSONException e) {
                    com.lansano.otpublishers.headless.Internal.Helper.a.g("TV PC: error in rendering groups ", e.getMessage(), "OneTrust");
                } catch (StringIndexOutOfBoundsException e2) {
                    OTLogger.h("OneTrust", "TV PC: error in rendering groups due to corrupted data,  " + e2);
                }
        }
    }

    /**
     * Sets D-pad focus for a group row and is usable only in mode 1, because options is cast to
     * ScreenRoute. When h.f0 is true, T is called with the right focus-bridge id. The row at
     * position 0 sends up-focus to the back button when enabled, or to the navigation title
     * otherwise.
     */
    public void applyFocusBridge(com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b holder) {
        View focusBridgeRight = holder.itemView;
        if (com.lansano.otpublishers.headless.Internal.Helper.h.f0((ScreenRoute) this.options)) {
            com.lansano.otpublishers.headless.Internal.Helper.g.T(focusBridgeRight, R.id.accessibility_focus_bridge_right);
        }
        if (holder.getBindingAdapterPosition() == 0) {
            if (this.isEnabled) {
                focusBridgeRight.setNextFocusUpId(R.id.ot_pc_tv_back);
            } else {
                focusBridgeRight.setNextFocusUpId(R.id.ot_tv_pc_navigation_layer_title);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemHolder holder) {
        // The TV constructor never sets selectedPosition, so it keeps the int default 0 and the
        // first row requests focus when it is attached.
        if (mode == 1) {
            View focusView = holder.itemView;
            if(holder.getBindingAdapterPosition() == selectedPosition) {
                focusView.requestFocus();
            }
        }
    }

    @Override
    public void a(int i) {
        // Any call to a throws NullPointerException.
        throw null;
    }

    /**
     * The view type is ignored, so the layout depends only on mode.
     */
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                final View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ot_uc_purposes_options_item, viewGroup, false);
                Objects.requireNonNull(view2);
                return new OptionViewHolder(view2);
            default:
                View view;
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ot_pc_list_item_tv_wcag, viewGroup, false);
                final com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b groupHolder = new com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b(Objects.requireNonNull(view));
                return groupHolder;
        }
    }

    /**
     * Mode 1 constructor. It leaves selectedPosition at 0 and stores a ScreenRoute, a JSONArray,
     * the fragment and a j in the shared fields.
     */
    public PreferenceOptionsAdapter(ScreenRoute screenRoute, JSONArray groups, f0 hostFragment, j groupUiProperty, boolean isEnabled) {
        mode = 1;
        this.options = screenRoute;
        this.jsonOptions = groups;
        this.listener = hostFragment;
        this.consentHelper = groupUiProperty;
        this.isEnabled = isEnabled;
    }
}
