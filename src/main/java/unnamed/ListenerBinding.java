/*
 * Holds a source and a listener, and adds the listener to that source as soon as the binding is
 * constructed.
 */
package unnamed;

public final class ListenerBinding {

   public final Source2 source;
   public Listener listener;

   public ListenerBinding(Source2 source, Listener listener) {
      this.source = source;
      this.listener = listener;
      source.addListener(listener);
   }
}
