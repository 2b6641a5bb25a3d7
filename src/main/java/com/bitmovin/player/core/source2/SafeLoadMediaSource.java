/*
 * Single-sample media period whose load errors are checked with ErrorUtils. Failures it deems
 * recoverable get Loader.l directly, and all other errors fall back to the parent's handling. It
 * reports no stream keys, and its constructor arguments pass to the parent unchanged.
 */
package com.bitmovin.player.core.source2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.bitmovin.player.core.deficiency.ErrorUtils;

import unnamed.DataSource;
import unnamed.DataSpec;
import unnamed.Format;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.Loader;
import unnamed.MediaSourceEventListener;
import unnamed.ReleasableExecutor;
import unnamed.SingleSampleMediaPeriod;
import unnamed.TransferListener;

public class SafeLoadMediaSource extends SingleSampleMediaPeriod {

   public SafeLoadMediaSource(DataSpec dataSpec,
                              DataSource.Factory dataSourceFactory,
                              TransferListener transferListener,
                              Format format,
                              long durationUs,
                              LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                              MediaSourceEventListener.EventDispatcher eventDispatcher,
                              boolean treatLoadErrorsAsEndOfStream,
                              ReleasableExecutor downloadExecutor) {
      super(dataSpec, dataSourceFactory, transferListener, format, durationUs, loadErrorHandlingPolicy, eventDispatcher, treatLoadErrorsAsEndOfStream, downloadExecutor);
   }

   @Override
   public Loader.LoadErrorAction onLoadError(SingleSampleMediaPeriod.SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
      Loader.LoadErrorAction action;
      if (ErrorUtils.isRecoverableFailure(error)) {
         action = Loader.l;
      } else {
         action = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
      }

      return action;
   }

   @Override
   public List getStreamKeys(List trackSelections) {
      // Always empty, whatever tracks are selected.
      return Collections.emptyList();
   }
}
