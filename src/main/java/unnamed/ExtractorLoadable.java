/*
 * Loads one chunk through an extractor. load() sets the extractor up on the first call and opens
 * the data source from the spec derived from loadPosition. It then feeds the input to the
 * extractor until cancelLoad(), which may run on another thread, sets the flag, or until a read
 * result other than 0.
 */
package unnamed;

public final class ExtractorLoadable extends ai1 {
   public zq0 outputProvider;
   public long loadPosition;
   /**
    * Volatile so a cancel made on another thread is seen by the read loop on its next pass.
    */
   public volatile boolean loadCanceled;
   public final y51 chunkExtractor;

   public ExtractorLoadable(tc2 dataSource, zc2 dataSpec, y04 trackFormat, int selectionReason, Object selectionData, y51 chunkExtractor) {
      super(dataSource, dataSpec, 2, trackFormat, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L);
      this.chunkExtractor = chunkExtractor;
   }

   @Override
   public final void cancelLoad() {
      loadCanceled = true;
   }

   @Override
   public final void load() {
      // only the first load sets up the extractor
      if(loadPosition == 0L) {
         chunkExtractor.a(outputProvider, -9223372036854775807L, -9223372036854775807L);
      }
      try {
         zc2 remaining = this.i.d(loadPosition);
         ei9 source;
         lk2 input = new lk2(source = this.p, remaining.f, source.open(remaining));
         try {
            while(!loadCanceled) {
               int result = ((wi3)chunkExtractor.m).i(input, y51.r);
               int keepReading = 0;
               qq9.q(result != 1);
               // Only a result of 0 keeps the loop going; any other value ends it.
               if(result == 0) {
                  keepReading = 1;
               }
               if(keepReading == 0) {
                  break;
               }
            }
         } finally {
            // This runs even when reading throws or is canceled, storing the input's offset
            // relative to the spec's start. When that offset is nonzero, the next load skips the
            // setup above.
            loadPosition = input.k - this.i.f;
            Object extractorOutput = chunkExtractor.p;
         }
      } finally {
         njb.t(this.p);
      }
   }
}
