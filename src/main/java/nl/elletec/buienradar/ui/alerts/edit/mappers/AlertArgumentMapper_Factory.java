/*
 * Creates AlertArgumentMapper, which needs no dependencies; create always returns one shared
 * factory, while get and newInstance build a new mapper on each call.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers;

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
public final class AlertArgumentMapper_Factory implements Factory<AlertArgumentMapper> {
  @Override
  public AlertArgumentMapper get() {
    return newInstance();
  }

  public static AlertArgumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertArgumentMapper newInstance() {
    return new AlertArgumentMapper();
  }

  // Lazy holder: the shared factory is built the first time create reads INSTANCE.
  private static final class InstanceHolder {
    private static final AlertArgumentMapper_Factory INSTANCE = new AlertArgumentMapper_Factory();
  }
}
