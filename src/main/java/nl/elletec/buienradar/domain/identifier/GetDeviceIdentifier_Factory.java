/*
 * Creates GetDeviceIdentifier objects for Dagger through the no-argument constructor. The factory
 * needs no dependencies and holds no state, so one shared factory is reused.
 */
package nl.elletec.buienradar.domain.identifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceIdentifier_Factory implements Factory<GetDeviceIdentifier> {
  @Override
  public GetDeviceIdentifier get() {
    return newInstance();
  }

  public static GetDeviceIdentifier_Factory create() {
    // Returns the one shared factory rather than allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static GetDeviceIdentifier newInstance() {
    return new GetDeviceIdentifier();
  }

  /**
   * Holder class initialised by the JVM on first use, giving lazy, thread-safe creation of the
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final GetDeviceIdentifier_Factory INSTANCE = new GetDeviceIdentifier_Factory();
  }
}
