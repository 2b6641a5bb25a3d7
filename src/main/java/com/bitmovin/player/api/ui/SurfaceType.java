/*
 * Lists the two surface kinds, with an entries list built once from values() and cached.
 */
package com.bitmovin.player.api.ui;

import unnamed.EnumEntries;
import unnamed.ValueBase;

public enum SurfaceType {
    SurfaceView, TextureView;
    
    private static final EnumEntries ENTRIES = ValueBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
