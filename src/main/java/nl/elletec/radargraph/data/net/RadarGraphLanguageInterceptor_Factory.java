/*
 * Supplies RadarGraphLanguageInterceptor objects, which take no constructor arguments, through one
 * shared factory instance that create returns.
 */
package nl.elletec.radargraph.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as scope metadata. The get method still builds a new interceptor each
 * time, so any sharing must be enforced outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarGraphLanguageInterceptor_Factory implements Factory<RadarGraphLanguageInterceptor> {
  @Override
  public RadarGraphLanguageInterceptor get() {
    return newInstance();
  }

  public static RadarGraphLanguageInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarGraphLanguageInterceptor newInstance() {
    return new RadarGraphLanguageInterceptor();
  }

  // The shared factory is built lazily the first time create reads INSTANCE.
  private static final class InstanceHolder {
    private static final RadarGraphLanguageInterceptor_Factory INSTANCE = new RadarGraphLanguageInterceptor_Factory();
  }
}
