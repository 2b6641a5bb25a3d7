package com.elletec.networklayer.net;

/**
 * Device clock corrected by the last server time seen.
 */
public class ServerTime {

    /**
     * Zero until set, so millis then equals the device clock.
     */
    private long offset;

    public long millis() {
        return System.currentTimeMillis() + offset;
    }

    void setServerTime(long serverTimeMillis) {
        // Example: server 1,000,500 and device 1,000,000 give offset 500. Package-private, so only
        // classes in this package can set it.
        offset = serverTimeMillis - System.currentTimeMillis();
    }
}
