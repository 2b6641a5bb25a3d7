/*
 * Creates RetrofitFactory objects from an OkHttpFactory that is resolved through a provider each
 * time get runs.
 */
package nl.elletec.radargraph.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Singleton scope metadata, this class caches nothing and calls the constructor on
 * every get, so single-instance behavior has to come from outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider<OkHttpFactory> okHttpFactoryProvider;

  public RetrofitFactory_Factory(Provider<OkHttpFactory> okHttpFactoryProvider) {
    this.okHttpFactoryProvider = okHttpFactoryProvider;
  }

  @Override
  public RetrofitFactory get() {
    return newInstance(okHttpFactoryProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<OkHttpFactory> okHttpFactoryProvider) {
    return new RetrofitFactory_Factory(okHttpFactoryProvider);
  }

  public static RetrofitFactory newInstance(OkHttpFactory okHttpFactory) {
    return new RetrofitFactory(okHttpFactory);
  }
}
