package nl.elletec.buienradar.ui.today.current.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentWeatherFromForecastMapper_Factory implements Factory<CurrentWeatherFromForecastMapper> {
  @Override
  public CurrentWeatherFromForecastMapper get() {
    return newInstance();
  }

  public static CurrentWeatherFromForecastMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentWeatherFromForecastMapper newInstance() {
    return new CurrentWeatherFromForecastMapper();
  }

  /**
   * Lazily built singleton factory, thread-safe through class initialization. Only the factory is
   * shared: get() still returns a new mapper on every call.
   */
  private static final class InstanceHolder {
    private static final CurrentWeatherFromForecastMapper_Factory INSTANCE = new CurrentWeatherFromForecastMapper_Factory();
  }
}
