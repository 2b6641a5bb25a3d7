/*
 * Builds the alert-get request for a client, hashing only the client id.
 */
package com.sytanex.Buienradar.pojo.alerts;

import org.simpleframework.xml.Root;

@Root(name = "alert-get")
public class AlertGetRequest extends AlertRequest {

    public AlertGetRequest(String clientid) {
        super(clientid);
    }

    @Override
    public String onHash() {
        return clientid + "";
    }
}
