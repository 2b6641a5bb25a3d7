/*
 * Supplies Dagger with TimeSpanModelMapper instances: get() returns a new mapper on each call,
 * while create() returns one shared factory, which holds no state.
 */
package nl.elletec.buienradar.shared.ui.radar.selected.mappers;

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
public final class TimeSpanModelMapper_Factory implements Factory<TimeSpanModelMapper> {
  @Override
  public TimeSpanModelMapper get() {
    return newInstance();
  }

  public static TimeSpanModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSpanModelMapper newInstance() {
    return new TimeSpanModelMapper();
  }

  // Loaded only when create() first runs, so JVM class initialization builds INSTANCE once and
  // thread-safely without explicit locks.
  private static final class InstanceHolder {
    private static final TimeSpanModelMapper_Factory INSTANCE = new TimeSpanModelMapper_Factory();
  }
}
