/*
 * Names the four playback checkpoints of an ad, which QuartileKt maps to fractions of its
 * duration.
 */
package com.bitmovin.player.core.ads5;

import unnamed.ValueBase;
import unnamed.EnumEntryList;

public enum Quartile {
    First,
    Second,
    Third,
    Completed;

    private static final EnumEntryList entries = ValueBase.entriesOf(values());
}
