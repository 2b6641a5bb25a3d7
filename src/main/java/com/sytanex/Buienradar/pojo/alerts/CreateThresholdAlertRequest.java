/*
 * Builds an alert-create request that fires on a threshold, sending thresholdvalue and
 * greaterthanvalue in place of an alert time.
 */
package com.sytanex.Buienradar.pojo.alerts;

import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "alert-create")
public class CreateThresholdAlertRequest extends CreateAlertRequest {

    public CreateThresholdAlertRequest(String clientid, String alerttype, String location, String alertduration, String alertwindow, String thresholdvalue, String greaterthanvalue) {
        super(clientid, alerttype, location, alertduration, alertwindow);
        this.thresholdvalue = thresholdvalue;
        this.greaterthanvalue = greaterthanvalue;
    }

    /**
     * Both threshold fields are passed in as strings and placed into the XML text as given.
     */
    @Element    
    public String thresholdvalue = "";

    @Element
    public String greaterthanvalue = "";

    @Override
    public String createXml() {
        // The order matches the template body, with the threshold pair before the window, e.g.
        // "...true" + "5" + "1" + window; alert type and alert id are not hashed.
        String hashBaseString = clientid + location + country + radius + alertduration + email + active + thresholdvalue + greaterthanvalue + alertwindow;
        String hash = hash(hashBaseString);
        return String.format(Locale.UK, ALERT_XML_THRESHOLD, alerttype, "14", alertid, hash, clientid, location, country, radius, alertduration, email, active, thresholdvalue, greaterthanvalue, alertwindow);
    }
}
