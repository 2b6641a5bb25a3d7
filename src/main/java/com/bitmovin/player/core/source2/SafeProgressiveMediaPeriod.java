/*
 * Progressive media period built by PlayerProgressiveMediaSource.createPeriod. Errors ErrorUtils
 * accepts as recoverable get Loader.l, and all others go to the parent's handling. Stream keys are
 * always empty, and constructor arguments pass to the parent unchanged.
 */
package com.bitmovin.player.core.source2;

import android.net.Uri;

import com.bitmovin.player.core.deficiency.ErrorUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.Allocator;
import unnamed.DataSource;
import unnamed.DrmSessionEventListener;
import unnamed.DrmSessionManager;
import unnamed.Format;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.Loader;
import unnamed.MediaSourceEventListener;
import unnamed.ProgressiveMediaExtractor;
import unnamed.ProgressiveMediaPeriod;
import unnamed.ReleasableExecutor;

public final class SafeProgressiveMediaPeriod extends ProgressiveMediaPeriod {
   public SafeProgressiveMediaPeriod(Uri uri,
                                     DataSource dataSource,
                                     ProgressiveMediaExtractor extractor,
                                     DrmSessionManager drmSessionManager,
                                     DrmSessionEventListener.EventDispatcher drmEventDispatcher,
                                     LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                     MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher,
                                     ProgressiveMediaPeriod.Listener listener,
                                     Allocator allocator,
                                     String customCacheKey,
                                     int continueLoadingCheckIntervalBytes,
                                     int singleTrackId,
                                     Format singleTrackFormat,
                                     long durationUs,
                                     ReleasableExecutor downloadExecutor) {
      super(uri, dataSource, extractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, listener, allocator, customCacheKey, continueLoadingCheckIntervalBytes, singleTrackId, singleTrackFormat, durationUs, downloadExecutor);
   }

   @Override
   public List getStreamKeys(List trackSelections) {
      return Collections.emptyList();
   }

   @Override
   public Loader.LoadErrorAction onLoadError(ProgressiveMediaPeriod.ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
      Loader.LoadErrorAction action;
      if (ErrorUtils.isRecoverableFailure(error)) {
         action = Loader.l;
      } else {
         action = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
      }
      // Null check: a null action makes this throw instead of being returned to the loader.
      action.getClass();
      return action;
   }
}
