// Stand-in for the consent SDK core (com.lansano.otpublishers.headless, which no registry serves): called members only.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public final class OTUIDisplayReason {
    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }
}
