/*
 * Builds the body of a newsletter request. create fills in the uid, derives oid from it with
 * formatOid, and nests a Newsletter carrying the optional start and end dates next to fixed
 * childsite, name and url values. Every field is public and both classes have a no-argument
 * constructor, so other code can read or set any field directly.
 */
package com.elletec.networklayer.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class NewsletterParams {
    public static final String TYPE = "nieuwsbrieven";

    /**
     * Set by the field initializer, so every instance starts with TYPE, including ones made with
     * plain new.
     */
    public String type = TYPE;
    public Newsletter nieuwsbrief;
    public String uid;
    public String oid;

    public static NewsletterParams create(String uid, @Nullable String startDate, @Nullable String endDate) {
        NewsletterParams params = new NewsletterParams();
        params.nieuwsbrief = new Newsletter(startDate, endDate);
        params.uid = uid;
        // The oid is always the uid plus a fixed suffix, so "42" gives "42_xl_newsletter"; a null
        // uid gives "null_xl_newsletter" through Java string concatenation.
        params.oid = formatOid(uid);

        return params;
    }

    @NonNull
    public static String formatOid(String uid) {
        return uid + "_xl_newsletter";
    }

    public static class Newsletter {
        public String childsite = "rtlnl";
        public String name = "xl_newsletter";
        public String url = "https://www.broadcaster.example";
        public String startdate;
        public String enddate;

        public Newsletter() {
        }

        public Newsletter(String startDate, String endDate) {
            this.startdate = startDate;
            this.enddate = endDate;
        }
    }
}
