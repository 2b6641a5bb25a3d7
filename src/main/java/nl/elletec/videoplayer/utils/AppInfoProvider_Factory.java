/*
 * Creates AppInfoProvider objects from a Context marked with the ApplicationContext qualifier.
 * get() resolves the Context provider and passes the value to newInstance, which calls the
 * constructor. Unlike AdvertisingIdProvider_Factory, this class has empty scope metadata, so the
 * type is unscoped and each injection can receive a new instance.
 */
package nl.elletec.videoplayer.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInfoProvider_Factory implements Factory<AppInfoProvider> {
  private final Provider<Context> contextProvider;

  public AppInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AppInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new AppInfoProvider_Factory(contextProvider);
  }

  public static AppInfoProvider newInstance(Context context) {
    return new AppInfoProvider(context);
  }
}
