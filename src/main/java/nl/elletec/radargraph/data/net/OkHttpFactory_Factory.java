/*
 * Builds OkHttpFactory instances from an Android Context and a RadarGraphLanguageInterceptor, both
 * obtained from providers when get is called. The create method stores the two providers. The get
 * method resolves them in constructor order and passes them to newInstance, which calls the
 * constructor. No result is cached, so each get produces a new OkHttpFactory.
 */
package nl.elletec.radargraph.data.net;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpFactory_Factory implements Factory<OkHttpFactory> {
  private final Provider<Context> contextProvider;

  // This provider is resolved on every get, so whether OkHttpFactory instances share one
  // interceptor depends on that provider, not on this class.
  private final Provider<RadarGraphLanguageInterceptor> radarGraphLanguageInterceptorProvider;

  public OkHttpFactory_Factory(Provider<Context> contextProvider,
      Provider<RadarGraphLanguageInterceptor> radarGraphLanguageInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.radarGraphLanguageInterceptorProvider = radarGraphLanguageInterceptorProvider;
  }

  @Override
  public OkHttpFactory get() {
    return newInstance(contextProvider.get(), radarGraphLanguageInterceptorProvider.get());
  }

  public static OkHttpFactory_Factory create(Provider<Context> contextProvider,
      Provider<RadarGraphLanguageInterceptor> radarGraphLanguageInterceptorProvider) {
    return new OkHttpFactory_Factory(contextProvider, radarGraphLanguageInterceptorProvider);
  }

  public static OkHttpFactory newInstance(Context context,
      RadarGraphLanguageInterceptor radarGraphLanguageInterceptor) {
    return new OkHttpFactory(context, radarGraphLanguageInterceptor);
  }
}
