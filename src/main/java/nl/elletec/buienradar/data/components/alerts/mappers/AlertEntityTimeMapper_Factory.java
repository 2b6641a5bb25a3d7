/*
 * Dagger factory for AlertEntityTimeMapper, which has no dependencies. create() hands out one
 * shared factory held in InstanceHolder, while get() and newInstance() build a new mapper on each
 * call.
 */
package nl.elletec.buienradar.data.components.alerts.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertEntityTimeMapper_Factory implements Factory<AlertEntityTimeMapper> {
  @Override
  public AlertEntityTimeMapper get() {
    return newInstance();
  }

  public static AlertEntityTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertEntityTimeMapper newInstance() {
    return new AlertEntityTimeMapper();
  }

  private static final class InstanceHolder {
    private static final AlertEntityTimeMapper_Factory INSTANCE = new AlertEntityTimeMapper_Factory();
  }
}
