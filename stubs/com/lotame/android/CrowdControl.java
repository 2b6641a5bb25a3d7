/*
 * Stand-in for Lotame's CrowdControl data-collection client, which no registry serves. Called
 * members only. It collects the behaviours that are added and bcp() hands them on to no server:
 * it clears them. The client has no audience id.
 */
package com.lotame.android;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CrowdControl {

    public enum Protocol {
        HTTP, HTTPS
    }

    private final List<String[]> behaviours = new ArrayList<>();

    public CrowdControl(Context context, int clientId, Protocol protocol) {
    }

    public synchronized void add(String type, String value) {
        behaviours.add(new String[]{type, value});
    }

    public boolean isInitialized() {
        return true;
    }

    public synchronized void bcp() throws IOException {
        behaviours.clear();
    }

    public String getId() {
        return null;
    }
}
