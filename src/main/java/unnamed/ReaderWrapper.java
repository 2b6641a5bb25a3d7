/*
 * Makes ReaderBase instantiable for a given source, adding no behavior of its own.
 */
package unnamed;

public final class ReaderWrapper extends ReaderBase {
   public ReaderWrapper(ReaderSource source) {
      super(source);
   }
}
