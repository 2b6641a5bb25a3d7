/*
 * Dagger factory for AlertTimeMapper, which has no dependencies. create() returns one shared
 * factory kept in InstanceHolder, while get() and newInstance() build a new mapper per call.
 */
package nl.elletec.buienradar.data.components.alerts.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertTimeMapper_Factory implements Factory<AlertTimeMapper> {
  @Override
  public AlertTimeMapper get() {
    return newInstance();
  }

  public static AlertTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertTimeMapper newInstance() {
    return new AlertTimeMapper();
  }

  private static final class InstanceHolder {
    private static final AlertTimeMapper_Factory INSTANCE = new AlertTimeMapper_Factory();
  }
}
