/*
 * Exposes a fetch-state flow as a lazy value: isInitialized reports the flow's loaded flag, and
 * getValue reads its current state whether loaded or not.
 */
package unnamed;

public final class ValueWrapper2 implements StateValue, LazyValue {
   public final FetchStateFlow delegate;

   public ValueWrapper2(FetchStateFlow delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isInitialized() {
      return this.delegate.loaded;
   }

   @Override
   public final Object getValue() {
      return this.delegate.state.getValue();
   }
}
