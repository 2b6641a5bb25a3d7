/*
 * Builds AlertTypeBreadcrumbMapper objects, which take no dependencies, so the factory has no
 * fields. create() returns one shared factory, and get() builds a new mapper on every call.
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
public final class AlertTypeBreadcrumbMapper_Factory implements Factory<AlertTypeBreadcrumbMapper> {
  @Override
  public AlertTypeBreadcrumbMapper get() {
    return newInstance();
  }

  public static AlertTypeBreadcrumbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertTypeBreadcrumbMapper newInstance() {
    return new AlertTypeBreadcrumbMapper();
  }

  // The JVM initializes this holder class, and so INSTANCE, on the first create() call. Class
  // initialization runs once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final AlertTypeBreadcrumbMapper_Factory INSTANCE = new AlertTypeBreadcrumbMapper_Factory();
  }
}
