/*
 * Holds shared numeric values as public static fields: four bounds named by compass direction,
 * three scale factors, a starting index and count of zero, and two durations in milliseconds.
 */
package com.sytanex.Buienradar.utils;

/**
 * This class contains constants used within this application
 */
public class Constants
{
    public static double ZERO_VALUE = 0.0;

    public static double EAST_BOUND = 10.0;
    public static double NORTH_BOUND = 54.8;
    public static double SOUTH_BOUND = 49.5;
    public static double WEST_BOUND = -11.0;

    public static double SCALE_X = 20.0;
    public static double SCALE_Y = 60.0;
    public static double SCALE_Z = 42.0;

    public static int INITIAL_INDEX = 0;
    public static int INITIAL_COUNT = 0;

    public static int DEFAULT_TIMEOUT_MS = 5000;

    public static int SHORT_DELAY_MS = 500;
}
