/*
 * Plain holder for VAST ad data: the impression and click-tracking URL lists start empty, while
 * the click-through and video ad URLs start null.
 */
package nl.elletec.videoplayer.models;

import java.util.ArrayList;

/**
 * Represents the VAST entity data
 */
public class VASTEntity {

    public ArrayList<String> impressionURLArray = new ArrayList<String>();
    public String clickThroughURL = null;
    public ArrayList<String> clickTrackingURLArray = new ArrayList<String>();
    public String videoAdURL = null;

}
