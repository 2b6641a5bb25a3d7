package com.sytanex.Buienradar.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class FormatUtils
{
    /**
     * Safely converts a string to a float value, providing default float
     * 0.00f in failure cases, e.g. string has characters/nullpointer, etc.
     *
     * @param floatValue is the target float parse information
     *
     * @return the float value of 0.0f in exception cases
     */
    public static float parseFloatOrZero(String floatValue)
    {
        // Null and unparseable input both give 0, so a stored "0" cannot be told apart from a
        // failed parse.
        float parsedValue = 0f;

        if (floatValue != null)
        {
            try
            {
                parsedValue = Float.valueOf(floatValue);
            }
            catch (NumberFormatException ignored) {}
        }

        return parsedValue;
    }

    public static int parseIntOrZero(String intValue)
    {
        // Same rule as parseFloatOrZero; a decimal such as "1.5" or surrounding spaces also end in
        // 0.
        int parsedValue = 0;

        if (intValue != null)
        {
            try
            {
                parsedValue = Integer.valueOf(intValue);
            }
            catch (NumberFormatException ignored) {}
        }

        return parsedValue;
    }

    /**
     * Converts a float string to a string with a fixed number of decimals
     *
     * @param floatValue is the float passed
     * @param exactDigits is the expected resulting string place values
     *                    (place rounding too)
     *
     * @return the value as string, pre-formatted
     */
    public static String formatFloatString(String floatValue, int exactDigits)
    {
        // On null or bad input the result is "0" with no decimals, whatever exactDigits asks for.
        String floatString = "0";

        try
        {
            if (floatValue != null)
            {
                floatString = formatWithDigits(Float.valueOf(floatValue),
                        exactDigits);
            }
        }
        catch (NumberFormatException ignored)
        {
        }

        return floatString;
    }

    public static double roundToDecimals(double floatValue, int exactDigits)
    {
        // Example: 3.14159 with 2 digits uses factor 100, rounds 314.159 to 314 and returns 3.14.
        double factor = (int) Math.pow(10, exactDigits);
        return(Math.round(floatValue * factor) / factor);
    }

    public static boolean isTrue(final String value)
    {
        // Case-sensitive: only the exact lowercase "true" counts.
        return (value != null) && value.equals("true");
    }

    public static String formatWithDigits(float number, int digits)
    {
        DecimalFormat f = (DecimalFormat)NumberFormat.getNumberInstance();
        DecimalFormatSymbols d = f.getDecimalFormatSymbols();
        // Separators are fixed regardless of device locale, so output always uses '.' and no
        // grouping.
        d.setDecimalSeparator('.');
        d.setGroupingSeparator(',');
        f.setGroupingUsed(false);
        f.setDecimalFormatSymbols(d);
        // HALF_EVEN rounds ties to the even digit: 2.5 with 0 digits gives "2", 3.5 gives "4".
        f.setRoundingMode(RoundingMode.HALF_EVEN);
        f.setMinimumFractionDigits(digits);
        f.setMaximumFractionDigits(digits);
        return f.format(number);
    }
}
