/*
 * Maps byte positions in a constant-bitrate stream to playback times. The constructor passes every
 * parameter to the superclass and keeps its own copies. a() returns the stored end position, and
 * getTimeUs works from two values held by the superclass.
 */
package unnamed;

public final class ConstantBitrateSeekMap extends dx1 implements kr8 {
   public final long firstFramePosition;
   public final int bitrate;
   public final int frameSize;
   public final boolean allowSeeksIfLengthUnknown;
   public final long dataEndPosition;

   public ConstantBitrateSeekMap(int bitrate, int frameSize, long inputLength, long firstFramePosition, boolean allowSeeksIfLengthUnknown) {
      super(bitrate, frameSize, inputLength, firstFramePosition, allowSeeksIfLengthUnknown);
      this.firstFramePosition = firstFramePosition;
      this.bitrate = bitrate;
      this.frameSize = frameSize;
      this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
      // Both branches store inputLength unchanged, so -1 still marks an unknown length here.
      this.dataEndPosition = inputLength == -1L ? -1L : inputLength;
   }

   @Override
   public final long a() {
      return dataEndPosition;
   }

   @Override
   public final int getAverageBitrate() {
      return bitrate;
   }

   /**
    * Positions before the superclass offset clamp to zero. For example, a difference of 16000 with
    * a divisor of 128000 gives 16000 × 8000000 / 128000 = 1000000 microseconds.
    */
   @Override
   public final long getTimeUs(long position) {
      // bytes past the first frame, in bits, divided by the bitrate
      return Math.max(0L, position - b) * 8000000L / e;
   }
}
