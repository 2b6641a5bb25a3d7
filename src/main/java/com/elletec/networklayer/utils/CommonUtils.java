package com.elletec.networklayer.utils;

import com.elletec.networklayer.net.ServerTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CommonUtils {

    /**
     * Geeft aan hoeveel dagen geleden het opgegeven tijdstip is ten
     * opzichte van de huidige datum. De server time wordt gebruikt.
     */
    public static int getDaysAgoFromNow(ServerTime serverTime, long timestampSeconds) {
        // Day boundaries come from the server clock, read in the device's default time zone.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(serverTime.millis());

        // ga naar de volgende dag in de tijd om aan te geven dat vandaag-0
        // alle uitzendingen van vandaag omsluit.
        today.add(Calendar.DAY_OF_YEAR, 1);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        long timestamp = timestampSeconds * 1000;

        // Counting back from the start of tomorrow makes every moment of today give 0. With now at
        // 15:00, a timestamp at 10:00 today is 14 hours back, giving 0; yesterday 10:00 is 38
        // hours back, giving 1. Integer division truncates toward zero, so times less than a day
        // past that boundary also give 0.
        long diff = today.getTimeInMillis() - timestamp;
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Functie om timestamp om te zetten naar datum string. De uitkomst is "Vandaag"/"Gisteren"/"Eergisteren"
     * als de datum vandaag, gisteren of eergisteren is, anders is het de datum in het formaat
     * "ma 01 jan 2012".
     */
    public static String getDateAsString(ServerTime serverTime, long timestampSeconds) {
        String datum;
        int diff = getDaysAgoFromNow(serverTime, timestampSeconds);
        switch (diff) {
            case 0:
                datum = "Vandaag";
                break;
            case 1:
                datum = "Gisteren";
                break;
            case 2:
                datum = "Eergisteren";
                break;
            default:
                // Reached for 3 or more days ago and for results below 0. A formatter is made per
                // call because SimpleDateFormat keeps mutable state. It formats in the device's
                // default time zone.
                SimpleDateFormat day = new SimpleDateFormat("EE dd MMM yyyy", new Locale("nl"));
                datum = day.format(timestampSeconds * 1000);
        }
        return datum;
    }

    /**
     * Functie om timestamp om te zetten naar dag string. De uitkomst is "Vandaag"/"Gisteren"/"Eergisteren"
     * als de datum vandaag, gisteren of eergisteren is, anders is het de dag in het formaat
     * "vrijdag".
     */
    public static String getDayAsString(ServerTime serverTime, long timestampSeconds) {
        String datum;
        int diff = getDaysAgoFromNow(serverTime, timestampSeconds);
        switch (diff) {
            case 0:
                datum = "Vandaag";
                break;
            case 1:
                datum = "Gisteren";
                break;
            case 2:
                datum = "Eergisteren";
                break;
            default:
                SimpleDateFormat day = new SimpleDateFormat("EEEE", new Locale("nl"));
                datum = day.format(timestampSeconds * 1000);
        }
        return datum;
    }

    /**
     * Returns the URL of the program logo based on the given program's abstractKey.
     */
    public static String getProgramLogoURL(String abstractKey) {
        // The first character of the key becomes the directory, so "abc" gives "a/abc.png". An
        // empty key throws StringIndexOutOfBoundsException.
        return abstractKey.charAt(0) + "/" + abstractKey + ".png";
    }
}
