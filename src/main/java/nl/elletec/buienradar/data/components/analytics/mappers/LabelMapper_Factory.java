/*
 * Creates a LabelMapper from a single AlertTypeBreadcrumbMapper dependency. create() stores the
 * provider, and each get() resolves it and then calls newInstance(), which invokes the LabelMapper
 * constructor.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabelMapper_Factory implements Factory<LabelMapper> {
  private final Provider<AlertTypeBreadcrumbMapper> alertTypeBreadcrumbMapperProvider;

  public LabelMapper_Factory(Provider<AlertTypeBreadcrumbMapper> alertTypeBreadcrumbMapperProvider) {
    this.alertTypeBreadcrumbMapperProvider = alertTypeBreadcrumbMapperProvider;
  }

  @Override
  public LabelMapper get() {
    // The provider is queried once per call, so whether two LabelMappers share an
    // AlertTypeBreadcrumbMapper depends on that provider. If the provider throws, no mapper is
    // built.
    return newInstance(alertTypeBreadcrumbMapperProvider.get());
  }

  public static LabelMapper_Factory create(
      Provider<AlertTypeBreadcrumbMapper> alertTypeBreadcrumbMapperProvider) {
    return new LabelMapper_Factory(alertTypeBreadcrumbMapperProvider);
  }

  public static LabelMapper newInstance(AlertTypeBreadcrumbMapper alertTypeBreadcrumbMapper) {
    return new LabelMapper(alertTypeBreadcrumbMapper);
  }
}
