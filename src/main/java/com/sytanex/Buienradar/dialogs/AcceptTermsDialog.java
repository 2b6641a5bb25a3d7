/*
 * Shows the terms message as a near full-window dialog that cannot be cancelled, with tappable
 * links and an accept button. onCreate reads the terms URL from the arguments, onCreateView builds
 * the linked message and wires the button, and onResume sizes the window. Accepting sends a
 * request through DataManager, and the dialog closes only when it succeeds. Back leaves by
 * finishing the activity.
 */
package com.sytanex.Buienradar.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.Movement.LinkSpan;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.Utilities;

public class AcceptTermsDialog extends DialogFragment {
    static final String logTag = AcceptTermsDialog.class.getSimpleName();

    private String termsUrl;


    Button mAcceptTermsButton;

    TextView mAcceptTermsMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainApplication.getInstance().trackEvent("cookie", "view", "cookieMelding.view", (long) 0);

        Bundle b = getArguments();
        // The arguments bundle must be set and carry "TermsUrl"; without a bundle this line
        // throws.
        termsUrl = b.getString("TermsUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, so it precedes inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View result = inflater.inflate(R.layout.fragment_accept_terms, container, false);

        // Inject the views
        ButterKnife.inject(this, result);

        // Swaps the literal phrase in terms_message for the terms_message_url markup formatted
        // with termsUrl. If the phrase is missing, the message is left unchanged.
        String message = getResources().getString(R.string.terms_message).replace("Privacy en Cookiestatement", getResources().getString(R.string.terms_message_url, termsUrl));
        Spannable spannable = new SpannableString(Html.fromHtml(message));
        // Each URLSpan from the HTML is replaced by a LinkSpan over the same range. The
        // LinkMovementMethod set below is what lets those spans receive taps.
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            LinkSpan clickableSpan = new LinkSpan(urlSpan.getURL());
            spannable.setSpan(clickableSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.removeSpan(urlSpan);
        }
        mAcceptTermsMessage.setText(spannable, TextView.BufferType.SPANNABLE);
        mAcceptTermsMessage.setMovementMethod(LinkMovementMethod.getInstance());
        mAcceptTermsButton.setOnClickListener(new AcceptTermsDialog$1(this));
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Fills the screen less 2dp in each dimension, or less 300dp on extra-large screens. For
        // example, a 1080px-wide screen at density 2 gets 1076px.
        if (!Utilities.isXLargeScreen(getActivity())) {
            getDialog().getWindow().setLayout(outMetrics.widthPixels - dpToPx(2), outMetrics.heightPixels - dpToPx(2));
        } else
            getDialog().getWindow().setLayout(outMetrics.widthPixels - dpToPx(300), outMetrics.heightPixels - dpToPx(300));
    }

    /**
     * Truncates toward zero: 3dp at density 1.5 is 4.5, which becomes 4px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.density));
        return px;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Neither outside touches nor back close the dialog; the key listener turns back into
        // finishing the activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new AcceptTermsDialog$2(this));

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
