/*
 * Builds CheckPlusStatus objects from seven dependencies: event tracking, the Plus-subscription
 * and sent-status checks, notification user-attribute updates, account subscription sync, trial
 * notification scheduling and the subscription repository. The constructor only stores one
 * provider per dependency. get() resolves every provider and forwards the results, in the same
 * order, to newInstance, which calls the CheckPlusStatus constructor. No scope is declared, so
 * each get() yields a new CheckPlusStatus with freshly resolved dependencies.
 */
package nl.elletec.buienradar.domain.account.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes;
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus;
import nl.elletec.buienradar.domain.notifications.usecase.ScheduleTrialNotification;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPlusStatus_Factory implements Factory<CheckPlusStatus> {
  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  private final Provider<HasSentPlusStatus> hasSentPlusStatusProvider;

  private final Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider;

  private final Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider;

  private final Provider<ScheduleTrialNotification> scheduleTrialNotificationProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public CheckPlusStatus_Factory(Provider<TrackEvent> trackEventProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasSentPlusStatus> hasSentPlusStatusProvider,
      Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider,
      Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider,
      Provider<ScheduleTrialNotification> scheduleTrialNotificationProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.trackEventProvider = trackEventProvider;
    this.hasPlusSubscriptionProvider = hasPlusSubscriptionProvider;
    this.hasSentPlusStatusProvider = hasSentPlusStatusProvider;
    this.updateNotificationUserAttributesProvider = updateNotificationUserAttributesProvider;
    this.performAccountSubscriptionSyncProvider = performAccountSubscriptionSyncProvider;
    this.scheduleTrialNotificationProvider = scheduleTrialNotificationProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CheckPlusStatus get() {
    // Java evaluates arguments left to right, so the seven providers are resolved in
    // constructor-parameter order, TrackEvent first and SubscriptionRepository last. If one of
    // them throws, the later providers are never asked.
    return newInstance(trackEventProvider.get(), hasPlusSubscriptionProvider.get(), hasSentPlusStatusProvider.get(), updateNotificationUserAttributesProvider.get(), performAccountSubscriptionSyncProvider.get(), scheduleTrialNotificationProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor. It resolves nothing and only wraps the given providers.
   */
  public static CheckPlusStatus_Factory create(Provider<TrackEvent> trackEventProvider,
      Provider<HasPlusSubscription> hasPlusSubscriptionProvider,
      Provider<HasSentPlusStatus> hasSentPlusStatusProvider,
      Provider<UpdateNotificationUserAttributes> updateNotificationUserAttributesProvider,
      Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider,
      Provider<ScheduleTrialNotification> scheduleTrialNotificationProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckPlusStatus_Factory(trackEventProvider, hasPlusSubscriptionProvider, hasSentPlusStatusProvider, updateNotificationUserAttributesProvider, performAccountSubscriptionSyncProvider, scheduleTrialNotificationProvider, subscriptionRepositoryProvider);
  }

  /**
   * Takes already resolved instances and passes them straight to the CheckPlusStatus constructor
   * in the same order. If that constructor's parameters change, this signature, get() and create()
   * must all change with it.
   */
  public static CheckPlusStatus newInstance(TrackEvent trackEvent,
      HasPlusSubscription hasPlusSubscription, HasSentPlusStatus hasSentPlusStatus,
      UpdateNotificationUserAttributes updateNotificationUserAttributes,
      PerformAccountSubscriptionSync performAccountSubscriptionSync,
      ScheduleTrialNotification scheduleTrialNotification,
      SubscriptionRepository subscriptionRepository) {
    return new CheckPlusStatus(trackEvent, hasPlusSubscription, hasSentPlusStatus, updateNotificationUserAttributes, performAccountSubscriptionSync, scheduleTrialNotification, subscriptionRepository);
  }
}
