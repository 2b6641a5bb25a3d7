/*
 * Turns text into a lowercase token with underscores, so "Sign Up" becomes "sign_up"; null or
 * empty input gives "".
 */
package com.valraro.tfgtmanalytics.helpers;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Locale;

public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String format(@Nullable CharSequence value) {
        if (TextUtils.isEmpty(value))
            return "";
        else
            return value.toString().toLowerCase(Locale.ROOT).replace(' ', '_');
    }
}
