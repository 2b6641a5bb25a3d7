/*
 * Dagger factory for AlertPromotionsMapper, which has no dependencies. create() hands out one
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
public final class AlertPromotionsMapper_Factory implements Factory<AlertPromotionsMapper> {
  @Override
  public AlertPromotionsMapper get() {
    return newInstance();
  }

  public static AlertPromotionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertPromotionsMapper newInstance() {
    return new AlertPromotionsMapper();
  }

  private static final class InstanceHolder {
    private static final AlertPromotionsMapper_Factory INSTANCE = new AlertPromotionsMapper_Factory();
  }
}
