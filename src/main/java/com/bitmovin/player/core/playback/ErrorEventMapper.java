/*
 * Converts a RawError into the public ErrorEvent.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import unnamed.RawError;

public interface ErrorEventMapper {
    ErrorEvent toErrorEvent(RawError error);
}
