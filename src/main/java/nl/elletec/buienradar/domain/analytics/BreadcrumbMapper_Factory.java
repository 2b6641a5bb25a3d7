/*
 * Supplies BreadcrumbMapper objects for dependency injection. The factory stores one
 * AlertTypeBreadcrumbMapper provider, set through create or the public constructor, and asks it
 * for a value only when get() runs, never when the factory itself is built. That value goes to
 * newInstance, which calls the BreadcrumbMapper constructor.
 */
package nl.elletec.buienradar.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper;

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
public final class BreadcrumbMapper_Factory implements Factory<BreadcrumbMapper> {
  private final Provider<AlertTypeBreadcrumbMapper> alertTypeBreadcrumbMapperProvider;

  public BreadcrumbMapper_Factory(
      Provider<AlertTypeBreadcrumbMapper> alertTypeBreadcrumbMapperProvider) {
    this.alertTypeBreadcrumbMapperProvider = alertTypeBreadcrumbMapperProvider;
  }

  @Override
  public BreadcrumbMapper get() {
    // Every call constructs a new BreadcrumbMapper. Whether the mapper argument is shared between
    // calls depends on the provider that was passed in.
    return newInstance(alertTypeBreadcrumbMapperProvider.get());
  }

  public static BreadcrumbMapper_Factory create(
      Provider<AlertTypeBreadcrumbMapper> alertTypeBreadcrumbMapperProvider) {
    return new BreadcrumbMapper_Factory(alertTypeBreadcrumbMapperProvider);
  }

  // Static path for callers that already hold an AlertTypeBreadcrumbMapper, so no provider is
  // needed.
  public static BreadcrumbMapper newInstance(AlertTypeBreadcrumbMapper alertTypeBreadcrumbMapper) {
    return new BreadcrumbMapper(alertTypeBreadcrumbMapper);
  }
}
