/*
 * Builds the alert-delete request for one alert id; its hash input is the client id alone, without
 * the alert id.
 */
package com.sytanex.Buienradar.pojo.alerts;

import org.simpleframework.xml.Root;

@Root(name="alert-delete")
public class AlertDeleteRequest extends AlertRequest {
    public AlertDeleteRequest(String clientid, String alertid) {
        super(clientid);
        this.alertid = alertid;
    }

    @Override
    public String onHash() {
        return clientid;
    }
}
