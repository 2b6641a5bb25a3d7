/*
 * Builds an alert-create request for weather alarms, adding an alarmregions element after the
 * alert window.
 */
package com.sytanex.Buienradar.pojo.alerts;

import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "alert-create")
public class CreateWeatherAlertRequest extends CreateAlertRequest {

    public CreateWeatherAlertRequest(String clientid, String alerttype, String location, String alertduration, String alertwindow, String alarmregions) {
        super(clientid, alerttype, location, alertduration, alertwindow);
        this.alarmregions = alarmregions;
    }

    @Element
    public String alarmregions = "";

    @Override
    public String createXml() {
        // The alarm regions string goes last, after the window, matching its place in the XML;
        // alert type and alert id are left out.
        String hashBaseString = clientid + location + country + radius + alertduration + email + active + alertwindow +
                alarmregions;
        String hash = hash(hashBaseString);
        return String.format(Locale.UK, ALERT_XML_ALARM, alerttype, "14", alertid, hash, clientid, location, country, radius, alertduration, email, active, alertwindow, alarmregions);
    }
}
