/*
 * Supplies AppStandardInterceptor objects, each given the GetAppVersion that the held provider
 * returns at the moment get() is called.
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
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class AppStandardInterceptor_Factory implements Factory<AppStandardInterceptor> {
  private final Provider<GetAppVersion> getAppVersionProvider;

  public AppStandardInterceptor_Factory(Provider<GetAppVersion> getAppVersionProvider) {
    this.getAppVersionProvider = getAppVersionProvider;
  }

  @Override
  public AppStandardInterceptor get() {
    // The provider is asked again on every call, so each interceptor gets whatever GetAppVersion
    // the provider hands out then. The scope annotation carries no value, and no instance is
    // reused here.
    return newInstance(getAppVersionProvider.get());
  }

  public static AppStandardInterceptor_Factory create(
      Provider<GetAppVersion> getAppVersionProvider) {
    return new AppStandardInterceptor_Factory(getAppVersionProvider);
  }

  // Lets a caller build the interceptor from a GetAppVersion it already holds, with no Provider
  // involved.
  public static AppStandardInterceptor newInstance(GetAppVersion getAppVersion) {
    return new AppStandardInterceptor(getAppVersion);
  }
}
