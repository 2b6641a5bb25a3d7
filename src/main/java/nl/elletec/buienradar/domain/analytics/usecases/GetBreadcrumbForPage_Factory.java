/*
 * Produces GetBreadcrumbForPage use cases, each built around a BreadcrumbMapper. The mapper
 * provider is fixed when the factory is made and is only queried inside get(). The resulting
 * mapper is handed to newInstance, which calls the constructor.
 */
package nl.elletec.buienradar.domain.analytics.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper;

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
public final class GetBreadcrumbForPage_Factory implements Factory<GetBreadcrumbForPage> {
  private final Provider<BreadcrumbMapper> breadcrumbMapperProvider;

  public GetBreadcrumbForPage_Factory(Provider<BreadcrumbMapper> breadcrumbMapperProvider) {
    this.breadcrumbMapperProvider = breadcrumbMapperProvider;
  }

  @Override
  public GetBreadcrumbForPage get() {
    // Each call builds a new use case. The BreadcrumbMapper_Factory in this document can be the
    // provider here, since its type matches.
    return newInstance(breadcrumbMapperProvider.get());
  }

  public static GetBreadcrumbForPage_Factory create(
      Provider<BreadcrumbMapper> breadcrumbMapperProvider) {
    return new GetBreadcrumbForPage_Factory(breadcrumbMapperProvider);
  }

  // Takes an already resolved mapper, so no provider is involved.
  public static GetBreadcrumbForPage newInstance(BreadcrumbMapper breadcrumbMapper) {
    return new GetBreadcrumbForPage(breadcrumbMapper);
  }
}
