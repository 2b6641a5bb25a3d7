/*
 * Prefixes the given query string with a fixed base URL, adding no separator or encoding.
 */
package com.sytanex.Buienradar.connection;

public class RadarUrls {

    public static String buildUrl(String queryString) {
        String baseUrl = "http://api.radar.example/";
        return baseUrl + queryString;
    }

}
