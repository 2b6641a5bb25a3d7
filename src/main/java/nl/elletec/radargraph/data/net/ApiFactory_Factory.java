/*
 * Constructs ApiFactory objects from a RetrofitFactory that a provider supplies when get is
 * called. The create method stores that provider, and the get method resolves it and delegates to
 * newInstance.
 */
package nl.elletec.radargraph.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This factory still calls the constructor on
 * every get, so any single-instance guarantee must come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiFactory_Factory implements Factory<ApiFactory> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public ApiFactory_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public ApiFactory get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static ApiFactory_Factory create(Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new ApiFactory_Factory(retrofitFactoryProvider);
  }

  public static ApiFactory newInstance(RetrofitFactory retrofitFactory) {
    return new ApiFactory(retrofitFactory);
  }
}
