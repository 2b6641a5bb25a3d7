/*
 * Builds an alert-create request for an alert at a fixed time, using the normal template with an
 * alerttime element.
 */
package com.sytanex.Buienradar.pojo.alerts;

import java.util.Locale;

public class CreateNormalAlertRequest extends CreateAlertRequest{

    public CreateNormalAlertRequest(String clientid, String alerttype, String location, String alertduration, String alertwindow, String alerttime) {
        super(clientid, alerttype, location, alertduration, alertwindow);
        this.alerttime = alerttime;
    }

    public String alerttime = "";

    @Override
    public String createXml() {
        // Fields are joined without separators in the same order as the XML body, from client id
        // to window; alert type and alert id are not hashed.
        String hashBaseString = clientid + location + country + radius + alerttime + alertduration + email + active + alertwindow;
        String hash = hash(hashBaseString);
        return String.format(Locale.UK, ALERT_XML_NORMAL, alerttype, "14", alertid, hash, clientid, location, country, radius, alerttime, alertduration, email, active, alertwindow);
    }
}
