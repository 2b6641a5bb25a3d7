/*
 * Creates TimeSpanDisplayViewModel instances for Dagger, passing each one the
 * TimeSpanDisplayMapper returned by the stored provider. create and the constructor only keep the
 * provider, and get resolves it and delegates to newInstance, the plain constructor call.
 */
package nl.elletec.buienradar.ui.today.timespans;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimeSpanDisplayViewModel_Factory implements Factory<TimeSpanDisplayViewModel> {
  private final Provider<TimeSpanDisplayMapper> mapperProvider;

  public TimeSpanDisplayViewModel_Factory(Provider<TimeSpanDisplayMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TimeSpanDisplayViewModel get() {
    // Each call yields a new view model and nothing is cached here, so keeping one instance alive
    // is left to whatever ViewModel machinery calls this factory.
    return newInstance(mapperProvider.get());
  }

  public static TimeSpanDisplayViewModel_Factory create(
      Provider<TimeSpanDisplayMapper> mapperProvider) {
    return new TimeSpanDisplayViewModel_Factory(mapperProvider);
  }

  public static TimeSpanDisplayViewModel newInstance(TimeSpanDisplayMapper mapper) {
    return new TimeSpanDisplayViewModel(mapper);
  }
}
