/*
 * Builds the alert-pause request, sending the pause duration as a pause-duration element beside
 * the inherited alert fields.
 */
package com.sytanex.Buienradar.pojo.alerts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "alert-pause")
public class AlertPauseRequest extends AlertRequest {
    public AlertPauseRequest(String clientid, String alertid, int pauseDuration) {
        super(clientid);
        this.alertid = alertid;
        this.pauseDuration = pauseDuration;
    }

    @Element(name = "pause-duration")
    public int pauseDuration;

    @Override
    protected String onHash() {
        // Hash input joins the client id and the duration, e.g. client "c1" with 30 gives "c130";
        // the alert id is left out.
        return clientid + "" + pauseDuration;
    }
}
