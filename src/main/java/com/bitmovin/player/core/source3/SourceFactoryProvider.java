/*
 * Contract that produces one MediaSource for a given MediaSourceRequest.
 */
package com.bitmovin.player.core.source3;

import unnamed.MediaSource;
import unnamed.MediaSourceRequest;

public interface SourceFactoryProvider {
   MediaSource createMediaSource(MediaSourceRequest request);
}
