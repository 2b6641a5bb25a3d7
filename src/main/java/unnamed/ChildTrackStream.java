/*
 * Exposes one track of a shared TimingSource as a sample stream. Each call goes through the
 * owner's tracks array at trackIndex and uses the owner's streamOffset. Once the owner reports
 * finished, reads return -3 and skips return 0. A read of -3 or a skip of 0 while the owner is
 * still running is reported back through onNoData.
 */
package unnamed;

import java.io.IOException;

public final class ChildTrackStream implements SampleStream {
   public final TimingSource owner;
   public final int trackIndex;

   public ChildTrackStream(TimingSource owner, int trackIndex) {
      this.owner = owner;
      this.trackIndex = trackIndex;
   }

   @Override
   public final int readData(TaggedHolder t, FormatHolder formatHolder, int readFlags) {
      TimingSource c = this.owner;
      if (c.isFinished()) {
         return -3;
      } else {
         int i = this.trackIndex;
         // prepareTrack runs before every read and skip, so the owner can set up the track before
         // it is touched.
         c.prepareTrack(i);
         int s = c.tracks[i].readInto(t, formatHolder, readFlags, c.streamOffset);
         if (s == -3) {
            c.onNoData(i);
         }

         return s;
      }
   }

   @Override
   public final boolean isReady() {
      TimingSource c = this.owner;
      boolean b;
      if (!c.isFinished() && c.tracks[this.trackIndex].hasPending(c.streamOffset)) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }

   @Override
   public final void maybeThrowError() {
      // Surfaces errors in a fixed order: the track's own error, then the builder's stored cause,
      // then the last load error once its count passes the retry minimum.
      try {
         int i = this.trackIndex;
         TimingSource c = this.owner;
         c.tracks[i].maybeThrowError();
         EventBuilder builder = c.builder;
         int retryLimit = c.errorPolicy.minimumRetryCount(c.dataType);
         IOException cause = (IOException) builder.cause;
         if (cause != null) {
            throw cause;
         } else {
            LoadInfo info = (LoadInfo) builder.info;
            if (info != null) {
               // A policy result of Integer.MIN_VALUE means the load's own default applies. For
               // example, with a default of 3, a fourth error throws but a third does not.
               int minRetryCount = retryLimit == Integer.MIN_VALUE ? info.defaultMinRetryCount : retryLimit;
               IOException error = info.error;
               if (error != null && info.errorCount > minRetryCount) {
                  throw error;
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final int skipData(long positionUs) {
      TimingSource source = this.owner;
      if (source.isFinished()) {
         return 0;
      } else {
         int index = this.trackIndex;
         source.prepareTrack(index);
         TrackStream track = source.tracks[index];
         int skipped = track.skipCount(positionUs, source.streamOffset);
         // The count from skipCount is passed to advance so the track moves past those samples. A
         // count of 0 still goes through advance before onNoData is called.
         track.advance(skipped);
         if (skipped == 0) {
            source.onNoData(index);
         }

         return skipped;
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic erasure makes this cast a no-op, so checked exceptions leave maybeThrowError
      // unwrapped. The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
