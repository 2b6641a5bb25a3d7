/*
 * Request options that pass listener, features, flag and value to the base class and keep the
 * scope.
 */
package unnamed;

public final class PlaybackRequest extends BaseRequestOptions {
   public final RequestScope scope;

   public PlaybackRequest(RequestScope scope, Listener listener, Feature[] features, boolean flag, int value) {
      super(listener, features, flag, value);
      this.scope = scope;
   }
}
