/*
 * Builds one of two objects in get, chosen by which constructor created the factory. With kind 0,
 * the factory reads a Context from an InstanceProvider, takes a coroutine context and a serializer
 * from the other providers, and passes them to StoreFactory.create. With kind 1, it asks the
 * providers for a coroutine context, a time source and a config fetcher and returns a new
 * ConfigUpdater. The three provider fields mean different things under each kind, and every get
 * call queries the providers again.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ScopedFilter {

   public final BindingProvider coroutineContextProvider;

   public final BindingProvider serviceProvider;

   public final BindingProvider dependencyProvider;

   /**
    * 0 for the constructor that takes an InstanceProvider first, 1 for the other constructor; any
    * value other than 0 takes the ConfigUpdater branch.
    */
   public final int kind;

   public ProviderFactory(BindingProvider coroutineContextProvider, BindingProvider serviceProvider, BindingProvider dependencyProvider) {
      this.kind = 1;
      this.coroutineContextProvider = coroutineContextProvider;
      this.serviceProvider = serviceProvider;
      this.dependencyProvider = dependencyProvider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ValueProvider dependencyProvider = this.dependencyProvider;
      ValueProvider serviceProvider = this.serviceProvider;
      ValueProvider coroutineContextProvider = this.coroutineContextProvider;
      switch(kind) {
      case 0: {
         // For kind 0, dependencyProvider must be an InstanceProvider: its instance field is read
         // directly, not through get, and cast to Context.
         Context context = (Context)((InstanceProvider)dependencyProvider).instance;
         CoroutineContext coroutineContext = (CoroutineContext)coroutineContextProvider.get();
         StoreSerializer serializer = (StoreSerializer)serviceProvider.get();
         // These getClass calls throw NullPointerException before the store is built if any input
         // is null.
         context.getClass();
         coroutineContext.getClass();
         serializer.getClass();
         // The serializer is passed both directly and inside a DispatchLambda, and the scope comes
         // from CoreUtils.createScope on the coroutine context.
         return StoreFactory.create(serializer, new AlertSchedulerAdapter(new DispatchLambda(serializer, 21)), CoreUtils.createScope(coroutineContext), new FileLocator(context, 1));
      }
      default: {
         // Each cast throws ClassCastException if a provider returns an object of another type.
         CoroutineContext coroutineContext = (CoroutineContext)coroutineContextProvider.get();
         TimeSource timeSource = (TimeSource)serviceProvider.get();
         ConfigFetcher configFetcher = (ConfigFetcher)dependencyProvider.get();
         return new ConfigUpdater(coroutineContext, timeSource, configFetcher);
      }
      }
   }

   /**
    * The parameter order differs from the other constructor, so the same provider fields are
    * filled from different positions.
    */
   public ProviderFactory(InstanceProvider dependencyProvider, BindingProvider coroutineContextProvider, BindingProvider serviceProvider) {
      this.kind = 0;
      this.dependencyProvider = dependencyProvider;
      this.coroutineContextProvider = coroutineContextProvider;
      this.serviceProvider = serviceProvider;
   }
}
