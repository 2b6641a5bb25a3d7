/*
 * Exposes a primary and a secondary a39 stream through two getters.
 */
package com.bitmovin.player.core.ads4;

import unnamed.a39;

public interface AdStreamPair {
    a39 getPrimaryStream();

    a39 getSecondaryStream();
}
