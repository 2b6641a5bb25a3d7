/*
 * Supplies WeatherWarningDetailDisplayMapper, whose constructor takes no arguments, so the factory
 * carries no providers or fields and each get() returns a newly constructed mapper.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherWarningDetailDisplayMapper_Factory implements Factory<WeatherWarningDetailDisplayMapper> {
  @Override
  public WeatherWarningDetailDisplayMapper get() {
    return newInstance();
  }

  // Returns a single shared factory; the holder idiom delays its creation until first use and
  // relies on class initialisation for thread safety.
  public static WeatherWarningDetailDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherWarningDetailDisplayMapper newInstance() {
    return new WeatherWarningDetailDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final WeatherWarningDetailDisplayMapper_Factory INSTANCE = new WeatherWarningDetailDisplayMapper_Factory();
  }
}
