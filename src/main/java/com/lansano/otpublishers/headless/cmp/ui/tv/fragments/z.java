/*
 * Shows a dialog pinned to one side edge at full height that lists groups read from stored
 * preferences, with Apply, Clear and Back controls driven by key events. onCreate stores the
 * screen route and dialog style, onCreateView inflates and styles the views and builds the list
 * adapter from stored JSON, onStart sizes and places the window, and onViewCreated adds
 * accessibility wiring and a layout listener. The map z0 is handed to the adapter and later read
 * by the key handler: Apply passes it to the x0 callback and dismisses, while Clear gives both the
 * adapter and z0 fresh empty maps. The static E0 and F0 supply texts and colours; each read of
 * them checks for null, so when they are unset the texts become null and most styling is skipped.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseDialogFragment;
import unnamed.LabelProperty;
import unnamed.ScreenRoute;
import unnamed.TextStyle;
import unnamed.ThemedContextWrapper;
import unnamed.AccessibilityUtil;

public final class z extends BaseDialogFragment implements View.OnKeyListener,
        View.OnFocusChangeListener {
    /**
     * Static, so the value is shared by every instance of this dialog; it is read for the Apply
     * label, the title text and the window background.
     */
    public static com.lansano.otpublishers.headless.UI.UIProperty.a E0;
    /**
     * Static and shared like E0; it supplies the layout background, title colour, button styling,
     * Clear label and back-icon description, and every read checks it for null first.
     */
    public static com.lansano.otpublishers.headless.UI.UIProperty.j F0;

    /**
     * Set in onCreate from getScreenRoute(); when it is null, onCreateView inflates the layout but
     * skips all view lookup, styling and list setup.
     */
    public ScreenRoute w0;
    public ImageButton backIcon;
    public TextView filterTitle;
    public Button btnApply;
    public Button btnClear;

    public RecyclerView filterList;
    /**
     * The list adapter, created in onCreateView only when the stored data parses; the key handler
     * checks it for null before clearing it.
     */
    public com.lansano.otpublishers.headless.UI.adapter.u C0;

    /**
     * Receives the filter map when Apply is pressed; if it is null, Apply only dismisses the
     * dialog.
     */
    public n0 x0;
    /**
     * The current filter map: handed to the adapter when it is built, sent to x0 on Apply, and
     * replaced by a new empty map on Clear.
     */
    public HashMap z0 = new HashMap();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w0 = getScreenRoute();
        // The style is set here so it is in place before the dialog is created.
        setDialogStyle(com.sytanex.Buienradar.R.style.OTRightSlideSheetStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = null;

        ScreenRoute fragmentActivity = w0;
        if (fragmentActivity != null) {
            Object internalHelper = com.lansano.otpublishers.headless.Internal.a.a_3;
            // When the helper accepts the route, inflation goes through a context wrapped in an
            // AppCompat light no-action-bar theme; otherwise the given inflater is used as is.
            view = com.lansano.otpublishers.headless.Internal.a.y(fragmentActivity)
                    ? inflater
                    .cloneInContext(new ThemedContextWrapper(fragmentActivity, com.sytanex.Buienradar.R.style.Theme_AppCompat_Light_NoActionBar))
                    .inflate(com.sytanex.Buienradar.R.layout.ot_tv_purpose_filter, container, false)
                    : inflater.inflate(com.sytanex.Buienradar.R.layout.ot_tv_purpose_filter, container, false);

            filterTitle = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_filter_title);
            filterList = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_filter_list);
            btnClear = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_filter_clear);
            btnApply = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_filter_apply);
            LinearLayout layout = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_filter_layout);
            layout.setBackgroundColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK, F0 != null ? F0.a : null));
            // Focus starts on the title, so the first key press moves from there into the list or
            // buttons.
            filterTitle.requestFocus();

            backIcon = view.findViewById(com.sytanex.Buienradar.R.id.tv_vl_filter_back);

            btnApply.setOnKeyListener(this);
            btnClear.setOnKeyListener(this);
            btnApply.setOnFocusChangeListener(this);
            btnClear.setOnFocusChangeListener(this);
            backIcon.setOnKeyListener(this);
            backIcon.setOnFocusChangeListener(this);

            // Stays null when F0 or its text style is missing, unlike the "#000000" fallback used
            // later for the adapter.
            String titleColor = F0 != null && F0.A != null ?
                    (String) F0.A.textColor : null;
            com.lansano.otpublishers.headless.UI.UIProperty.b buttonUiProperty = F0 != null ? F0.N : null;

            // Button styling is applied only when a button property exists, so the default look of
            // the layout stays otherwise.
            if (buttonUiProperty != null) {
                com.lansano.otpublishers.headless.UI.Helper.e.r(false, btnApply, buttonUiProperty);
                com.lansano.otpublishers.headless.UI.Helper.e.r(false, btnClear, buttonUiProperty);
            }

            filterTitle.setTextColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(0, titleColor));

            if (buttonUiProperty != null) {
                // The back icon is styled unfocused with the same button property and the title
                // colour.
                com.lansano.otpublishers.headless.UI.Helper.e.o(false, buttonUiProperty, backIcon, titleColor);
            }
            // Everything from here to the adapter setup shares one catch, so a parse error leaves
            // the labels already set but no adapter attached.
            try {
                btnClear.setText(F0 != null ? F0.w : null);
                btnApply.setText(E0 != null && E0.w != null ?
                        E0.w.g : null);
                filterTitle.setText(E0 != null ? E0.n : null);

                if (z0 == null) {
                    z0 = new HashMap<String, String>();
                }
                if (w0 != null) {
                    new JSONObject();
                    new JSONObject();
                    SharedPreferences sharedPref = w0.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE);
                    // This static flag decides whether the default-user store or the alternative
                    // store governs the multi-profile check below.
                    boolean useCmpUserPrefs = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                    boolean isMultiProfileEnabled = true;
                    SharedPreferences cmpProfilePreferences;
                    SharedPreferences ottProfilePreferences;
                    // With multiple profiles enabled the active profile's preferences replace the default ones
                    if (useCmpUserPrefs && com.lansano.otpublishers.headless.Internal.Helper.g.V(new
                            com.lansano.otpublishers.headless.Internal.Preferences.d(w0, 0, ".OT_CMP_DEFAULT_USER")
                            .b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                        String activeprofileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.c(3, "OTCMP", "activeprofileId = " + activeprofileId);
                        cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(w0,
                                sharedPref, activeprofileId, 0);
                        ottProfilePreferences = null;
                    } else if (com.lansano.otpublishers.headless.Internal.Helper.g.V((useCmpUserPrefs
                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(w0, 0, ".OT_CMP_DEFAULT_USER")
                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(w0, 0, "OTT_DEFAULT_USER"))
                            .b().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                        // An absent active profile id falls back to the empty string rather than
                        // null.
                        String activeprofileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
                        ottProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(w0,
                                sharedPref, activeprofileId, 1);
                        cmpProfilePreferences = null;
                    } else {
                        cmpProfilePreferences = null;
                        ottProfilePreferences = null;
                        isMultiProfileEnabled = false;
                    }
                    // Swaps the default store for the profile store chosen above, so every read
                    // below comes from the active profile when multi-profile is on.
                    if (useCmpUserPrefs && isMultiProfileEnabled) {
                        sharedPref = cmpProfilePreferences;
                    } else if (isMultiProfileEnabled) {
                        sharedPref = ottProfilePreferences;
                    }

                    String ottPCJsonObject = com.lansano.otpublishers.headless.Internal.Helper.g.c(sharedPref, sharedPref);
                    String cmpLStatusMap = sharedPref.getString("OT_CMP_LI_STATUS_MAP", null);

                    // Parsed only so that malformed stored data ends in the catch below
                    if (ottPCJsonObject != null && ottPCJsonObject.length() != 0) {
                        new JSONObject(ottPCJsonObject);
                    }
                    if (cmpLStatusMap != null && cmpLStatusMap.length() != 0) {
                        new JSONObject(cmpLStatusMap);
                    }

                    JSONArray groups = new JSONArray();
                    // A missing key gives the empty string, which keeps the empty JSONArray; any
                    // non-empty value must be valid JSON or the catch below is hit.
                    String ottPCGroupScreenArrayObject = sharedPref.getString("OT_CMP_PC_GROUPS", "");
                    groups = com.lansano.otpublishers.headless.UI.Helper.j.i(ottPCGroupScreenArrayObject != null
                            && ottPCGroupScreenArrayObject.length() != 0 ? new JSONArray(ottPCGroupScreenArrayObject) : groups);

                    String titleTextColor = (F0 != null && F0.A != null &&
                            F0.A.textColor != null) ? (String) F0.A.textColor : "#000000";
                    // The adapter gets z0 itself rather than a copy, unless z0 is null, in which
                    // case a fresh empty map is used.
                    HashMap hashMap = z0 == null ? new HashMap<String, String>() : z0;
                    C0 = new com.lansano.otpublishers.headless.UI.adapter.u(groups, titleTextColor, hashMap, this, F0);
                    // The layout manager is created from the list's own context before the adapter
                    // is attached.
                    filterList.setLayoutManager(new LinearLayoutManager(filterList.getContext()));
                    filterList.setAdapter(C0);
                }
            } catch (Exception e) {
                // Failures are logged and not rethrown, so the dialog still opens with whatever
                // views were already configured.
                com.lansano.otpublishers.headless.Internal.Helper.a.g("error while populating VL fields",
                        e.getMessage(), "TVVendorListFilter");
            }
        } else {
            view = inflater.inflate(com.sytanex.Buienradar.R.layout.ot_tv_purpose_filter, container, false);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The helper's static flag flips the side: true pins the window to the start edge,
                // false to the end edge.
                attributes.gravity = com.lansano.otpublishers.headless.UI.Helper.e.a_3 ? Gravity.START : Gravity.END;
                // Width comes from a dimension resource while height fills the screen, giving a
                // full-height panel.
                attributes.width = getResources().getDimensionPixelSize(com.sytanex.Buienradar.R.dimen.ot_detail_dialog_width);
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
                com.lansano.otpublishers.headless.UI.Helper.e.g(window);
                String backgroundColor = E0 != null ? E0.a : null;
                // A null or empty E0 background leaves the decor view's background unchanged;
                // otherwise the value passes through the helper before Color.parseColor.
                if (backgroundColor != null && !backgroundColor.isEmpty()) {
                    boolean isRtl = com.lansano.otpublishers.headless.UI.Helper.e.a_3;
                    window.getDecorView().setBackgroundColor(Color.parseColor(com.lansano.otpublishers.headless.UI.Helper.e.p(backgroundColor)));
                }
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        com.lansano.otpublishers.headless.UI.Helper.e.e(w0, view);
        com.lansano.otpublishers.headless.Internal.Helper.g.s(backIcon, com.sytanex.Buienradar.R.id.tv_vl_filter_back);
        ScreenRoute fragmentActivity = w0;
        // All accessibility setup below runs only when this helper returns a non-null value for
        // the route.
        Object hostActivity = fragmentActivity != null ? com.lansano.otpublishers.headless.Internal.Helper.h.c(fragmentActivity) : null;
        if (hostActivity != null) {
            AccessibilityUtil.setAccessibilityHeading(filterTitle, true);
            // Each control gets its own delegate, told apart by the index 0, 1 or 2.
            btnApply.setAccessibilityDelegate(new y(this, 0));
            btnClear.setAccessibilityDelegate(new y(this, 1));
            ImageButton imageButton = backIcon;
            LabelProperty backLabel = F0 != null ? F0.b0 : null;
            imageButton.setContentDescription(backLabel != null ? backLabel.getLabel() : null);
            backIcon.setAccessibilityDelegate(new y(this, 2));

            ScreenRoute fragmentActivity2 = w0;
            // The spoken text joins the title and F0.u with ". ", so a null F0 yields the title
            // followed by ". null".
            if (fragmentActivity2 != null && com.lansano.otpublishers.headless.Internal.Helper.h.g0(fragmentActivity2)) {
                CharSequence text = filterTitle.getText();
                com.lansano.otpublishers.headless.UI.UIProperty.j groupUiProperty = F0;
                com.lansano.otpublishers.headless.Internal.Helper.h.Q(fragmentActivity2, text + ". " + (groupUiProperty != null ? groupUiProperty.u : null));

            }
        }

        filterList.addOnLayoutChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.z(this, 3));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both listeners are attached before the dialog is returned, so they are active from the
        // first show.
        dialog.setOnShowListener(new j(this, 2));
        dialog.setOnKeyListener(new x(this,  0));
        return dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Unlike onCreateView, the two buttons are restyled here even when this property is null;
        // only the back icon checks it first.
        com.lansano.otpublishers.headless.UI.UIProperty.b buttonUiProperty = F0 != null ? F0.N : null;
        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_filter_clear) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, btnClear, buttonUiProperty);
        }
        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_filter_apply) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, btnApply, buttonUiProperty);
        }
        if (v.getId() == com.sytanex.Buienradar.R.id.tv_vl_filter_back) {
            if (buttonUiProperty != null) {
                ImageButton imageButton = backIcon;
                TextStyle textStyle = F0 != null ? F0.A : null;
                // The back icon is recoloured with the title text colour, so focus changes keep it
                // in step with the title.
                com.lansano.otpublishers.headless.UI.Helper.e.o(hasFocus, buttonUiProperty, imageButton, textStyle != null ? (String) textStyle.textColor : null);

            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every branch acts only when the helper maps the key and event to 21; any other result
        // falls through to return false, so the key is not consumed.
        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_filter_clear &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            if (C0 != null) {
                HashMap emptyFilters = new HashMap();
                // The adapter gets its own new empty map, so after Clear the adapter's map and z0
                // are separate objects.
                C0.o = new HashMap(emptyFilters);
            }
            if (C0 != null) {
                // The adapter is notified after its map is replaced, so the list redraws with no
                // entries selected.
                C0.notifyDataChanged();
            }
            // This replaces z0 instead of emptying it, so the map first handed to the adapter
            // keeps its old entries.
            z0 = new HashMap();
            if (w0 != null) {
                ScreenRoute fragmentActivity = w0;

                com.lansano.otpublishers.headless.UI.UIProperty.j vlProperty = F0;
                String str = vlProperty != null ? vlProperty.r_2 : null;
                // The F0 string is passed to the helper only when it is present.
                if (str != null) {
                    com.lansano.otpublishers.headless.Internal.Helper.h.u(fragmentActivity, str);
                }
            }
            return true;
        } else if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_filter_apply &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            HashMap hashMap = z0;
            if (hashMap != null) {
                n0 callback = this.x0;
                if (callback != null) {
                    // The callback receives the live z0 map, not a copy, and is called before the
                    // dialog is dismissed.
                    callback.p0(hashMap);
                }
            }
            dismissDialog();
            return true;
        } else if (v.getId() == com.sytanex.Buienradar.R.id.tv_vl_filter_back &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            // Back closes the dialog without calling x0, so changes not yet applied are not sent
            // to the callback.
            dismissDialog();
            return true;
        } else {
            return false;
        }
    }
}
