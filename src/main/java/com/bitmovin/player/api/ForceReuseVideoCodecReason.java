package com.bitmovin.player.api;

import unnamed.EnumEntries;
import unnamed.ValueBase;

/**
 * Describes the reason why the video codec is forced to be reused.
 */
public enum ForceReuseVideoCodecReason {
    ColorInfoMismatch,
    MaxInputSizeExceeded,
    MaxResolutionExceeded;
    /**
     * Built once from values(), so entries keep declaration order and getEntries returns the same
     * object on every call.
     */
    private static final EnumEntries ENTRIES = ValueBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
