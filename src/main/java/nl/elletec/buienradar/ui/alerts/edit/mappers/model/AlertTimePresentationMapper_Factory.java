/*
 * Dagger factory for AlertTimePresentationMapper, which needs no dependencies, so create() returns
 * one shared factory while get() builds a new mapper each time. Both the RangeMapper and
 * AlertTimesMapper factories depend on this type.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertTimePresentationMapper_Factory implements Factory<AlertTimePresentationMapper> {
  @Override
  public AlertTimePresentationMapper get() {
    return newInstance();
  }

  public static AlertTimePresentationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertTimePresentationMapper newInstance() {
    return new AlertTimePresentationMapper();
  }

  /**
   * The holder class creates the single factory lazily on first use of create(), relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final AlertTimePresentationMapper_Factory INSTANCE = new AlertTimePresentationMapper_Factory();
  }
}
