/*
 * Holds one newsletter subscription record; the constructor fills fixed default values for every
 * field but enddate and stamps startdate with the creation time, formatted by TimeUtils.
 */
package com.elletec.networklayer.pojo.rtl;

import com.elletec.networklayer.utils.TimeUtils;

import java.util.Calendar;

public class GigyaDatastoreNewsletter {
    public String childsite;
    public String name;
    public String purpose;
    public String startdate;
    public String enddate;
    public String url;

    private static final String CHILD_SITE_DEFAULT = "rtlnl";
    private static final String NAME_DEFAULT = "xl_newsletter";
    private static final String PURPOSE_DEFAULT = "newsletter";
    private static final String URL_DEFAULT = "https://www.tv-portal.example";

    public GigyaDatastoreNewsletter() {
        childsite = CHILD_SITE_DEFAULT;
        name = NAME_DEFAULT;
        purpose = PURPOSE_DEFAULT;
        startdate = TimeUtils.dateAsExtendedString(Calendar.getInstance().getTime());
        url = URL_DEFAULT;
    }

    /**
     * A record counts as active only while enddate is unset, which is its state after
     * construction.
     */
    public boolean isActivated() {
        return enddate == null;
    }

}
