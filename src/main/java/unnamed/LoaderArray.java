/*
 * Holds a fixed array of loader entries, stored as given.
 */
package unnamed;

public final class LoaderArray implements Loader {
   public final LoaderEntry[] loaders;

   public LoaderArray(LoaderEntry[] loaders) {
      this.loaders = loaders;
   }
}
