/*
 * Converts raw server strings into numbers, colors and display text. The parse helpers never throw
 * on null or malformed input and fall back to 0, or white for colors, so a failed parse looks like
 * a real zero. The display formatters build a DecimalFormat with a comma decimal separator, no
 * grouping, half-even rounding and a fixed number of fraction digits, and roundString,
 * formatDistanceString and temperatureFromString reuse these parse and format steps.
 */
package nl.elletec.buienradar.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.DrawableRes;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import nl.elletec.buienradar.R;

import timber.log.Timber;

public final class FormatUtils {

  private FormatUtils() {
  }

  public static float parseFloat(final String value) {
    float rval = 0;
    if (value != null) {
      try {
        rval = Float.parseFloat(value);
      } catch (NumberFormatException ex) {
        // swallow
      }
    }
    return rval;
  }

  public static int parseInteger(final String value) {
    int rval = 0;
    if (value != null) {
      try {
        rval = Integer.parseInt(value);
      } catch (NumberFormatException ex) {
        // swallow
      }
    }
    return rval;
  }

  /**
   * Returns white for null input or input whose parse raises IllegalArgumentException.
   */
  public static int parseColor(final String color) {
    int rval = Color.WHITE;
    if (color != null) {
      try {
        rval = Color.parseColor(color);
      } catch (IllegalArgumentException ex) {
        // swallow
      }
    }
    return rval;
  }

  /**
   * Null or unparseable input returns the bare string "0" whatever decimalDegrees is. Valid input
   * goes through parseShownValue, so ("7.25", 1) gives "7,2" because half-even rounding sends the
   * tie to the even digit.
   */
  public static String roundString(final String value, final int decimalDegrees) {
    String rval = "0";
    try {
      if (value == null) {
        rval = "0";
      } else {
        rval = FormatUtils.parseShownValue(Float.parseFloat(value), decimalDegrees);
      }
    } catch (NumberFormatException ex) {
      // swallow
    }

    return rval;
  }

  public static String parseShownValue(final float inputData, final int decimalDegrees) {
    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
    DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
    dfs.setDecimalSeparator(',');
    dfs.setGroupingSeparator('.');
    // With grouping off, the '.' grouping separator never appears: 12345.6 with one decimal prints
    // "12345,6".
    decimalFormat.setGroupingUsed(false);
    decimalFormat.setDecimalFormatSymbols(dfs);
    decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
    // Setting the minimum and maximum to the same count both pads and cuts, so 3 with two decimals
    // becomes "3,00".
    decimalFormat.setMinimumFractionDigits(decimalDegrees);
    decimalFormat.setMaximumFractionDigits(decimalDegrees);

    return decimalFormat.format(inputData);
  }

  /**
   * Uses the same settings as the float overload, so a change to one must be made to the other to
   * keep their output identical.
   */
  public static String parseShownValue(final double inputData, final int decimalDegrees) {
    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
    DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
    dfs.setDecimalSeparator(',');
    dfs.setGroupingSeparator('.');
    decimalFormat.setGroupingUsed(false);
    decimalFormat.setDecimalFormatSymbols(dfs);
    decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
    decimalFormat.setMinimumFractionDigits(decimalDegrees);
    decimalFormat.setMaximumFractionDigits(decimalDegrees);

    return decimalFormat.format(inputData);
  }

  public static String parseShownFloatString(final String inputData, final int decimalDegrees) {
    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
    DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
    dfs.setDecimalSeparator(',');
    dfs.setGroupingSeparator('.');
    decimalFormat.setGroupingUsed(false);
    decimalFormat.setDecimalFormatSymbols(dfs);
    decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
    decimalFormat.setMinimumFractionDigits(decimalDegrees);
    decimalFormat.setMaximumFractionDigits(decimalDegrees);

    // Null or unparseable input is formatted as zero, for example "0,0" for one decimal, unlike
    // roundString, which returns a bare "0".
    return decimalFormat.format(FormatUtils.parseFloat(inputData));
  }

  public static String formatDistanceString(final String distance) {
    String textAdd;
    float distanceInMeter = FormatUtils.parseFloat(distance);
    // Input is taken as meters: "850" gives "850 m". "1500" becomes 1.5 km, and half-even rounding
    // to zero decimals makes that "2 km". Unparseable input gives "0 m".
    if (distanceInMeter < 1000) {
      textAdd = FormatUtils.roundString(distance, 0) + " m";
    } else {
      textAdd = FormatUtils.parseShownValue(distanceInMeter / 1000, 0) + " km";
    }
    return textAdd;
  }

  public static String windToBeaufort(final int windPower) {
    int bf;
    // Computes round((windPower / 3.0096)^(2/3)). For 30 the ratio is about 9.97 and its
    // two-thirds power about 4.63, so the result is "5". Negative input makes pow return NaN,
    // which Math.round turns into 0.
    bf = (int) Math.round(Math.pow((windPower) / 3.0096f, ((float) 2 / (float) 3)));
    return String.valueOf(bf);
  }

  public static String temperatureFromString(final Context context, final String temperature) {
    Resources resources = context.getResources();
    String temperatureString;
    try {
      if (temperature != null) {
        // Math.round rounds halves upward, so "2.5" shows 3 and "-2.5" shows -2. Null or
        // unparseable input puts "-" into the degrees string instead.
        long value = Math.round(Float.parseFloat(temperature));

        temperatureString = resources.getString(R.string.unit_degrees, String.valueOf(value));
      } else {
        temperatureString = resources.getString(R.string.unit_degrees, "-");
      }
    } catch (NumberFormatException e) {
      temperatureString = resources.getString(R.string.unit_degrees, "-");
    }

    return temperatureString;
  }

  public static String toHourString(final int hour) {
    // The hour is not zero-padded, so 7 gives "7:00", while toPaddedHourString gives "07:00".
    return String.format("%s:00", hour);
  }

  public static String toPaddedHourString(final int hour) {
    return String.format("%02d:00", hour);
  }

  public static double roundDouble(final double value, final int places) {
    int scale = (int) Math.pow(10, places);
    // Scales the value, rounds it to a whole number and scales it back, so 1.2345 with 2 places
    // becomes 123 / 100 = 1.23.
    return (double) Math.round(value * scale) / scale;
  }

  public static int fromHourString(final String hour) {
    int rval = 0;
    if (hour != null) {
      try {
        // Only the first ":00" is removed, so "07:00" parses to 7, while "7:30" fails and yields
        // 0.
        rval = Integer.valueOf(hour.replaceFirst(":00", ""));
      } catch (NumberFormatException ex) {
        // swallow
      }
    }
    return rval;
  }

  @DrawableRes
  public static int getTrendResourceFromInt(final int trend) {
    int drawable;
    // Trend values -1, 0 and 1 map to the down, equal and up icons. Any other value is logged and
    // shown as equal.
    switch (trend) {
      case -1:
        drawable = R.drawable.traffic_trend_down;
        break;
      case 0:
        drawable = R.drawable.traffic_trend_equal;
        break;
      case 1:
        drawable = R.drawable.traffic_trend_up;
        break;
      default:
        Timber.e("Invalid trend response from server: %s", trend);
        drawable = R.drawable.traffic_trend_equal;
    }
    return drawable;
  }
}
