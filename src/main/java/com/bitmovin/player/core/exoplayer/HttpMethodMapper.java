/*
 * Translates between HTTP method names and numeric method codes: 1 for GET, 2 for POST and 3 for
 * HEAD.
 */
package com.bitmovin.player.core.exoplayer;

import unnamed.zc2;

public abstract class HttpMethodMapper {
    public static final int toMethodCode(String method) {
        method.getClass();

        // Any name other than "HEAD" or "POST" yields 1, including a name whose hash matches but
        // whose text differs, which falls through to default.
        switch (method.hashCode()) {
            case 70454:
                method.equals("GET");

                return 1;
            case 2213344:
                if (method.equals("HEAD")) {
                    return 3;
                }

                return 1;
            case 2461856:
                if (method.equals("POST")) {
                    return 2;
                }
            default:
                return 1;
        }
    }

    public static final String toMethodName(zc2 dataSpec) {
        dataSpec.getClass();
        int httpMethod = dataSpec.c;
        if (httpMethod != 1) {
            if (httpMethod != 2) {
                // Only codes 2 and 3 map to names other than GET; code 1 and any other number give
                // "GET".
                return httpMethod != 3 ? "GET" : "HEAD";
            } else {
                return "POST";
            }
        } else {
            return "GET";
        }
    }
}
