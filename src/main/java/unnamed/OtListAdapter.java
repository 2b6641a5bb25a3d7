/*
 * Backs six different RecyclerView lists with one adapter, chosen by the mode each constructor
 * fixes: a settings list of titles, subtitles and icons (0), two checkbox filter lists over JSON
 * groups (1 and 2), a TV disclosure list whose rows come from the keys of a JSONObject (3), and
 * two domain-and-use lists styled by a VendorTheme (4 and 5). The four Object fields hold
 * different types per mode, and each switch casts them for its own mode, so a field is only
 * meaningful under the mode that set it. RecyclerView drives the count, view type, holder creation
 * and binding; mode 3 binding runs through populateDisclosureItems, and modes 4 and 5 style text
 * through applyDisclosureText.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public constructor sets mode plus a fixed combination of the four fields; mode is final, so
 * the layout, holder class and binding path of every row all follow from which constructor built
 * the adapter.
 */
public final class OtListAdapter extends BaseRecyclerAdapter {
    // Selects which list this adapter backs; fixed by the constructor that was used.
    public final int mode;
    /**
     * Mode 0: String[] of row titles. Modes 1 and 2: the fragment passed in. Mode 3: the Context.
     * Modes 4 and 5: the JSONArray of domain objects, which may be null because getItemCount
     * catches the failure and reports zero rows.
     */
    public final Object source;
    /**
     * Mode 0: String[] of subtitles, one slot per title. Modes 1 and 2: JSONArray of group
     * objects. Mode 3: JSONObject whose keys are row content and whose int values are view types.
     * Modes 4 and 5: the VendorTheme read by applyDisclosureText.
     */
    public Object items;
    /**
     * Mode 0: Drawable[] of icons by position. Modes 1 and 2: the tint color string parsed with
     * Color.parseColor. Mode 3: the object from d.a(), read for its a_3 and b_3 fields. Mode 4:
     * JSONObject of label texts. Mode 5: the vendor domain info supplying the r and y labels.
     */
    public final Object meta;
    /**
     * Mode 0: the SettingsFragment used for inflation and isItemEnabled. Mode 1: ArrayList of
     * selected group ids. Mode 2: HashMap keyed by selected group ids. Mode 3: the fragment. Modes
     * 4 and 5: the OTConfiguration, possibly null, consulted for custom typefaces.
     */
    public Object owner;

    /**
     * The state list pairs state_checked with an empty state array, which matches any state, and
     * maps both to the same color, so the button tint stays one color whether the box is checked
     * or not. The partner filter rows of mode 1 call this one.
     */
    public static void setCheckBoxTint(CheckBox checkBox, int color) {
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{color, color};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        checkBox.setButtonTintList(colorStateList);
    }

    /**
     * Builds the same two-entry state list as setCheckBoxTint, one color for checked and for every
     * other state; the purpose filter rows of mode 2 call this one.
     */
    public static void setCheckBoxTintState(CheckBox stateCheckBox, int color) {
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{color, color};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        stateCheckBox.setButtonTintList(colorStateList);
    }

    /**
     * Only mode 3 has more than one view type: the type of row n is the int stored under the n-th
     * key of items, in the order names() returns them. For items {"Vendor":1,
     * "{\"domain\":\"x.com\"}":4}, position 1 yields type 4, and populateDisclosureItems later
     * parses that same key as JSON.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 3:
                try {
                    JSONArray names = ((JSONObject) this.items).names();
                    // names() is null for an object with no keys; getItemCount reports zero rows
                    // in that case, so this is only a guard.
                    if (names != null) {
                        return ((JSONObject) this.items).getInt(names.get(position).toString());
                    }
                } catch (Exception e2) {
                    com.lansano.otpublishers.headless.Internal.Helper.a.f("error while getting view type ", e2, 6, "OneTrust");
                }
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Row counts come from the same array that the mode's binding indexes: titles in source for
     * mode 0, the group array in items for modes 1 and 2, the number of keys in items for mode 3,
     * and the domain array in source for modes 4 and 5.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((String[]) this.source).length;
            case 1:
                return ((JSONArray) this.items).length();
            case 2:
                return ((JSONArray) this.items).length();
            case 3:
                // A null items object gives an empty list instead of a NullPointerException.
                return this.items != null ? ((JSONObject) this.items).length() : 0;
            case 4:
                try {
                    // The catch turns a null source (NullPointerException) or a source of another
                    // type (ClassCastException) into an empty list with an error log.
                    return ((JSONArray) this.source).length();
                } catch (Exception ex) {
                    OTLogger.c(6, "OneTrust", "Error on populating domains used");
                    return 0;
                }
            default:
                // Mode 5 shares mode 4's counting, including the fallback to zero rows when source
                // is null.
                try {
                    return ((JSONArray) this.source).length();
                } catch (Exception ex) {
                    OTLogger.c(6, "OneTrust", "Error on populating domains used");
                    return 0;
                }
        }
    }

    /**
     * In mode 0 the position doubles as the stable id, so ids stay tied to rows only while the
     * title list is unchanged; the other modes keep the base behaviour.
     */
    @Override
    public long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return (long) position;
            default:
                return super.getItemId(position);
        }
    }

    /**
     * Each case casts the holder to the class that its mode's onCreateViewHolder branch created,
     * so the holder type, its field layout and this binding code must be changed together.
     */
    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int position) {
        switch (this.mode) {
            case 0: {
                ListItemHolder listItemHolder = (ListItemHolder) itemHolder;
                // Rows that isItemEnabled rejects stay in the adapter but get 0x0 layout params
                // and take no space; enabled rows get -1 (match parent) width and -2 (wrap
                // content) height, the framework's standard values.
                if (isItemEnabled(position)) {
                    listItemHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
                } else {
                    listItemHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
                }
                // Titles, subtitles and icons are read at the same index, so items and meta must
                // be at least as long as source.
                listItemHolder.titleView.setText(((String[]) this.source)[position]);
                String summary = ((String[]) this.items)[position];
                // The constructor fills items with a fresh array of nulls, so the subtitle is
                // hidden (8 is View.GONE) for every row unless entries of items are assigned after
                // construction.
                if (summary == null) {
                    listItemHolder.subtitleView.setVisibility(8);
                } else {
                    listItemHolder.subtitleView.setText(summary);
                }
                Drawable icon = ((Drawable[]) this.meta)[position];
                // A null icon slot hides the icon view the same way.
                if (icon == null) {
                    listItemHolder.iconView.setVisibility(8);
                } else {
                    listItemHolder.iconView.setImageDrawable(icon);
                }
                return;
            }
            case 1: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.v partnersFilterHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.v) itemHolder;
                String color = (String) this.meta;
                partnersFilterHolder.o(false);
                TextView textView = partnersFilterHolder.u;
                CheckBox checkBox = partnersFilterHolder.v;
                View view = partnersFilterHolder.w;
                try {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.c filterColors = com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i();
                    // Reads the group at the holder's adapter position rather than at the position
                    // argument.
                    JSONObject partner = ((JSONArray) this.items).getJSONObject(partnersFilterHolder.getAdapterPosition());
                    textView.setText(partner.optString("GroupName"));
                    // A group without CustomGroupId gets the empty string as its id, which matches
                    // only a stored entry that trims to empty.
                    String id = partner.optString("CustomGroupId", "");
                    boolean isContains = false;
                    // Linear search of the selection list, trimming each stored id before
                    // comparing: with owner [" G7 ", "G2"] and id "G7" the first entry matches and
                    // the loop stops. The id read from JSON is not trimmed.
                    for (int i2 = 0; i2 < ((ArrayList) this.owner).size(); i2++) {
                        if (((String) ((ArrayList) this.owner).get(i2)).trim().equals(id)) {
                            isContains = true;
                            break;
                        }
                    }
                    // The old listener is removed before setChecked, so restoring the stored state
                    // on a recycled holder does not report a change for this row or for the row
                    // the holder showed before.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(isContains);
                    String mBGColor = filterColors.a();
                    // The background comes from filterColors.a() and the text and checkbox color
                    // from meta; both go through Color.parseColor, whose IllegalArgumentException
                    // on a malformed color is not caught by the JSONException handler below.
                    view.setBackgroundColor(Color.parseColor(mBGColor));
                    textView.setTextColor(Color.parseColor(color));
                    setCheckBoxTint(checkBox, Color.parseColor(color));
                    view.setOnFocusChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.h(this, partnersFilterHolder, filterColors, mBGColor, 1));
                    view.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.t(partnersFilterHolder, 0));
                    view.setAccessibilityDelegate(new com.lansano.otpublishers.headless.UI.TVUI.adapter.s(partnersFilterHolder, 0));
                    // Added only after the checked state is restored, so this listener sees user
                    // toggles rather than the rebind; it receives the group id computed above.
                    checkBox.setOnCheckedChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.u(this, partnersFilterHolder, id, 0));
                    return;
                } catch (JSONException e2) {
                    // getJSONObject throws when the entry is not an object or the position is out
                    // of range; only the log is written and the row's views keep their earlier
                    // state.
                    com.lansano.otpublishers.headless.Internal.Helper.a.h("error while parsing ", e2, 6, "OneTrust");
                }
                return;
            }
            case 2: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.z purposeFilterHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.z) itemHolder;
                // Mode 2 repeats mode 1's binding with two differences: selection is a key lookup
                // in the owner HashMap instead of a list search, and GroupName and Type are
                // required through getString.
                String strSelectedTint = (String) this.meta;
                purposeFilterHolder.o(false);
                TextView textView2 = purposeFilterHolder.u;
                CheckBox checkBox2 = purposeFilterHolder.v;
                View view2 = purposeFilterHolder.w;
                try {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.c filterColors = com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i();
                    JSONObject purpose = ((JSONArray) this.items).getJSONObject(purposeFilterHolder.getAdapterPosition());
                    // getString throws JSONException for a missing GroupName, which skips all
                    // remaining setup for the row; mode 1 uses optString and shows an empty title
                    // instead.
                    textView2.setText(purpose.getString("GroupName"));
                    String id2 = purpose.optString("CustomGroupId", "");
                    OTLogger.c(4, "OneTrust", "Purposes to pass on apply filters : " + ((HashMap) this.owner));
                    boolean isContains2 = false;
                    // The constructor always stores a HashMap copy, so owner is null only if the
                    // public field is reassigned; a null map leaves every box unchecked.
                    if (this.owner != null) {
                        OTLogger.c(4, "OneTrust", "Purposes to pass on apply filters : " + ((HashMap) this.owner));
                        // Membership is an exact key match: ids are not trimmed here, unlike the
                        // list search in mode 1.
                        isContains2 = ((HashMap) this.owner).containsKey(id2);
                    }
                    checkBox2.setOnCheckedChangeListener(null);
                    checkBox2.setChecked(isContains2);
                    String mBGColor2 = filterColors.a();
                    view2.setBackgroundColor(Color.parseColor(mBGColor2));
                    textView2.setTextColor(Color.parseColor(strSelectedTint));
                    setCheckBoxTintState(checkBox2, Color.parseColor(strSelectedTint));
                    view2.setOnFocusChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.h(this, purposeFilterHolder, filterColors, mBGColor2, 2));
                    view2.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.t(purposeFilterHolder, 1));
                    view2.setAccessibilityDelegate(new com.lansano.otpublishers.headless.UI.TVUI.adapter.s(purposeFilterHolder, 1));
                    // Type is read last with getString; when it is missing, the texts, colors and
                    // other listeners are already set but the checkbox gets no listener, because
                    // the exception skips the next line.
                    String purposeType = purpose.getString("Type");
                    checkBox2.setOnCheckedChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.y(this, purposeFilterHolder, id2, purposeType, 0));
                } catch (JSONException e3) {
                    com.lansano.otpublishers.headless.Internal.Helper.a.h("error while parsing ", e3, 6, "OneTrust");
                }
                return;
            }
            case 3:
                // All mode 3 rows, of every view type, are bound in populateDisclosureItems, which
                // switches on the holder's view type rather than on position.
                populateDisclosureItems(itemHolder, position);
                return;
            case 4: {
                // meta supplies the label texts here; mode 5 below does the same work with labels
                // from a domain info object.
                JSONObject pcTextObject = (JSONObject) this.meta;
                com.lansano.otpublishers.headless.UI.adapter.j0 domainsHolder = (com.lansano.otpublishers.headless.UI.adapter.j0) itemHolder;
                try {
                    JSONArray domains = (JSONArray) this.source;
                    int adapterPosition = domainsHolder.getAdapterPosition();
                    TextView useTextView = domainsHolder.x;
                    TextView useLblTextView = domainsHolder.w;
                    TextView domainTextView = domainsHolder.v;
                    TextView domainLblTextView = domainsHolder.u;
                    JSONObject domain = domains.getJSONObject(adapterPosition);
                    // Nothing is bound when pcTextObject is null or h.O(domain) returns true; the
                    // inflated defaults stay visible.
                    if (pcTextObject != null && !com.lansano.otpublishers.headless.Internal.Helper.h.O(domain)) {
                        // Label and value are shown or hidden as a pair: a domain key that is
                        // absent or that a.p rejects hides both views (8 is View.GONE), so a label
                        // never appears without its value.
                        if (domain.has("domain") && !com.lansano.otpublishers.headless.Internal.a.p(domain.optString("domain"))) {
                            // Both go through applyDisclosureText, which applies the VendorTheme
                            // style and, in mode 4, falls back to meta's PcTextColor for the
                            // color.
                            applyDisclosureText(domainLblTextView, pcTextObject.optString("PCenterVendorListStorageDomain"));
                            applyDisclosureText(domainTextView, domain.optString("domain"));
                        } else {
                            domainLblTextView.setVisibility(8);
                            domainTextView.setVisibility(8);
                        }
                        // The use line follows the same pairing, with its label taken from meta's
                        // PCVLSUse.
                        if (domain.has("use") && !com.lansano.otpublishers.headless.Internal.a.p(domain.optString("use"))) {
                            applyDisclosureText(useLblTextView, pcTextObject.optString("PCVLSUse"));
                            applyDisclosureText(useTextView, domain.optString("use"));
                        } else {
                            useLblTextView.setVisibility(8);
                            useTextView.setVisibility(8);
                        }
                    }
                } catch (JSONException e4) {
                    // Logged with the exception; the row keeps whatever part was bound before
                    // getJSONObject failed.
                    com.lansano.otpublishers.headless.Internal.Helper.a.h("Error on populating disclosures, err : ", e4, 6, "OneTrust");
                }
                return;
            }
            default: {
                // Mode 5 binds the same domain and use rows as mode 4 but takes labels from the r
                // and y fields of the domain info in meta, and logs only the exception message.
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k domainsUsedItemHolder = (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k) itemHolder;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.c vendorDomainsInfo = (com.lansano.otpublishers.headless.cmp.ui.datamodels.c) this.meta;
                TextView useTextView = domainsUsedItemHolder.x;
                TextView useLblTextView = domainsUsedItemHolder.w;
                TextView domainTextView = domainsUsedItemHolder.v;
                TextView domainLblTextView = domainsUsedItemHolder.u;
                try {
                    JSONObject domain = ((JSONArray) this.source).getJSONObject(domainsUsedItemHolder.getAdapterPosition());
                    // The mode 5 constructor rejects a null domain info and meta is final, so in
                    // practice only h.O(domain) decides whether the row is filled.
                    if (vendorDomainsInfo != null && !com.lansano.otpublishers.headless.Internal.Helper.h.O(domain)) {
                        if (domain.has("domain") && !com.lansano.otpublishers.headless.Internal.a.p(domain.optString("domain"))) {
                            applyDisclosureText(domainLblTextView, vendorDomainsInfo.r);
                            applyDisclosureText(domainTextView, domain.optString("domain"));
                        } else {
                            domainLblTextView.setVisibility(8);
                            domainTextView.setVisibility(8);
                        }
                        if (domain.has("use") && !com.lansano.otpublishers.headless.Internal.a.p(domain.optString("use"))) {
                            // Same pairing rule as mode 4: the use label and value are both set or
                            // both hidden.
                            applyDisclosureText(useLblTextView, vendorDomainsInfo.y);
                            applyDisclosureText(useTextView, domain.optString("use"));
                        } else {
                            useLblTextView.setVisibility(8);
                            useTextView.setVisibility(8);
                        }
                    }
                } catch (JSONException e5) {
                    com.lansano.otpublishers.headless.Internal.Helper.a.g("Error on populating disclosures, err : ", e5.getMessage(), "OneTrust");
                }
                return;
            }
        }
    }

    /**
     * Binds every row type of the mode 3 list: types 1, 2 and 5 show the row's key as text, type 3
     * parses the key as a disclosure object and fills storage, type, domain, duration and purposes
     * sections, and type 4 parses it as a domain object. When h.f0(context) returns true, D-pad
     * focus is wired first.
     */
    private final void populateDisclosureItems(ItemHolder itemHolder, int position) {
        com.lansano.otpublishers.headless.UI.TVUI.datautils.d tvConfig = (com.lansano.otpublishers.headless.UI.TVUI.datautils.d) this.meta;
        Context context = (Context) this.source;
        // Right moves focus to the confirm button and left to the focus redirector, for every row.
        if (com.lansano.otpublishers.headless.Internal.Helper.h.f0(context)) {
            View itemView = itemHolder.itemView;
            itemView.setNextFocusRightId(R.id.tv_btn_vl_confirm);
            itemView.setNextFocusLeftId(R.id.vl_focus_redirector);
            // On the last row, down and forward point back at the row itself, so the D-pad cannot
            // move focus past the end of the list.
            if (itemHolder.getAdapterPosition() == getItemCount() - 1) {
                itemView.setNextFocusDownId(itemView.getId());
                itemView.setNextFocusForwardId(itemView.getId());
            }
        }
        // itemViewType is the value getItemViewType read from the key's int; onCreateViewHolder
        // chose the holder class from the same value, so each cast below matches it.
        switch (itemHolder.itemViewType) {
            case 1: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.e0 disclosureTitleHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.e0) itemHolder;
                TextView titleTextView = disclosureTitleHolder.u;
                JSONArray names = ((JSONObject) this.items).names();
                if (names != null) {
                    View vendorDisclosureTitleHolder = disclosureTitleHolder.itemView;
                    // The key itself is the displayed title; optString returns an empty string for
                    // an out-of-range position.
                    titleTextView.setText(names.optString(position));
                    ViewAccessibility.setDelegate(vendorDisclosureTitleHolder, new ItemAccessibilityDelegate(3));
                    // The text color is tvConfig.b_3, the same string every section of this method
                    // parses with Color.parseColor.
                    titleTextView.setTextColor(Color.parseColor(tvConfig.b_3));
                    vendorDisclosureTitleHolder.setFocusable(true);
                    vendorDisclosureTitleHolder.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(3, this, disclosureTitleHolder));
                }
                return;
            }
            case 2:
            // Types 2 and 5 both get a d0 holder (onCreateViewHolder inflates different layouts
            // for them), so one branch binds both.
            case 5: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.d0 purposeHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.d0) itemHolder;
                JSONArray names = ((JSONObject) this.items).names();
                if (names != null) {
                    TextView purposeTextView = purposeHolder.u;
                    View vendorDisclosurePurposeHolder = purposeHolder.itemView;
                    purposeTextView.setText(names.optString(position));
                    ViewAccessibility.setDelegate(vendorDisclosurePurposeHolder, new ItemAccessibilityDelegate(4));
                    purposeTextView.setTextColor(Color.parseColor(tvConfig.b_3));
                    com.lansano.otpublishers.headless.UI.Helper.e.i(purposeTextView, tvConfig.b_3);
                    vendorDisclosurePurposeHolder.setFocusable(true);
                    vendorDisclosurePurposeHolder.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(4, this, purposeHolder));
                }
                return;
            }
            case 3: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.b0 dialogHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.b0) itemHolder;
                TextView storageDurationTextView = dialogHolder.B;
                TextView storageDurationLblTextView = dialogHolder.w;
                TextView storageDiscTextView = dialogHolder.C;
                TextView storageDiscLblTextView = dialogHolder.x;
                TextView storageTypeTextView = dialogHolder.A;
                TextView storageTypeLblTextView = dialogHolder.v;
                JSONArray names = ((JSONObject) this.items).names();
                // Returns early, leaving the holder untouched, when items has no keys.
                if (names == null) {
                    return;
                }
                // For this type the key is a whole disclosure serialized as JSON text, parsed at
                // the start of the try block.
                String resultantJSONStr = names.optString(position);
                com.lansano.otpublishers.headless.UI.TVUI.datautils.e labels = com.lansano.otpublishers.headless.UI.TVUI.datautils.e.a();
                String lastSelectedTint = tvConfig.b_3;
                View vendorDisclosuresDialogHolder = dialogHolder.itemView;
                TextView storageTextView = dialogHolder.z;
                TextView storageLblTextView = dialogHolder.u;
                TextView disclosuresPurposesLblTextView = dialogHolder.y;
                RecyclerView purposesRecyclerView = dialogHolder.D;
                // Focus and the accessibility delegate are set before the try, so they apply even
                // when parsing the disclosure fails.
                vendorDisclosuresDialogHolder.setFocusable(true);
                ViewAccessibility.setDelegate(vendorDisclosuresDialogHolder, new ItemAccessibilityDelegate(2));
                try {
                    JSONObject disclosure = new JSONObject(resultantJSONStr);
                    // optLong yields 0 when maxAgeSeconds is absent; that 0 still goes to j.d for
                    // the duration text.
                    long maxAgeSeconds = disclosure.optLong("maxAgeSeconds");
                    Context recyclerContext = purposesRecyclerView.getContext();
                    // Pick the preferences of the active profile when multi-profile is enabled.
                    SharedPreferences defaultUserPrefs = recyclerContext.getSharedPreferences("com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                    // r.a_3 selects between the CMP preference files and the OTT ones throughout
                    // this method.
                    boolean cmpMode = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                    SharedPreferences cmpProfilePrefs = null;
                    SharedPreferences ottProfilePrefs = null;
                    boolean multiProfile = false;
                    // When a_3 is true and g.V accepts the multi-profile flag from the CMP default
                    // file, the active profile id stored in defaultUserPrefs picks the profile
                    // preferences, built with last argument 0.
                    if (cmpMode) {
                        com.lansano.otpublishers.headless.Internal.Preferences.d cmpDefaults = cmpMode
                                ? new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, ".OT_CMP_DEFAULT_USER")
                                : new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, "OTT_DEFAULT_USER");
                        if (com.lansano.otpublishers.headless.Internal.Helper.g.V(cmpDefaults.b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                            String activeProfileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            OTLogger.c(3, "OTCMP", "activeprofileId = " + activeProfileId);
                            cmpProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(recyclerContext, defaultUserPrefs, activeProfileId, 0);
                            multiProfile = true;
                        }
                    }
                    // Runs only if the first check chose no profile. With a_3 true it rereads the
                    // same CMP flag, so the result repeats; with a_3 false it reads the OTT
                    // default file and builds the profile preferences with argument 1.
                    if (!multiProfile) {
                        com.lansano.otpublishers.headless.Internal.Preferences.d ottDefaults = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                ? new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, ".OT_CMP_DEFAULT_USER")
                                : new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, "OTT_DEFAULT_USER");
                        if (com.lansano.otpublishers.headless.Internal.Helper.g.V(ottDefaults.b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                            String activeProfileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            ottProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(recyclerContext, defaultUserPrefs, activeProfileId, 1);
                            multiProfile = true;
                        }
                    }
                    // The concatenation gives
                    // "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER".
                    SharedPreferences cmpDefaultUserPrefs = recyclerContext.getSharedPreferences("com.lansano.otpublishers.headless.preference".concat(".OT_CMP_DEFAULT_USER"), 0);
                    boolean cmpMode2 = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                    boolean profileOpened = false;
                    if (cmpMode2) {
                        com.lansano.otpublishers.headless.Internal.Preferences.d cmpDefaults2 = cmpMode2
                                ? new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, ".OT_CMP_DEFAULT_USER")
                                : new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, "OTT_DEFAULT_USER");
                        if (com.lansano.otpublishers.headless.Internal.Helper.g.V(cmpDefaults2.b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                            String activeProfileId = cmpDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            OTLogger.c(3, "OTCMP", "activeprofileId = " + activeProfileId);
                            StringBuilder profileName = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                            com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(recyclerContext);
                            String profileKey = profiles.p(activeProfileId);
                            // The file name is the prefix plus p(activeProfileId), or plus o()
                            // when p returns null. For a key "p1" this gives
                            // "com.lansano.otpublishers.headless.preference.OT_CMP_USER.p1".
                            SharedPreferences profilePrefs = recyclerContext.getSharedPreferences(profileName.append(profileKey == null ? profiles.o() : profileKey).toString(), 0);
                            cmpDefaultUserPrefs.edit();
                            profilePrefs.edit();
                            profileOpened = true;
                        }
                    }
                    if (!profileOpened && com.lansano.otpublishers.headless.Internal.Helper.g.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, ".OT_CMP_DEFAULT_USER")
                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(recyclerContext, 0, "OTT_DEFAULT_USER")).b()
                            .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                        String activeProfileId = cmpDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                        // OTT profile files use the "OTT_USER_" prefix with no dot, e.g.
                        // "com.lansano.otpublishers.headless.preference.OTT_USER_p1".
                        StringBuilder profileName = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                        com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(recyclerContext);
                        String profileKey = profiles.p(activeProfileId);
                        SharedPreferences profilePrefs = recyclerContext.getSharedPreferences(profileName.append(profileKey == null ? profiles.o() : profileKey).toString(), 0);
                        cmpDefaultUserPrefs.edit();
                        profilePrefs.edit();
                    }
                    // As long as r.a_3 keeps its value during this call, multiProfile can only
                    // have been set by the first block when a_3 is true and only by the second
                    // when it is false, so the chosen preferences are the ones that block built;
                    // with multi-profile off, defaultUserPrefs is used.
                    SharedPreferences purposesPrefs = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && multiProfile
                            ? cmpProfilePrefs : multiProfile ? ottProfilePrefs : defaultUserPrefs;
                    // The translated purposes are stored as a JSON string; when a.p rejects it
                    // (the default is the empty string), the else branch hides the purposes
                    // section I.
                    String string = purposesPrefs.getString("OT_IAB_PURPOSES_TRANSLATED", "");
                    if (!com.lansano.otpublishers.headless.Internal.a.p(string)) {
                        JSONObject translated = new JSONObject(string);
                        JSONObject purposes = translated.has("purposes") ? translated.getJSONObject("purposes") : null;
                        JSONArray vendorPurposes = disclosure.optJSONArray("purposes");
                        if (!com.lansano.otpublishers.headless.Internal.Helper.h.N(vendorPurposes) && !com.lansano.otpublishers.headless.Internal.Helper.h.O(purposes)) {
                            JSONArray purposeItems = new JSONArray();
                            // Each id in the vendor's purposes array is looked up as a key of the
                            // translated map: ids [1, 3] fetch "1" and "3", kept in that order. An
                            // id absent from the map makes getJSONObject throw, and the catch
                            // below then abandons the remaining sections of the row.
                            for (int i2 = 0; i2 < vendorPurposes.length(); i2++) {
                                purposeItems.put(purposes.getJSONObject(vendorPurposes.get(i2).toString()));
                            }
                            // The translated purpose objects feed a nested adapter of class g,
                            // shown in the holder's own RecyclerView with a LinearLayoutManager,
                            // which lays items out vertically by default.
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.g purposesAdapter = new com.lansano.otpublishers.headless.UI.TVUI.adapter.g(1, context, lastSelectedTint, purposeItems);
                            disclosuresPurposesLblTextView.setText(labels.v);
                            disclosuresPurposesLblTextView.setTextColor(Color.parseColor(lastSelectedTint));
                            purposesRecyclerView.setLayoutManager(new LinearLayoutManager(purposesRecyclerView.getContext()));
                            purposesRecyclerView.setAdapter(purposesAdapter);
                        }
                    } else {
                        dialogHolder.I.setVisibility(8);
                    }
                    // Each following section keeps one rule: when a.p accepts the value, its label
                    // and value are set, otherwise the section's container is hidden. The storage
                    // text comes from e.b applied to the whole disclosure, and its container is E.
                    String storageLabel = labels.r;
                    String storageText = com.lansano.otpublishers.headless.UI.TVUI.datautils.e.b(disclosure);
                    View storageDurationDialogHolder = dialogHolder.E;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(storageText)) {
                        storageLblTextView.setText(storageLabel);
                        storageTextView.setText(storageText);
                    } else {
                        storageDurationDialogHolder.setVisibility(8);
                    }
                    String typeLabel = labels.s;
                    // The type value is the disclosure's type string, empty when absent, and its
                    // container is F.
                    String typeText = disclosure.optString("type");
                    View storageDiscDialogHolder = dialogHolder.F;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(typeText)) {
                        storageTypeLblTextView.setText(typeLabel);
                        storageTypeTextView.setText(typeText);
                    } else {
                        storageDiscDialogHolder.setVisibility(8);
                    }
                    String domainLabel = labels.u;
                    // The domain value comes straight from the disclosure and is shown in text
                    // view C with label x, inside container H.
                    String domainText = disclosure.optString("domain");
                    View storageTypeDialogHolder = dialogHolder.H;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(domainText)) {
                        storageDiscLblTextView.setText(domainLabel);
                        storageDiscTextView.setText(domainText);
                    } else {
                        storageTypeDialogHolder.setVisibility(8);
                    }
                    String lblText = labels.t;
                    Context holderContext = vendorDisclosuresDialogHolder.getContext();
                    // A pcData object already held in tvConfig.a_3 is used directly; otherwise the
                    // block below loads it from the OTT_PC_DATA preference, choosing the
                    // preference file by the same rules as the purposes lookup above but with the
                    // holder view's context.
                    JSONObject pcData = tvConfig.a_3;
                    if (pcData == null) {
                        SharedPreferences pcDefaultUserPrefs = holderContext.getSharedPreferences("com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                        boolean cmpMode3 = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                        SharedPreferences pcCmpProfilePrefs = null;
                        SharedPreferences pcOttProfilePrefs = null;
                        boolean pcMultiProfile = false;
                        if (cmpMode3) {
                            com.lansano.otpublishers.headless.Internal.Preferences.d cmpDefaults3 = cmpMode3
                                    ? new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, ".OT_CMP_DEFAULT_USER")
                                    : new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, "OTT_DEFAULT_USER");
                            if (com.lansano.otpublishers.headless.Internal.Helper.g.V(cmpDefaults3.b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                String activeProfileId = pcDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                                OTLogger.c(3, "OTCMP", "activeprofileId = " + activeProfileId);
                                pcCmpProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(holderContext, pcDefaultUserPrefs, activeProfileId, 0);
                                pcMultiProfile = true;
                            }
                        }
                        if (!pcMultiProfile) {
                            com.lansano.otpublishers.headless.Internal.Preferences.d ottDefaults3 = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                    ? new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, ".OT_CMP_DEFAULT_USER")
                                    : new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, "OTT_DEFAULT_USER");
                            if (com.lansano.otpublishers.headless.Internal.Helper.g.V(ottDefaults3.b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                String activeProfileId = pcDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                                pcOttProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(holderContext, pcDefaultUserPrefs, activeProfileId, 1);
                                pcMultiProfile = true;
                            }
                        }
                        SharedPreferences pcCmpDefaultUserPrefs = holderContext.getSharedPreferences("com.lansano.otpublishers.headless.preference".concat(".OT_CMP_DEFAULT_USER"), 0);
                        boolean cmpMode4 = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                        boolean pcProfileOpened = false;
                        if (cmpMode4) {
                            com.lansano.otpublishers.headless.Internal.Preferences.d cmpDefaults4 = cmpMode4
                                    ? new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, ".OT_CMP_DEFAULT_USER")
                                    : new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, "OTT_DEFAULT_USER");
                            if (com.lansano.otpublishers.headless.Internal.Helper.g.V(cmpDefaults4.b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                String activeProfileId = pcCmpDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                                OTLogger.c(3, "OTCMP", "activeprofileId = " + activeProfileId);
                                StringBuilder profileName = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                                com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(holderContext);
                                String profileKey = profiles.p(activeProfileId);
                                SharedPreferences profilePrefs = holderContext.getSharedPreferences(profileName.append(profileKey == null ? profiles.o() : profileKey).toString(), 0);
                                pcCmpDefaultUserPrefs.edit();
                                profilePrefs.edit();
                                pcProfileOpened = true;
                            }
                        }
                        if (!pcProfileOpened && com.lansano.otpublishers.headless.Internal.Helper.g.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                ? new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, ".OT_CMP_DEFAULT_USER")
                                : new com.lansano.otpublishers.headless.Internal.Preferences.d(holderContext, 0, "OTT_DEFAULT_USER")).b()
                                .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                            String activeProfileId = pcCmpDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            StringBuilder profileName = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                            com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(holderContext);
                            String profileKey = profiles.p(activeProfileId);
                            SharedPreferences profilePrefs = holderContext.getSharedPreferences(profileName.append(profileKey == null ? profiles.o() : profileKey).toString(), 0);
                            pcCmpDefaultUserPrefs.edit();
                            profilePrefs.edit();
                        }
                        // Same choice as for purposesPrefs: the CMP profile file when a_3 and
                        // multi-profile both hold, the OTT profile file when only multi-profile
                        // holds, and the default-user file otherwise.
                        SharedPreferences pcDataPrefs = pcDefaultUserPrefs;
                        if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && pcMultiProfile) {
                            pcDataPrefs = pcCmpProfilePrefs;
                        } else if (pcMultiProfile) {
                            pcDataPrefs = pcOttProfilePrefs;
                        }
                        String pcDataString = pcDataPrefs.getString("OTT_PC_DATA", null);
                        // A stored value that a.p rejects leaves pcData null; the loaded object is
                        // not written back to tvConfig, so every bind with a_3 unset repeats this
                        // lookup.
                        pcData = !com.lansano.otpublishers.headless.Internal.a.p(pcDataString) ? new JSONObject(pcDataString) : null;
                    }
                    // j.d receives the max age in seconds together with pcData; when a.p rejects
                    // its text, container G is hidden.
                    String durationText = com.lansano.otpublishers.headless.UI.Helper.j.d(maxAgeSeconds, pcData);
                    View storageDurationDiscDialogHolder = dialogHolder.G;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(durationText)) {
                        storageDurationLblTextView.setText(lblText);
                        storageDurationTextView.setText(durationText);
                    } else {
                        storageDurationDiscDialogHolder.setVisibility(8);
                    }
                    // All labels and values of this row share the tvConfig.b_3 color, which must
                    // parse with Color.parseColor.
                    disclosuresPurposesLblTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageLblTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageDiscLblTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageDurationLblTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageTypeLblTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageDiscTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageDurationTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    storageTypeTextView.setTextColor(Color.parseColor(lastSelectedTint));
                    // The key listener is attached last, so a JSONException anywhere above leaves
                    // the row without it.
                    vendorDisclosuresDialogHolder.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(5, this, dialogHolder));
                    return;
                } catch (JSONException e6) {
                    // Reached for a key that is not valid JSON, an unknown purpose id or malformed
                    // stored JSON; sections not yet bound keep their inflated state.
                    com.lansano.otpublishers.headless.Internal.Helper.a.i("exception thrown while populating disclosure items, err : ", e6, "OneTrust");
                    return;
                }
            }
            case 4: {
                // Type 4 rows carry one domain object serialized in the key; unlike type 3, the
                // catch below takes any Exception, so a malformed color string is logged as well.
                com.lansano.otpublishers.headless.UI.TVUI.adapter.c0 domainsUsedItemHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.c0) itemHolder;
                JSONArray names = ((JSONObject) this.items).names();
                if (names == null) {
                    return;
                }
                String resultantJSONStr = names.optString(position);
                try {
                    JSONObject domainObject = new JSONObject(resultantJSONStr);
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.e labels = com.lansano.otpublishers.headless.UI.TVUI.datautils.e.a();
                    View vendorDomainsUsedItemsHolder = domainsUsedItemHolder.itemView;
                    TextView vendorDomainUsedTextView = domainsUsedItemHolder.x;
                    TextView vendorDomainUseTitleTextView = domainsUsedItemHolder.w;
                    TextView vendorDomainsUsedTextView = domainsUsedItemHolder.v;
                    TextView vendorDomainsTitleTextView = domainsUsedItemHolder.u;
                    ViewAccessibility.setDelegate(vendorDomainsUsedItemsHolder, new ItemAccessibilityDelegate(1));
                    // When h.O(domainObject) returns true, the domain and use views are left
                    // untouched, but focus and the key listener are still set below.
                    if (!com.lansano.otpublishers.headless.Internal.Helper.h.O(domainObject)) {
                        // Label u and the domain value are shown together or both hidden; each
                        // text is set only when a.p accepts it, while the b_3 color is applied
                        // either way.
                        if (domainObject.has("domain") && !com.lansano.otpublishers.headless.Internal.a.p(domainObject.optString("domain"))) {
                            String domainLabel = labels.u;
                            String lastSelectedTint2 = tvConfig.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(domainLabel)) {
                                vendorDomainsTitleTextView.setText(domainLabel);
                            }
                            vendorDomainsTitleTextView.setTextColor(Color.parseColor(lastSelectedTint2));
                            String domainsUsedTextViewText = domainObject.optString("domain");
                            String lastSelectedTint3 = tvConfig.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(domainsUsedTextViewText)) {
                                vendorDomainsUsedTextView.setText(domainsUsedTextViewText);
                            }
                            vendorDomainsUsedTextView.setTextColor(Color.parseColor(lastSelectedTint3));
                        } else {
                            vendorDomainsTitleTextView.setVisibility(8);
                            vendorDomainsUsedTextView.setVisibility(8);
                        }
                        // The use label comes from labels.x; as with the domain pair, both views
                        // hide together when use is absent or rejected.
                        if (domainObject.has("use") && !com.lansano.otpublishers.headless.Internal.a.p(domainObject.optString("use"))) {
                            String useLabel = labels.x;
                            String lastSelectedTint4 = tvConfig.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(useLabel)) {
                                vendorDomainUseTitleTextView.setText(useLabel);
                            }
                            vendorDomainUseTitleTextView.setTextColor(Color.parseColor(lastSelectedTint4));
                            String domainsUsedTextViewText2 = domainObject.optString("use");
                            String lastSelectedTint5 = tvConfig.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(domainsUsedTextViewText2)) {
                                vendorDomainUsedTextView.setText(domainsUsedTextViewText2);
                            }
                            vendorDomainUsedTextView.setTextColor(Color.parseColor(lastSelectedTint5));
                        } else {
                            vendorDomainUseTitleTextView.setVisibility(8);
                            vendorDomainUsedTextView.setVisibility(8);
                        }
                    }
                    // Reached whether or not h.O skipped the content, so every type 4 row can take
                    // focus.
                    vendorDomainsUsedItemsHolder.setFocusable(true);
                    vendorDomainsUsedItemsHolder.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(6, this, domainsUsedItemHolder));
                    return;
                } catch (Exception ex) {
                    com.lansano.otpublishers.headless.Internal.Helper.a.f("Error on populating disclosures, err : ", ex, 6, "OneTrust");
                    return;
                }
            }
            // View types outside 1 to 5 bind nothing; onCreateViewHolder returns null for them in
            // mode 3.
            default:
                return;
        }
    }

    /**
     * Sets text and applies the VendorTheme text style (color, alignment, size, font) for modes 4
     * and 5. It casts items to VendorTheme, so it only fits those modes, and a null theme makes it
     * do nothing at all, text included.
     */
    public void applyDisclosureText(TextView textView, String str) {
        switch (this.mode) {
            case 4: {
                VendorTheme vendorTheme = (VendorTheme) this.items;
                if (vendorTheme != null) {
                    TextStyle textStyle = (TextStyle) vendorTheme.textStyle;
                    // Text is only replaced when a.p accepts str, so a rejected value keeps
                    // whatever the view already shows.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(str)) {
                        textView.setText(str);
                    }
                    // Mode 4 always sets a color: the theme's textColor when a.p accepts it, else
                    // meta's PcTextColor; either string must parse with Color.parseColor.
                    textView.setTextColor(Color.parseColor(!com.lansano.otpublishers.headless.Internal.a.p((String) textStyle.textColor)
                            ? (String) textStyle.textColor : ((JSONObject) this.meta).optString("PcTextColor")));
                    com.lansano.otpublishers.headless.UI.Helper.j.A(textView, (String) textStyle.textAlignment);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) textStyle.fontProperties).c)) {
                        // fontProperties.c must be numeric text such as "14", applied as a size in
                        // scaled pixels; a NumberFormatException here is not a JSONException and
                        // escapes the callers' handlers.
                        textView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d) textStyle.fontProperties).c));
                    }
                    com.lansano.otpublishers.headless.UI.UIProperty.d fontProperties = (com.lansano.otpublishers.headless.UI.UIProperty.d) textStyle.fontProperties;
                    OTConfiguration otConfiguration = (OTConfiguration) this.owner;
                    String fontFamily = fontProperties.e;
                    // A typeface registered in OTConfiguration under fontProperties.e takes
                    // precedence and ends the method, so the style in fontProperties.d is not
                    // applied to it.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(fontFamily) && otConfiguration != null) {
                        Typeface typeface = otConfiguration.getOtTypeFaceMap(fontFamily);
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                            return;
                        }
                    }
                    // The int returned by d.a(textView, fontProperties.d) serves as the Typeface
                    // style: with a family name in b, Typeface.create combines the two; otherwise
                    // the view and the style go to g.t.
                    int typefaceStyle = com.lansano.otpublishers.headless.UI.UIProperty.d.a(textView, fontProperties.d);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperties.b)) {
                        textView.setTypeface(Typeface.create(fontProperties.b, typefaceStyle));
                    } else {
                        com.lansano.otpublishers.headless.Internal.Helper.g.t(textView, typefaceStyle);
                    }
                }
                return;
            }
            // Used by mode 5 and any mode other than 4: there is no color fallback here, so a
            // rejected textColor leaves the view's current color in place.
            default: {
                VendorTheme vendorTheme = (VendorTheme) this.items;
                if (vendorTheme != null) {
                    TextStyle textStyle = (TextStyle) vendorTheme.textStyle;
                    // getClass() makes a null textStyle fail here with a NullPointerException
                    // before any view is changed.
                    textStyle.getClass();
                    if (!com.lansano.otpublishers.headless.Internal.a.p(str)) {
                        textView.setText(str);
                    }
                    if (!com.lansano.otpublishers.headless.Internal.a.p((String) textStyle.textColor)) {
                        textView.setTextColor(Color.parseColor((String) textStyle.textColor));
                    }
                    com.lansano.otpublishers.headless.UI.Helper.j.A(textView, (String) textStyle.textAlignment);
                    // Same size rule as mode 4: the value must parse as a float, and a
                    // NumberFormatException is not caught by the callers.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) textStyle.fontProperties).c)) {
                        String textSize = ((com.lansano.otpublishers.headless.UI.UIProperty.d) textStyle.fontProperties).c;
                        if (textSize != null) {
                            textView.setTextSize(Float.parseFloat(textSize));
                        }
                    }
                    com.lansano.otpublishers.headless.UI.UIProperty.d fontProperties = (com.lansano.otpublishers.headless.UI.UIProperty.d) textStyle.fontProperties;
                    OTConfiguration otConfiguration = (OTConfiguration) this.owner;
                    String fontFamily = fontProperties.e;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(fontFamily) && otConfiguration != null) {
                        Typeface typeface = otConfiguration.getOtTypeFaceMap(fontFamily);
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                            return;
                        }
                    }
                    // Same font fallback as mode 4's branch when no registered typeface matched.
                    int typefaceStyle = com.lansano.otpublishers.headless.UI.UIProperty.d.a(textView, fontProperties.d);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperties.b)) {
                        textView.setTypeface(Typeface.create(fontProperties.b, typefaceStyle));
                    } else {
                        com.lansano.otpublishers.headless.Internal.Helper.g.t(textView, typefaceStyle);
                    }
                }
                return;
            }
        }
    }

    /**
     * Creates the holder class each binding branch casts to: settings rows for mode 0, two
     * filter-row holders sharing one layout for modes 1 and 2, five view types for mode 3, and
     * domain rows for modes 4 and 5 over one layout.
     */
    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        switch (this.mode) {
            case 0: {
                // Inflation uses the SettingsFragment's context with attachToRoot false, leaving
                // RecyclerView to attach the view.
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                View listItemView = LayoutInflater.from(settingsFragment.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
                return new ListItemHolder(settingsFragment, listItemView);
            }
            case 1:
                return new com.lansano.otpublishers.headless.UI.TVUI.adapter.v(ViewInflater.inflate(viewGroup, R.layout.ot_tv_purpose_filter_item, viewGroup, false));
            case 2:
                return new com.lansano.otpublishers.headless.UI.TVUI.adapter.z(ViewInflater.inflate(viewGroup, R.layout.ot_tv_purpose_filter_item, viewGroup, false));
            case 3:
                // View types 1 to 5 come from the int values in items via getItemViewType; types 2
                // and 5 both build a d0 holder, on different layouts.
                if (i2 == 1) {
                    View vendorDisclosuresPurposeTitleHolder = ViewInflater.inflate(viewGroup, R.layout.ot_tv_vendor_details_purpose_title_item, viewGroup, false);
                    return new com.lansano.otpublishers.headless.UI.TVUI.adapter.e0(vendorDisclosuresPurposeTitleHolder);
                }
                if (i2 == 2) {
                    View vendorDisclosurePurposeHolder = ViewInflater.inflate(viewGroup, R.layout.ot_tv_vendor_details_purpose_item, viewGroup, false);
                    return new com.lansano.otpublishers.headless.UI.TVUI.adapter.d0(vendorDisclosurePurposeHolder);
                }
                if (i2 == 3) {
                    View vendorDisclosuresDialogHolder = ViewInflater.inflate(viewGroup, R.layout.ot_tv_vendor_disclosure_item, viewGroup, false);
                    return new com.lansano.otpublishers.headless.UI.TVUI.adapter.b0(vendorDisclosuresDialogHolder);
                }
                if (i2 == 4) {
                    View vendorDomainsUsedItemsHolder = ViewInflater.inflate(viewGroup, R.layout.ot_tv_vendor_domains_used_item, viewGroup, false);
                    return new com.lansano.otpublishers.headless.UI.TVUI.adapter.c0(vendorDomainsUsedItemsHolder);
                }
                if (i2 == 5) {
                    View vendorDisclosureStandardRetentionPeriodHolder = ViewInflater.inflate(viewGroup, R.layout.ot_tv_vendor_details_standard_retention_item, viewGroup, false);
                    return new com.lansano.otpublishers.headless.UI.TVUI.adapter.d0(vendorDisclosureStandardRetentionPeriodHolder);
                }
                // Any other type, including the 0 that getItemViewType returns after an error, is
                // reported and yields a null holder.
                ErrorReporter.report("Invalid view type found");
                return null;
            case 4:
                View vendorDomainsUsedItemsHolder2 = ViewInflater.inflate(viewGroup, R.layout.ot_vendor_domains_used_item, viewGroup, false);
                return new com.lansano.otpublishers.headless.UI.adapter.j0(vendorDomainsUsedItemsHolder2);
            default:
                // requireNonNull turns a null inflation result into an immediate
                // NullPointerException rather than a holder around null.
                View vendorDomainsUsed = Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ot_vendor_domains_used_item, viewGroup, false));
                return new com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k(vendorDomainsUsed);
        }
    }

    /**
     * Decides which settings rows are visible in mode 0; owner is cast to SettingsFragment, so it
     * only fits that mode. With a null filterState every row is disabled.
     */
    public boolean isItemEnabled(int position) {
        SettingsFragment settingsFragment = (SettingsFragment) this.owner;
        FilterState filterState = settingsFragment.filterState;
        if (filterState != null) {
            // Row 0 depends on feature 13 alone.
            if (position == 0) {
                return ((FeatureFlags) filterState).isAvailable(13);
            }
            // Row 1 needs both 30 and 29; every other row is enabled. Traced: position 1 with 30
            // available and 29 not gives false, while position 2 skips the feature checks and
            // gives true.
            if (position != 1 || ((FeatureFlags) filterState).isAvailable(30) && ((FeatureFlags) settingsFragment.filterState).isAvailable(29)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode 3: items holds the JSONObject whose keys become rows, meta the object from d.a(),
     * fetched once here, and source the Context used for the focus check, the preference reads and
     * the nested purposes adapter.
     */
    public OtListAdapter(JSONObject jSONObject, com.lansano.otpublishers.headless.UI.TVUI.fragments.q0 retentionPeriodFragment, Context context) {
        super();
        this.mode = 3;
        this.items = jSONObject;
        this.meta = com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a();
        this.owner = retentionPeriodFragment;
        this.source = context;
    }

    /**
     * Mode 2: owner ends up as a new HashMap copied from map, so later changes to owner leave the
     * caller's map alone and the reverse; a null map throws NullPointerException from the copy.
     */
    public OtListAdapter(JSONArray purposes, String strSelectedTint, HashMap map, com.lansano.otpublishers.headless.UI.TVUI.fragments.r0 fragment) {
        super();
        this.mode = 2;
        this.owner = new HashMap();
        this.items = purposes;
        this.meta = strSelectedTint;
        this.source = fragment;
        this.owner = new HashMap(map);
    }

    /**
     * Mode 1: unlike mode 2, owner is the caller's list itself, so additions or removals on either
     * side are seen by both and by the next bind.
     */
    public OtListAdapter(JSONArray partnersObj, String strSelectedTint, ArrayList partnersFilterSelectionList, com.lansano.otpublishers.headless.UI.TVUI.fragments.a0 fragment) {
        super();
        this.mode = 1;
        new ArrayList();
        this.items = partnersObj;
        this.meta = strSelectedTint;
        this.source = fragment;
        this.owner = partnersFilterSelectionList;
    }

    /**
     * Mode 5: the getClass() calls make a null vendorDomainsInfo or vendorTheme fail at
     * construction; a null domainsUsedObj is tolerated and yields an empty list.
     */
    public OtListAdapter(JSONArray domainsUsedObj, com.lansano.otpublishers.headless.cmp.ui.datamodels.c vendorDomainsInfo, VendorTheme vendorTheme, OTConfiguration otConfiguration) {
        super();
        this.mode = 5;
        vendorDomainsInfo.getClass();
        vendorTheme.getClass();
        this.source = domainsUsedObj;
        this.items = vendorTheme;
        this.meta = vendorDomainsInfo;
        this.owner = otConfiguration;
    }

    /**
     * Mode 4 has no null checks: a null pcTextObject skips all row content in onBindViewHolder,
     * and a null vendorTheme makes applyDisclosureText do nothing.
     */
    public OtListAdapter(JSONArray domainsUsedNameArray, JSONObject pcTextObject, VendorTheme vendorTheme, OTConfiguration otConfiguration) {
        super();
        this.mode = 4;
        this.source = domainsUsedNameArray;
        this.meta = pcTextObject;
        this.items = vendorTheme;
        this.owner = otConfiguration;
    }

    /**
     * Mode 0: items starts as an array of nulls the length of sources, so subtitles stay hidden
     * until entries are assigned; icons must be at least that long, since binding reads it at each
     * title's index.
     */
    public OtListAdapter(SettingsFragment settingsFragment, String[] sources, Drawable[] icons) {
        super();
        this.mode = 0;
        this.owner = settingsFragment;
        this.source = sources;
        this.items = new String[sources.length];
        this.meta = icons;
    }
}
