/*
 * Builds ShouldTrackPageEvent objects, which need no dependencies. create() returns a single
 * shared, stateless factory, while get() constructs a new instance on each call.
 */
package nl.elletec.buienradar.domain.analytics.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ShouldTrackPageEvent_Factory implements Factory<ShouldTrackPageEvent> {
  @Override
  public ShouldTrackPageEvent get() {
    return newInstance();
  }

  public static ShouldTrackPageEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldTrackPageEvent newInstance() {
    return new ShouldTrackPageEvent();
  }

  // The holder defers creating INSTANCE until create() first touches it. Class initialization then
  // makes that a one-time step.
  private static final class InstanceHolder {
    private static final ShouldTrackPageEvent_Factory INSTANCE = new ShouldTrackPageEvent_Factory();
  }
}
