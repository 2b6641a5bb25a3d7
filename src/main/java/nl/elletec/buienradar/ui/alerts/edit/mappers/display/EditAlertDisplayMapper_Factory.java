/*
 * Dagger factory that builds an EditAlertDisplayMapper from three dependencies held as providers:
 * a LocationDisplayMapper, a SelectedTimesDisplayMapper and a HasPlusSubscription use case. get()
 * takes one value from each provider in that fixed order and hands them to newInstance, so each
 * call yields a new mapper and the factory itself caches nothing.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAlertDisplayMapper_Factory implements Factory<EditAlertDisplayMapper> {
  private final Provider<LocationDisplayMapper> locationDisplayMapperProvider;

  private final Provider<SelectedTimesDisplayMapper> selectedTimesDisplayMapperProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  public EditAlertDisplayMapper_Factory(
      Provider<LocationDisplayMapper> locationDisplayMapperProvider,
      Provider<SelectedTimesDisplayMapper> selectedTimesDisplayMapperProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider) {
    this.locationDisplayMapperProvider = locationDisplayMapperProvider;
    this.selectedTimesDisplayMapperProvider = selectedTimesDisplayMapperProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
  }

  @Override
  public EditAlertDisplayMapper get() {
    // Providers are read here rather than in the constructor, so the upstream bindings decide
    // whether the three dependencies are shared or freshly built for each mapper.
    return newInstance(locationDisplayMapperProvider.get(), selectedTimesDisplayMapperProvider.get(), hasPlusSubscriptionProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * which reuse one holder instance.
   */
  public static EditAlertDisplayMapper_Factory create(
      Provider<LocationDisplayMapper> locationDisplayMapperProvider,
      Provider<SelectedTimesDisplayMapper> selectedTimesDisplayMapperProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider) {
    return new EditAlertDisplayMapper_Factory(locationDisplayMapperProvider, selectedTimesDisplayMapperProvider, hasPlusSubscriptionProvider);
  }

  /**
   * Builds the mapper directly from instances the caller already holds, without providers; the
   * argument order must match the mapper constructor.
   */
  public static EditAlertDisplayMapper newInstance(LocationDisplayMapper locationDisplayMapper,
      SelectedTimesDisplayMapper selectedTimesDisplayMapper,
      HasPlusSubscription hasPlusSubscription) {
    return new EditAlertDisplayMapper(locationDisplayMapper, selectedTimesDisplayMapper, hasPlusSubscription);
  }
}
