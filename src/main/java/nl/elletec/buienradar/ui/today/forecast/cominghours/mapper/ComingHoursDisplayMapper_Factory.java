/*
 * Produces ComingHoursDisplayMapper objects for Dagger from one ComingHoursModelMapper provider.
 * get resolves that provider and hands the result to newInstance, which calls the constructor.
 * create wraps the given provider in a new factory on each call.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComingHoursDisplayMapper_Factory implements Factory<ComingHoursDisplayMapper> {
  private final Provider<ComingHoursModelMapper> modelMapperProvider;

  public ComingHoursDisplayMapper_Factory(Provider<ComingHoursModelMapper> modelMapperProvider) {
    this.modelMapperProvider = modelMapperProvider;
  }

  @Override
  public ComingHoursDisplayMapper get() {
    // The provider is consulted on every get, so each display mapper receives whatever model
    // mapper the provider yields at that moment.
    return newInstance(modelMapperProvider.get());
  }

  public static ComingHoursDisplayMapper_Factory create(
      Provider<ComingHoursModelMapper> modelMapperProvider) {
    return new ComingHoursDisplayMapper_Factory(modelMapperProvider);
  }

  public static ComingHoursDisplayMapper newInstance(ComingHoursModelMapper modelMapper) {
    return new ComingHoursDisplayMapper(modelMapper);
  }
}
