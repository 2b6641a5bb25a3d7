/*
 * Supplies SearchLocationModelMapper instances to Dagger, each built around a LocationFormatter
 * from the stored provider. create() and the constructor only keep the provider. Nothing is
 * resolved until get(), which calls newInstance with a freshly obtained formatter.
 */
package nl.elletec.buienradar.ui.mapping.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.LocationFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationModelMapper_Factory implements Factory<SearchLocationModelMapper> {
  private final Provider<LocationFormatter> formatterProvider;

  public SearchLocationModelMapper_Factory(Provider<LocationFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SearchLocationModelMapper get() {
    // This factory caches nothing, so whether successive mappers share one formatter is decided by
    // the provider's scope.
    return newInstance(formatterProvider.get());
  }

  public static SearchLocationModelMapper_Factory create(
      Provider<LocationFormatter> formatterProvider) {
    return new SearchLocationModelMapper_Factory(formatterProvider);
  }

  public static SearchLocationModelMapper newInstance(LocationFormatter formatter) {
    return new SearchLocationModelMapper(formatter);
  }
}
