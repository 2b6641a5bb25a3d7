package com.valraro.tfchromecast.pojos;

/**
 * One custom message to the cast receiver, sent as JSON: what it is and its value.
 */
public class CastCustomData {
    public String type;
    public String value;
}
