/*
 * Supplies ForecastTypeDeepLinkMapper objects to Dagger without any dependencies: create() hands
 * out one shared factory, and each get() call builds a fresh mapper through newInstance().
 */
package nl.elletec.buienradar.ui.forecast.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastTypeDeepLinkMapper_Factory implements Factory<ForecastTypeDeepLinkMapper> {
  @Override
  public ForecastTypeDeepLinkMapper get() {
    return newInstance();
  }

  public static ForecastTypeDeepLinkMapper_Factory create() {
    return DeepLinkMapperFactoryHolder.INSTANCE;
  }

  public static ForecastTypeDeepLinkMapper newInstance() {
    return new ForecastTypeDeepLinkMapper();
  }

  /**
   * The holder delays building the shared factory until create() first reads it, and the JVM runs
   * class initialization only once, so no lock is needed.
   */
  private static final class DeepLinkMapperFactoryHolder {
    private static final ForecastTypeDeepLinkMapper_Factory INSTANCE = new ForecastTypeDeepLinkMapper_Factory();
  }
}
