/*
 * Stateless string helpers for display and requests: highlighting a substring, formatting and
 * parsing durations, building image URLs from a base URL and identifiers, signing a string with
 * AES, updating a toggle without firing its listener, and turning text into a lowercase file-safe
 * name. The two duration parsers read the same colon-separated text but weigh its fields
 * differently.
 */
package com.elletec.networklayer.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.CompoundButton;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    private StringUtils() {

    }

    /**
     * Searches the input for first instance of word and highlights it using the provided color.
     */
    public static void highlight(final String input, final String word, SpannableStringBuilder output, int color) {

        // indexOf gives -1 when word is absent, so the i >= 0 test skips the span; offsets come
        // from input, so output must hold the same text at the same positions.
        int i = input.indexOf(word);
        int j = i + word.length();
        if (i >= 0 && j <= input.length()) {
            output.setSpan(new ForegroundColorSpan(color), i, j, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Converts a number of seconds to a string formatted in h:mm:ss or mm:ss depending if hour is 0.
     */
    public static String formatDuration(int seconds) {

        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds and returns 1:02:05, while 125
        // has no hours and returns 02:05.
        int hours = seconds / 3600;
        int minutes = (seconds - (hours * 3600)) / 60;
        seconds = seconds - ((hours * 3600) + (minutes * 60));

        if (hours == 0) {
            return String.format("%1$02d:%2$02d", minutes, seconds);
        }
        return String.format("%1$d:%2$02d:%3$02d", hours, minutes, seconds);
    }

    public static ArrayList<String> convertNicam(String url, String nicam, boolean onWhite) {

        ArrayList<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(nicam)) {
            // Every AL is removed and a single AL URL is added first, whatever its position in the
            // string.
            if (nicam.contains("AL")) {
                list.add(getNicamUrl(url, "AL", onWhite));
                nicam = nicam.replace("AL", "");
            }

            String buffer = "";
            boolean first = false;
            // Runs of digits form one identifier and each other character its own; for AL12GS the
            // identifiers are AL, 12, G and S.
            for (int i = 0; i < nicam.length(); i++) {
                char c = nicam.charAt(i);
                if (Character.isDigit(c)) {
                    buffer += String.valueOf(c);
                    first = true;
                } else {
                    if (first) {
                        list.add(getNicamUrl(url, buffer, onWhite));
                        buffer = "";
                        first = false;
                    }
                    list.add(getNicamUrl(url, String.valueOf(c), onWhite));
                }
            }
            // Flushes a digit run that ends the string.
            if (first) {
                list.add(getNicamUrl(url, buffer, onWhite));
            }
        }

        return list;
    }

    public static String getNicamUrl(String url, String identifier, boolean onWhite) {
        return onWhite ? url.replace("*", "sd/" + identifier + "_w") : url.replace("*", "sd/" + identifier);
    }

    /**
     * Deze functie geeft op basis van een channel de url naar het juiste bestand terug.
     * <p>
     * Success: "http.*iphone\/RTL(4|5|7|8)(_diap)?\.png";
     * Fallback: "http.*iphone\/RTLXL(_diap)?\.png";
     */
    public static String getChannelUrl(String url, boolean isTablet, String channel, boolean onWhite) {

        String ipad = isTablet ? "ipad/" : "iphone/";
        String rtl = "RTLXL";

        if (!TextUtils.isEmpty(channel)) {
            // Only a final 4, 5, 7 or 8 is used, and only that digit, so channel X7 on a tablet
            // with onWhite gives url + ipad/7_diap.png; any other channel, null or empty, falls
            // back to RTLXL.
            if (channel.endsWith("4") || channel.endsWith("5") || channel.endsWith("7") || channel.endsWith("8")) {
                rtl = channel.substring(channel.length() - 1);
            }
        }

        return String.format("%s%s%s%s.png", url, ipad, rtl, (onWhite ? "_diap" : ""));
    }

    public static String getDuration(String s) {
        if (s == null) {
            return null;
        }

        StringBuffer builder = new StringBuffer();

        int i = 0;
        // Anything from the first dot on is dropped before splitting.
        if (s.contains(".")) {
            i = s.indexOf(".");
            s = s.substring(0, i);
        }

        String[] parts = s.split(":");
        int dur = 0;
        // The first field counts 60 per unit and the second 1, giving minutes; a third field is
        // reported as seconds only when the first two added nothing. Unparsable or non-positive
        // fields are skipped, so 01:30:15.0 gives 90 min, 00:00:45 gives 45 sec and 00:00:00 gives
        // 0 min.
        for (i = 0; i < parts.length; i++) {
            try {
                String part = parts[i];
                int value = Integer.parseInt(part);
                if (value > 0) {
                    if (i == 0) {
                        dur += value * 60;
                    } else if (i == 1) {
                        dur += value;
                    }
                    if (i == 2 && dur == 0) {
                        return builder.append(value).append(" sec").toString();
                    }
                }
            } catch (NumberFormatException e) {
            }
        }
        builder.append(dur);
        builder.append(" min");

        return builder.toString();
    }

    public static int getSeconds(String input) {
        if (!TextUtils.isEmpty(input)) {

            int i = 0;

            if (input.contains(".")) {
                i = input.indexOf(".");
                input = input.substring(0, i);
            }

            String[] parts = input.split(":");
            int total = 0;

            // Fields are read as hours, minutes and seconds; later fields, unparsable ones and
            // non-positive ones add nothing, so 01:02:03.5 gives 3723.
            for (i = 0; i < parts.length; i++) {
                try {
                    String part = parts[i];
                    int value = Integer.parseInt(part);
                    if (value > 0) {
                        if (i == 0) {
                            total += value * 60 * 60;
                        } else if (i == 1) {
                            total += value * 60;
                        } else if (i == 2) {
                            total += value;
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }

            return total;
        }
        return 0;
    }

    public static String getSignature(final String key, final String iv, final String toSign) {

        try {
            // Encrypts the UTF-8 bytes of toSign with AES in CBC mode using the Base64-decoded key
            // and IV, then returns the ciphertext Base64-encoded with DEFAULT flags, which can add
            // line breaks.
            byte[] digest = toSign.getBytes(Charset.forName("UTF-8"));
            byte[] aesKey = Base64.decode(key, Base64.DEFAULT);
            byte[] ivector = Base64.decode(iv, Base64.DEFAULT);

            Cipher ci = Cipher.getInstance("AES/CBC/ZeroBytePadding");
            ci.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(ivector));

            return Base64.encodeToString(ci.doFinal(digest), Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught crypto exceptions.
        return null;
    }

    /**
     * Updates the state of a CompoundButton safely, meaning it sets the provided listener back on the button for future listening.
     */
    public static void updateCompoundButtonSafely(CompoundButton button, boolean state, CompoundButton.OnCheckedChangeListener listener) {
        // The listener is detached while setChecked runs, so this programmatic change does not
        // reach it.
        button.setOnCheckedChangeListener(null);
        button.setChecked(state);
        button.setOnCheckedChangeListener(listener);
    }


    public static String getSafeStringSpacesAsDash(String input) {
        if (input == null) {
            return "";
        }

        // NFD splits accented letters into base letter plus mark, and the ASCII filter drops the
        // marks; spaces then become underscores, other disallowed characters are removed and the
        // result is lowercased, so Café Noir! gives cafe_noir.
        return Normalizer.normalize(input, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .replaceAll(" ", "_")
                .replaceAll("__", "_")
                .replaceAll("[^a-zA-Z0-9_.-]+", "")
                .toLowerCase();
    }
}
