/*
 * Builds AppVersionInterceptor objects from a provider of GetAppVersion. get() resolves the
 * provider on each call and passes the result to newInstance, which calls the interceptor
 * constructor.
 */
package nl.elletec.buienradar.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.version.GetAppVersion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionInterceptor_Factory implements Factory<AppVersionInterceptor> {
  private final Provider<GetAppVersion> getAppVersionProvider;

  public AppVersionInterceptor_Factory(Provider<GetAppVersion> getAppVersionProvider) {
    this.getAppVersionProvider = getAppVersionProvider;
  }

  /**
   * Each call yields a new interceptor with whatever GetAppVersion the provider returns at that
   * moment.
   */
  @Override
  public AppVersionInterceptor get() {
    return newInstance(getAppVersionProvider.get());
  }

  public static AppVersionInterceptor_Factory create(
      Provider<GetAppVersion> getAppVersionProvider) {
    return new AppVersionInterceptor_Factory(getAppVersionProvider);
  }

  public static AppVersionInterceptor newInstance(GetAppVersion getAppVersion) {
    return new AppVersionInterceptor(getAppVersion);
  }
}
