/*
 * Carries one search hit as returned by the API and turns it into a Material. toMaterial copies
 * the title, keys, duration, class and model, and renders the epoch-millisecond broadcast date as
 * a UTC timestamp string.
 */
package com.elletec.networklayer.pojo.rtl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SearchVideo {

    public String Title;
    public String Uuid;
    public String AbstractKey;
    public String ClassName;
    public String ContentTypeName;
    public String Model;
    public long LastBroadcastDate;
    public String Duration;
    public boolean Sequential;
    public String MostSpecificS4MKey;

    /**
     * Builds a new Material on each call. ContentTypeName, Sequential and MostSpecificS4MKey are
     * not copied. A LastBroadcastDate of 0 gives 1970-01-01T00:00:00.000Z.
     */
    public Material toMaterial() {
        Material itemMaterial = new Material();
        itemMaterial.title = Title;
        itemMaterial.abstract_key = AbstractKey;
        itemMaterial.uuid = Uuid;
        itemMaterial.duration = Duration;
        itemMaterial.classname = ClassName;
        itemMaterial.model = Model;

        // LastBroadcastDate is read as epoch milliseconds. The trailing Z is a literal character,
        // so the formatter is set to UTC to match it.
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        final Date stringDate = new Date(LastBroadcastDate);
        final String date = dateFormatter.format(stringDate);

        itemMaterial.dateTime = date;
        return itemMaterial;
    }
}
