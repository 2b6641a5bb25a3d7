/*
 * Holds reader flags, a frame kind and two buffers, one built from nj9.b and one four bytes long.
 */
package unnamed;

public final class NalUnitReader extends qp0 {
   public int lengthFieldLength;
   public boolean formatWritten;
   public boolean keyframeWritten;
   public int frameKind;
   public final a97 startCode = new a97(nj9.b);
   public final a97 lengthBuffer = new a97(4);

   public NalUnitReader(mca output) {
      super(output, 9);
   }
}
