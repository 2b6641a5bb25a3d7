/*
 * Dagger factory that yields GetTrackingInfo, which combines the current-situation summary
 * repository, the XL repository, the Plus-subscription check, the ad id use case and the widget
 * check. All five providers are captured in the constructor and resolved together in get(). Then
 * newInstance invokes the constructor with them in the same fixed order.
 */
package nl.elletec.buienradar.domain.xl.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.ads.usecases.GetAdId;
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummaryRepository;
import nl.elletec.buienradar.domain.widget.usecase.HasWidget;
import nl.elletec.buienradar.domain.xl.XlRepository;

/**
 * The Singleton scope is only recorded as metadata here. This factory does no caching itself, and
 * each get() call on it constructs a new GetTrackingInfo, so single-instance behaviour depends on
 * how the provider of this factory is wrapped elsewhere.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTrackingInfo_Factory implements Factory<GetTrackingInfo> {
  /**
   * One final provider per dependency, assigned once in the constructor. Values are fetched only
   * in get().
   */
  private final Provider<CurrentSituationSummaryRepository> currentSituationSummaryRepositoryProvider;

  private final Provider<XlRepository> xlRepositoryProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<GetAdId> adIdProvider;

  private final Provider<HasWidget> hasWidgetProvider;

  public GetTrackingInfo_Factory(
      Provider<CurrentSituationSummaryRepository> currentSituationSummaryRepositoryProvider,
      Provider<XlRepository> xlRepositoryProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider, Provider<GetAdId> adIdProvider,
      Provider<HasWidget> hasWidgetProvider) {
    this.currentSituationSummaryRepositoryProvider = currentSituationSummaryRepositoryProvider;
    this.xlRepositoryProvider = xlRepositoryProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.adIdProvider = adIdProvider;
    this.hasWidgetProvider = hasWidgetProvider;
  }

  @Override
  public GetTrackingInfo get() {
    // Providers are queried in argument order: summary repository, XL repository, subscription
    // check, ad id, widget check. If one of them throws, the later ones are not queried and no
    // GetTrackingInfo is made.
    return newInstance(currentSituationSummaryRepositoryProvider.get(), xlRepositoryProvider.get(), hasPlusSubscriptionProvider.get(), adIdProvider.get(), hasWidgetProvider.get());
  }

  public static GetTrackingInfo_Factory create(
      Provider<CurrentSituationSummaryRepository> currentSituationSummaryRepositoryProvider,
      Provider<XlRepository> xlRepositoryProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<GetAdId> adIdProvider,
      Provider<HasWidget> hasWidgetProvider) {
    return new GetTrackingInfo_Factory(currentSituationSummaryRepositoryProvider, xlRepositoryProvider, hasPlusSubscriptionProvider, adIdProvider, hasWidgetProvider);
  }

  /**
   * The parameter order here must match the GetTrackingInfo constructor. Every parameter has a
   * distinct type, so a reordering is caught at compile time.
   */
  public static GetTrackingInfo newInstance(
      CurrentSituationSummaryRepository currentSituationSummaryRepository,
      XlRepository xlRepository, HasPlusSubscription hasPlusSubscription, GetAdId adId,
      HasWidget hasWidget) {
    return new GetTrackingInfo(currentSituationSummaryRepository, xlRepository, hasPlusSubscription, adId, hasWidget);
  }
}
