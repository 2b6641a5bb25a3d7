/*
 * Static helpers for the app's screens: they pick a header image from the current time, translate
 * tab and subtab keys into BR codes, animate views open and shut, inspect the screen and installed
 * packages, and clean up view trees and bitmaps. The only shared state is the TAG constant. expand
 * and collapse read a duration from an integer resource and pass it to animateExpand and
 * animateCollapse, which drive the same layout-height animation. The rest are independent
 * converters for numbers, wind codes and strings, and each returns a new value.
 */
package com.sytanex.Buienradar.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.sytanex.Buienradar.R;

import java.util.Calendar;
import java.util.Locale;

public class Utilities {

    public static final String TAG = Utilities.class.getSimpleName();

    @SuppressWarnings({"HardCodedStringLiteral", "ConstantConditions"})
    public static Drawable getTimeOfDayDrawable(Context context) {
        // The current wall-clock time decides which drawable id is loaded. Both bounds of the
        // window are exclusive, so a time exactly equal to either constant gets default_image_1.
        long milliseconds = System.currentTimeMillis();
        Resources res = context.getResources();

        int id;

        // Alternative image for the fixed period 2015-11-19 up to 2015-12-25 (UTC)
        if (milliseconds > 1447891200000L && milliseconds < 1451001600000L) {
            id = R.drawable.default_image_5;
        } else {
            id = R.drawable.default_image_1;
        }

        Drawable d = res.getDrawable(id);

        return d;
    }

    public static String toBrCode(String code) {
        String brCode = null;

        if (code != null) {
            // A string switch matches with equals, so keys are case-sensitive: "Current" matches
            // no case and leaves brCode null.
            switch (code) {
                // Main tabs
                case "current":
                    brCode = "BR.NOW";
                    break;
                case "forecast":
                    brCode = "BR.FORECAST";
                    break;
                case "buienradar":
                    brCode = "BR.RADAR";
                    break;
                case "sunradar":
                    brCode = "BR.SOLAR";
                    break;
                case "settings":
                    brCode = "BR.SETTINGS";
                    break;
                case "traffic":
                    brCode = "BR.TRAFFIC";
                    break;

                // Subtabs - Radar
                case "buienradar.regengrafiek":
                    brCode = "BR.RADAR.RAIN.GRAPH";
                    break;
                case "buienradar.buienradar-1uur":
                    brCode = "BR.RADAR.MINUS.1";
                    break;
                case "buienradar.buienradar+2uur":
                    brCode = "BR.RADAR.PLUS.2";
                    break;
                case "buienradar.buienradar+3uur":
                    brCode = "BR.RADAR.PLUS.3";
                    break;
                case "buienradar.buienradar+24uur":
                    brCode = "BR.RADAR.PLUS.24";
                    break;
                case "buienradar.BY.LOCATION":
                    brCode = "BR.RADAR.BY.LOCATION";
                    break;
                case "buienradar.motregen":
                    brCode = "BR.RADAR.RAIN";
                    break;
                case "buienradar.sneeuwradar":
                    brCode = "BR.RADAR.SNOW";
                    break;
                case "buienradar.onweer":
                    brCode = "BR.RADAR.STORM";
                    break;
                case "buienradar.hagelkans":
                    brCode = "BR.RADAR.HAIL";
                    break;
                case "buienradar.europa-3uur":
                    brCode = "BR.RADAR.EUROPE.MINUS.3";
                    break;
                case "buienradar.europa+3uur":
                    brCode = "BR.RADAR.EUROPE.PLUS.3";
                    break;

                // Subtabs - Forecast
                case "forecast.weerbericht":
                    brCode = "BR.FORECAST.WEATHER";
                    break;
                case "forecast.weerperplaats":
                    brCode = "BR.FORECAST.BY.PLACE";
                    break;
                case "forecast.weerperplaats14dagen":
                    brCode = "BR.FORECAST.BY.PLACE.14.DAYS";
                    break;
                case "forecast.weervideos":
                    brCode = "BR.FORECAST.VIDEOS";
                    break;

                // Subtabs - Now
                case "current.temperatuurkaart":
                    brCode = "BR.NOW.TEMPERATURE";
                    break;
                case "current.temperatuurkaartgrond":
                    brCode = "BR.NOW.GROUND.TEMPERATURE";
                    break;
                case "current.windkaart":
                    brCode = "BR.NOW.WIND";
                    break;
                case "current.zichtkaartmist":
                    brCode = "BR.NOW.MIST";
                    break;
                case "current.actueelperplaats":
                    brCode = "BR.NOW.BY.LOCATION";
                    break;
                case "current.gevoelstemperatuur":
                    brCode = "BR.NOW.WIND.TEMPERATURE";
                    break;

                // Subtabs - Solar
                case "sunradar.zonneradar":
                    brCode = "BR.SOLAR.RADAR";
                    break;
                case "sunradar.zonneradar+3uur":
                    brCode = "BR.SOLAR.RADAR.PLUS.3";
                    break;
                case "sunradar.satellietnederland":
                    brCode = "BR.SOLAR.SATELITE.NL";
                    break;
                case "sunradar.satellieteuropa":
                    brCode = "BR.SOLAR.SATELITE.EU";
                    break;

                // Subtabs - Settings
                case "settings.alertsbeheren":
                    brCode = "BR.SETTINGS.ALERTS";
                    break;
                case "settings.instellingen":
                    brCode = "BR.SETTINGS.SETTINGS";
                    break;
                // Both this key and "settings.favorietenbeheren" produce the same code, so the
                // mapping cannot be reversed uniquely.
                case "settings.FAVORITES":
                    brCode = "BR.SETTINGS.FAVORITES";
                    break;
                case "settings.favorietenbeheren":
                    brCode = "BR.SETTINGS.FAVORITES";
                    break;
                case "settings.PREFERRED.LOCATION":
                    brCode = "BR.SETTINGS.PREFERRED.LOCATION";
                    break;
                case "settings.knmiwaarschuwingen":
                    brCode = "BR.SETTINGS.KNMI";
                    break;
                case "settings.overbuienradar":
                    brCode = "BR.SETTINGS.ABOUT";
                    break;
            }
        }

        // Null comes back both for a null input and for any key with no case above, so callers
        // must handle null.
        return brCode;
    }

    /**
     * Reads the animation duration from resources and delegates. A height of -1 makes
     * animateExpand grow the view to its natural measured height instead of a fixed value.
     */
    @SuppressLint("NewApi")
    public static void expand(Context context, final View view, int height) {

        // App integer resource holding the animation duration
        int animTime = context.getResources().getInteger(2131296263);
        animateExpand(view, height, animTime);
    }

    /**
     * Grows the view's layout height from 0 to the target while it is visible. The view must
     * already have a parent with a non-zero width, because that width is used to measure it.
     */
    public static void animateExpand(final View view, int toHeight, int duration) {
        // Measuring at the parent's exact width with an unspecified height yields the height the
        // content wants at that width. The -1 case below relies on this value.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = (toHeight == -1) ? view.getMeasuredHeight() : toHeight;

        // The height is set to 0 before the view becomes visible, so it never draws at full size
        // before the first animation frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On intermediate frames the product is truncated: with targetHeight 200 and
                // interpolatedTime 0.5 the height is 100. The final frame assigns targetHeight
                // directly, so truncation can never leave the view a pixel short.
                view.getLayoutParams().height = (interpolatedTime == 1)
                        ? targetHeight
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change on
                // each frame, not only its drawing.
                return true;
            }
        };

        a.setDuration(duration);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(a);
    }

    /**
     * Reads the same integer duration resource that expand uses and hands it to animateCollapse.
     */
    public static void collapse(Context context, final View view) {
        // App integer resource holding the animation duration
        int animTime = context.getResources().getInteger(2131296263);
        animateCollapse(context, view, animTime);
    }

    /**
     * Shrinks the view from its last measured height toward 0 and hides it on the last frame. The
     * context parameter is not used inside the method.
     */
    public static void animateCollapse(Context context, final View view, int duration) {
        // The starting height comes from the most recent measure pass. A view that has never been
        // measured reports 0, and the animation then only hides it at the end.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame sets GONE rather than height 0, so the layout params keep the
                // last intermediate height. A later animateExpand resets the height to 0 itself
                // before growing.
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    // Example: with initialHeight 300 and interpolatedTime 0.25 the height becomes
                    // 300 - 75 = 225.
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(a);
    }

    public static boolean isXLargeScreen(Context context) {
        // Masking screenLayout isolates the size bits. Only the XLARGE bucket counts, so large
        // screens return false.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // Hiding is keyed to the window token of the given view, so the view must be attached to
        // the window that currently holds the keyboard.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Walks a view tree and drops image drawables and background callbacks so drawables no longer
     * refer back to the views. A null view simply returns, which also ends the recursion on
     * missing children.
     */
    public static void recycleView(View view) {
        if (view == null)
            return;

        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        // Recursion stops at ViewPager and AdapterView, so their pages and items are left
        // untouched, while their own image and background are still cleared above.
        if (view instanceof ViewGroup && !(view instanceof ViewPager) && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleView(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns a new ARGB_8888 copy in which every pixel exactly equal to color becomes fully
     * transparent. The source bitmap is only read.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static Bitmap makeColorTransparent(Bitmap bmpOrig, int color)
    {
        int width = bmpOrig.getWidth();
        int height = bmpOrig.getHeight();
        // The copy is mutable and uses a config with an alpha channel, which setPixels and the
        // transparent value below require.
        Bitmap bmpRet = bmpOrig.copy(Bitmap.Config.ARGB_8888, true);
        bmpRet.setHasAlpha(true);

        int[] allpixels = new int [width * height];
        // All pixels are loaded into a single int array, so memory grows with width times height.
        // A 1000x1000 bitmap needs one million ints here.
        bmpOrig.getPixels(allpixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < allpixels.length; i++) {
            // The comparison covers all 32 ARGB bits, alpha included. Opaque white 0xFFFFFFFF
            // matches only itself, not 0xFFFEFEFE or a translucent white.
            if (allpixels[i] == color) {
                allpixels[i] = Color.TRANSPARENT;
            }
        }
        bmpRet.setPixels(allpixels, 0, width, 0, 0, width, height);

        return bmpRet;
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            // The lookup succeeds only if the package exists. NameNotFoundException is the signal
            // for "not installed", so the result is false instead of an exception.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Starts the package's launcher activity. If the package has no launch intent, the resulting
     * exception is caught and nothing happens, so callers cannot tell whether the launch worked.
     */
    public static void launchPackage(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            // launch failures are ignored
        }
    }

    public static void openInPlayStore(Context context, String packageName) {
        try {
            // Opens a store page for the package through an ACTION_VIEW intent. If no activity can
            // handle the link, the call returns silently.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id="
                            + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // do nothing
        }
    }

    public static String getDeviceClassCode(Context context) {
        String deviceClass;

        // Builds "a", then 2 for SDK 10 or lower and 3 otherwise, then "t" for xlarge screens or
        // "m" for others. For example, SDK 21 on a tablet gives "a3t" and SDK 10 on a phone gives
        // "a2m".
        int a = (Build.VERSION.SDK_INT <= 10) ? 2 : 3;
        String m = isXLargeScreen(context) ? "t" : "m";
        deviceClass = String.format(Locale.ENGLISH, "a%d%s", a, m);

        return deviceClass;
    }

    /**
     * @param precision how many decimal places you want
     */
    public static double roundTo(double value, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException();
        } else {
            // Scales by 10^precision, rounds half up to a long, then scales back. roundTo(3.14159,
            // 2) gives 314.159, then 314, then 3.14. A precision of 0 returns the nearest whole
            // number.
            long p = (long) Math.pow(10, precision);
            long roundTemp = Math.round(value * p);
            return ((double) roundTemp / p);
        }
    }

    /**
     * Rewrites single- and double-letter wind codes to other letters, ignoring case. Codes not in
     * the list come back unchanged with their original case, and null comes back as null.
     */
    public static String mapWindDirection(String abbreviation) {
        //noinspection ConstantConditions
        if (abbreviation != null) {
            if (abbreviation.equalsIgnoreCase("K")) {
                abbreviation = "F";
            } else if (abbreviation.equalsIgnoreCase("KK")) {
                abbreviation = "FF";
            } else if (abbreviation.equalsIgnoreCase("O")) {
                abbreviation = "B";
            } else if (abbreviation.equalsIgnoreCase("OO")) {
                abbreviation = "BB";
            } else if (abbreviation.equalsIgnoreCase("P")) {
                abbreviation = "C";
            } else if (abbreviation.equalsIgnoreCase("PP")) {
                abbreviation = "CC";
            } else if (abbreviation.equalsIgnoreCase("X")) {
                abbreviation = "T";
            } else if (abbreviation.equalsIgnoreCase("XX")) {
                abbreviation = "TT";
            } else if (abbreviation.equalsIgnoreCase("Z")) {
                abbreviation = "ZZ";
            } else if (abbreviation.equalsIgnoreCase("0")) {
                // For "0" the result depends on the device's local hour. Hours 21 through 23 and 0
                // through 7 give "FF". At 8:00 or 20:59 the result is "F".
                Calendar rightNow = Calendar.getInstance();
                int hours = rightNow.get(Calendar.HOUR_OF_DAY);
                if (hours > 20 || hours < 8) {
                    abbreviation = "FF"; // Evening or early morning
                } else {
                    abbreviation = "F";
                }
            }
        }

        return abbreviation;
    }

    public static String capitalize(String line) {
        // Upper-cases only the first character with English rules and keeps the rest as it is. A
        // null input yields an empty string, not null.
        return line == null ? "" : line.substring(0, 1).toUpperCase(Locale.ENGLISH) + line.substring(1);
    }

    /**
     * Maps a wind speed to its number on the Beaufort scale (0 - 12), returned as a string.
     */
    public static String toBeaufort(int windspeed) {

        // The first matching branch wins, so values below 2 give 0 even though the next range
        // starts at 1. Example: 15 falls in 12–19 and returns "3". Negative values give "0", and
        // anything from 118 up returns "12".
        int b_windspeed = 0;

        if (windspeed < 2) {
            b_windspeed = 0;
        } else if (windspeed >= 1 && windspeed <= 5) {
            b_windspeed = 1;
        } else if (windspeed >= 6 && windspeed <=11) {
            b_windspeed = 2;
        } else if (windspeed >= 12 && windspeed <=19) {
            b_windspeed = 3;
        } else if (windspeed >= 20 && windspeed <=28) {
            b_windspeed = 4;
        } else if (windspeed >= 29 && windspeed <=38) {
            b_windspeed = 5;
        } else if (windspeed >= 39 && windspeed <=49) {
            b_windspeed = 6;
        } else if (windspeed >= 50 && windspeed <=61) {
            b_windspeed = 7;
        } else if (windspeed >= 62 && windspeed <=74) {
            b_windspeed = 8;
        } else if (windspeed >= 75 && windspeed <=88) {
            b_windspeed = 9;
        } else if (windspeed >= 89 && windspeed <=102) {
            b_windspeed = 10;
        } else if (windspeed >= 103 && windspeed <=117) {
            b_windspeed = 11;
        } else if (windspeed >= 118) {
            b_windspeed = 12;
        }

        return String.valueOf(b_windspeed);
    }

    @SuppressWarnings("ConstantConditions")
    public static String replaceReplacementChar(String str) {
        StringBuffer buffer = new StringBuffer();
        int size = str.length();

        for (int i = 0; i < size; i++) {
            char ch = str.charAt(i);

            switch (ch) {
                case '\uFFFD':
                    buffer.append("a");
                    break;
                default:
                    buffer.append(ch);
                    break;
            }
        }
        return buffer.toString();
    }
}
