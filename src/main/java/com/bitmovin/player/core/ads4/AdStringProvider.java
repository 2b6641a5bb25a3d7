/*
 * Resolves a string for a RequestSource; ImaComponentFactory hands out DefaultAdStringProvider as
 * one implementation.
 */
package com.bitmovin.player.core.ads4;

import unnamed.RequestSource;

public interface AdStringProvider {
    String resolveString(RequestSource requestSource);
}
