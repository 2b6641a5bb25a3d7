/*
 * Creates TimeDisplayRefresher instances from a provider of TimeDisplayMapper; the mapper is
 * fetched only when get runs, so each get resolves it anew and builds a new refresher through
 * newInstance.
 */
package nl.elletec.buienradar.ui.alerts.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.alerts.edit.mappers.display.TimeDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeDisplayRefresher_Factory implements Factory<TimeDisplayRefresher> {
  private final Provider<TimeDisplayMapper> timeDisplayMapperProvider;

  public TimeDisplayRefresher_Factory(Provider<TimeDisplayMapper> timeDisplayMapperProvider) {
    this.timeDisplayMapperProvider = timeDisplayMapperProvider;
  }

  @Override
  public TimeDisplayRefresher get() {
    return newInstance(timeDisplayMapperProvider.get());
  }

  public static TimeDisplayRefresher_Factory create(
      Provider<TimeDisplayMapper> timeDisplayMapperProvider) {
    // Returns a new factory on every call because it captures the given provider, unlike the
    // single shared instance used by argument-free factories.
    return new TimeDisplayRefresher_Factory(timeDisplayMapperProvider);
  }

  public static TimeDisplayRefresher newInstance(TimeDisplayMapper timeDisplayMapper) {
    return new TimeDisplayRefresher(timeDisplayMapper);
  }
}
