/*
 * Turns finished-transfer metrics into DownloadFinished events. One path emits SourceEvent objects
 * on an EventEmitter3, and a parallel path emits PlayerEvent objects on an EventEmitter2. The
 * public emit methods only delegate to private builders, and both builders read the same
 * TransferMetrics fields in the same way. The two listener factories wrap either emitter type in a
 * DispatchingListener, so a metrics source can be wired to either event stream.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.network.MetricsDataSource;
import com.bitmovin.player.core.network.TransferMetrics;
import com.bitmovin.player.core.source.TimeConverter;

import unnamed.DispatchingListener;
import unnamed.ObjectsUtil;

public abstract class DownloadEvents {
   public static void emitSourceDownloadFinishedCallback(EventEmitter3 emitter, MetricsDataSource ds, TransferMetrics tm) {
      dispatchSourceDownloadFinished(emitter, ds, tm);
   }

   private static final void dispatchSourceDownloadFinished(EventEmitter3 eventEmitter3, MetricsDataSource ds, TransferMetrics tm) {
      HttpRequestType type = tm.getRequestType();
      String requestUrl = tm.getRequestUrl();
      String url = tm.getUrl();
      // only reported when it differs from the requested url
      String url1 = null;
      // Example: request URL "a" with final URL "a" gives null, and final URL "b" gives "b"; two
      // null URLs also count as equal and give null.
      if (!ObjectsUtil.areEqual(url, tm.getRequestUrl())) {
         url1 = url;
      }

      double durationSeconds = TimeConverter.millisToSeconds(tm.getDurationMs());
      int responseCode = tm.getResponseCode();
      long bytesTransferred = tm.getBytesTransferred();
      boolean successful = tm.isSuccessful();
      // The event takes its arguments by position: type, requested URL, differing final URL or
      // null, duration in seconds, response code, byte count, success flag.
      eventEmitter3.emit(new SourceEvent.DownloadFinished(type, requestUrl, url1, durationSeconds, responseCode, bytesTransferred, successful));
   }

   public static void emitPlayerDownloadFinished(EventEmitter2 emitter, MetricsDataSource ds, TransferMetrics tm) {
      dispatchPlayerDownloadFinished(emitter, ds, tm);
   }

   /**
    * The two listener factories differ only in the emitter type and the fixed number handed to
    * DispatchingListener, 25 here and 24 for the player listener.
    */
   public static final MetricsDataSource.Listener sourceEventListener(EventEmitter3 emitter) {
      return new DispatchingListener(emitter, 25);
   }

   public static final MetricsDataSource.Listener playerEventListener(EventEmitter2 emitter) {
      return new DispatchingListener(emitter, 24);
   }

   /**
    * Mirrors dispatchSourceDownloadFinished field for field; a change to one mapping has to be
    * repeated in the other to keep source and player events consistent.
    */
   private static final void dispatchPlayerDownloadFinished(EventEmitter2 eventEmitter2, MetricsDataSource ds, TransferMetrics tm) {
      HttpRequestType type = tm.getRequestType();
      String requestUrl = tm.getRequestUrl();
      String url = tm.getUrl();
      // only reported when it differs from the requested url
      String url1 = null;
      if (!ObjectsUtil.areEqual(url, tm.getRequestUrl())) {
         url1 = url;
      }

      double durationSeconds = TimeConverter.millisToSeconds(tm.getDurationMs());
      int responseCode = tm.getResponseCode();
      long bytesTransferred = tm.getBytesTransferred();
      boolean successful = tm.isSuccessful();
      eventEmitter2.emit(new PlayerEvent.DownloadFinished(type, requestUrl, url1, durationSeconds, responseCode, bytesTransferred, successful));
   }
}
