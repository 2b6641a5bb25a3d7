/*
 * Dagger factory for AlertLocationMapper, which has no dependencies: create() reuses one factory
 * instance, and get() returns a new mapper on every call.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertLocationMapper_Factory implements Factory<AlertLocationMapper> {
  @Override
  public AlertLocationMapper get() {
    return newInstance();
  }

  public static AlertLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertLocationMapper newInstance() {
    return new AlertLocationMapper();
  }

  /**
   * The nested holder is initialized only on first access, which lazily creates the single shared
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AlertLocationMapper_Factory INSTANCE = new AlertLocationMapper_Factory();
  }
}
