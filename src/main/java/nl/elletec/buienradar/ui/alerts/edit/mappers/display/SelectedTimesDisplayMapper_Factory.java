/*
 * Dagger factory that builds a SelectedTimesDisplayMapper from a TimeDisplayMapper and a
 * TimeRangeDisplayMapper supplied through providers. get() asks each provider once, the time
 * mapper first, and passes both values to newInstance, which returns a new mapper on each call.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedTimesDisplayMapper_Factory implements Factory<SelectedTimesDisplayMapper> {
  private final Provider<TimeDisplayMapper> timeDisplayMapperProvider;

  private final Provider<TimeRangeDisplayMapper> timeRangeDisplayMapperProvider;

  public SelectedTimesDisplayMapper_Factory(Provider<TimeDisplayMapper> timeDisplayMapperProvider,
      Provider<TimeRangeDisplayMapper> timeRangeDisplayMapperProvider) {
    this.timeDisplayMapperProvider = timeDisplayMapperProvider;
    this.timeRangeDisplayMapperProvider = timeRangeDisplayMapperProvider;
  }

  @Override
  public SelectedTimesDisplayMapper get() {
    // Resolving the providers here rather than in the constructor lets the factory exist before
    // either mapper has been built.
    return newInstance(timeDisplayMapperProvider.get(), timeRangeDisplayMapperProvider.get());
  }

  public static SelectedTimesDisplayMapper_Factory create(
      Provider<TimeDisplayMapper> timeDisplayMapperProvider,
      Provider<TimeRangeDisplayMapper> timeRangeDisplayMapperProvider) {
    return new SelectedTimesDisplayMapper_Factory(timeDisplayMapperProvider, timeRangeDisplayMapperProvider);
  }

  /**
   * Constructs the mapper directly from instances that are already resolved; the arguments follow
   * the constructor order, time mapper before range mapper.
   */
  public static SelectedTimesDisplayMapper newInstance(TimeDisplayMapper timeDisplayMapper,
      TimeRangeDisplayMapper timeRangeDisplayMapper) {
    return new SelectedTimesDisplayMapper(timeDisplayMapper, timeRangeDisplayMapper);
  }
}
