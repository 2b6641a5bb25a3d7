/*
 * Extends a span built from a source, offset and size with a start and end pair that the base
 * class does not hold.
 */
package unnamed;

public final class BoundedSpan extends SpanBase {
   public final long rangeStart;
   public final long rangeEnd;

   public BoundedSpan(SpanSource source, long offset, long size, long rangeStart, long rangeEnd) {
      super(source, offset, size);
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
   }
}
