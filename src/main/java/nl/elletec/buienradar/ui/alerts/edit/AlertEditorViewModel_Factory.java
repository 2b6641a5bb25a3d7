/*
 * Builds AlertEditorViewModel instances for Dagger from twelve providers, one per constructor
 * argument. The constructor and create only store the providers, so no dependency is resolved
 * until get runs. get pulls a value from each provider and hands them all to newInstance.
 * newInstance is the one place that calls the view model constructor, so its argument order must
 * match AlertEditorViewModel's constructor. Whether a dependency is fresh or shared across calls
 * depends on how that provider is bound, not on this class.
 */
package nl.elletec.buienradar.ui.alerts.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.alert.usecases.DeleteAlert;
import nl.elletec.buienradar.domain.alert.usecases.GetAlertItem;
import nl.elletec.buienradar.domain.alert.usecases.GetAlertPromotion;
import nl.elletec.buienradar.domain.alert.usecases.UpsertAlert;
import nl.elletec.buienradar.ui.alerts.edit.mappers.AlertArgumentMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.EditAlertDisplayMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeDescriptionMapper;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter;
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertTypeIconMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertEditorViewModel_Factory implements Factory<AlertEditorViewModel> {
  // Providers are kept rather than their values so each get call resolves its dependencies at that
  // moment; the twelve fields pair one to one with the constructor parameters and in the same
  // order.
  private final Provider<EditAlertDisplayMapper> editAlertDisplayMapperProvider;

  private final Provider<TimeDisplayRefresher> timeDisplayRefresherProvider;

  private final Provider<AlertMutator> alertMutatorProvider;

  private final Provider<GetAlertItem> getAlertItemProvider;

  private final Provider<DeleteAlert> deleteAlertProvider;

  private final Provider<UpsertAlert> upsertAlertProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<AlertTypeIconMapper> alertTypeIconMapperProvider;

  private final Provider<AlertTypeNameFormatter> alertTypeNameFormatterProvider;

  private final Provider<AlertTypeDescriptionMapper> alertTypeDescriptionMapperProvider;

  private final Provider<AlertArgumentMapper> alertArgumentMapperProvider;

  private final Provider<GetAlertPromotion> getAlertPromotionProvider;

  // Only assigns the providers; no provider's get is called here, so nothing is resolved until
  // this factory's own get runs.
  public AlertEditorViewModel_Factory(
      Provider<EditAlertDisplayMapper> editAlertDisplayMapperProvider,
      Provider<TimeDisplayRefresher> timeDisplayRefresherProvider,
      Provider<AlertMutator> alertMutatorProvider, Provider<GetAlertItem> getAlertItemProvider,
      Provider<DeleteAlert> deleteAlertProvider, Provider<UpsertAlert> upsertAlertProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<AlertTypeIconMapper> alertTypeIconMapperProvider,
      Provider<AlertTypeNameFormatter> alertTypeNameFormatterProvider,
      Provider<AlertTypeDescriptionMapper> alertTypeDescriptionMapperProvider,
      Provider<AlertArgumentMapper> alertArgumentMapperProvider,
      Provider<GetAlertPromotion> getAlertPromotionProvider) {
    this.editAlertDisplayMapperProvider = editAlertDisplayMapperProvider;
    this.timeDisplayRefresherProvider = timeDisplayRefresherProvider;
    this.alertMutatorProvider = alertMutatorProvider;
    this.getAlertItemProvider = getAlertItemProvider;
    this.deleteAlertProvider = deleteAlertProvider;
    this.upsertAlertProvider = upsertAlertProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.alertTypeIconMapperProvider = alertTypeIconMapperProvider;
    this.alertTypeNameFormatterProvider = alertTypeNameFormatterProvider;
    this.alertTypeDescriptionMapperProvider = alertTypeDescriptionMapperProvider;
    this.alertArgumentMapperProvider = alertArgumentMapperProvider;
    this.getAlertPromotionProvider = getAlertPromotionProvider;
  }

  // Calls get on every provider in field order, then passes the results to newInstance.
  @Override
  public AlertEditorViewModel get() {
    // Every call runs the view model constructor again, so each get returns a new
    // AlertEditorViewModel; a null coming from any provider is passed straight through, since no
    // check happens here.
    return newInstance(editAlertDisplayMapperProvider.get(), timeDisplayRefresherProvider.get(), alertMutatorProvider.get(), getAlertItemProvider.get(), deleteAlertProvider.get(), upsertAlertProvider.get(), hasPlusSubscriptionProvider.get(), alertTypeIconMapperProvider.get(), alertTypeNameFormatterProvider.get(), alertTypeDescriptionMapperProvider.get(), alertArgumentMapperProvider.get(), getAlertPromotionProvider.get());
  }

  // Static counterpart of the constructor; it returns a new factory on each call because it
  // captures the given providers, unlike the argument-free factories in this package that share
  // one instance.
  public static AlertEditorViewModel_Factory create(
      Provider<EditAlertDisplayMapper> editAlertDisplayMapperProvider,
      Provider<TimeDisplayRefresher> timeDisplayRefresherProvider,
      Provider<AlertMutator> alertMutatorProvider, Provider<GetAlertItem> getAlertItemProvider,
      Provider<DeleteAlert> deleteAlertProvider, Provider<UpsertAlert> upsertAlertProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<AlertTypeIconMapper> alertTypeIconMapperProvider,
      Provider<AlertTypeNameFormatter> alertTypeNameFormatterProvider,
      Provider<AlertTypeDescriptionMapper> alertTypeDescriptionMapperProvider,
      Provider<AlertArgumentMapper> alertArgumentMapperProvider,
      Provider<GetAlertPromotion> getAlertPromotionProvider) {
    return new AlertEditorViewModel_Factory(editAlertDisplayMapperProvider, timeDisplayRefresherProvider, alertMutatorProvider, getAlertItemProvider, deleteAlertProvider, upsertAlertProvider, hasPlusSubscriptionProvider, alertTypeIconMapperProvider, alertTypeNameFormatterProvider, alertTypeDescriptionMapperProvider, alertArgumentMapperProvider, getAlertPromotionProvider);
  }

  // Takes already-resolved dependencies and skips the providers entirely, so callers holding the
  // values can build the view model without a factory instance.
  public static AlertEditorViewModel newInstance(EditAlertDisplayMapper editAlertDisplayMapper,
      TimeDisplayRefresher timeDisplayRefresher, AlertMutator alertMutator,
      GetAlertItem getAlertItem, DeleteAlert deleteAlert, UpsertAlert upsertAlert,
      HasPlusSubscription hasPlusSubscription, AlertTypeIconMapper alertTypeIconMapper,
      AlertTypeNameFormatter alertTypeNameFormatter,
      AlertTypeDescriptionMapper alertTypeDescriptionMapper, AlertArgumentMapper alertArgumentMapper,
      GetAlertPromotion getAlertPromotion) {
    return new AlertEditorViewModel(editAlertDisplayMapper, timeDisplayRefresher, alertMutator, getAlertItem, deleteAlert, upsertAlert, hasPlusSubscription, alertTypeIconMapper, alertTypeNameFormatter, alertTypeDescriptionMapper, alertArgumentMapper, getAlertPromotion);
  }
}
