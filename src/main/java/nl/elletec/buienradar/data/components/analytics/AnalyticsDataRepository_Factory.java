/*
 * Builds AnalyticsDataRepository instances from eighteen injected providers: breadcrumb,
 * page-type, label, event and SnowPlow-specific mappers, plus Firebase, SnowPlow, notification and
 * Lorrovia services. The dependency graph gets an instance through create(), which only stores the
 * providers. Each later get() resolves every provider at that moment and hands the results to
 * newInstance(), which calls the repository constructor. newInstance() can also be called directly
 * with ready-made collaborators, which skips the providers entirely. The factory holds no state
 * besides the provider references.
 */
package nl.elletec.buienradar.data.components.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.analytics.mappers.AnalyticEventMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.LabelMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.PageTypeMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowEntityMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowEventInfoMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowExperimentInfoMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowFunnelInfoMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowPageNameMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowPublicationInfoMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowPurchaseInfoMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.SnowPlowRadarInfoMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.TrackingEntityMapper;
import nl.elletec.buienradar.data.components.analytics.services.FirebaseTrackingService;
import nl.elletec.buienradar.data.components.analytics.services.SnowPlowTrackingService;
import nl.elletec.buienradar.data.components.notifications.NotificationService;
import nl.elletec.buienradar.data.components.lorrovia.LorroviaService;
import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper;
import nl.elletec.buienradar.domain.analytics.usecases.ShouldTrackPageEvent;

/**
 * The Singleton scope is only recorded here as metadata. Nothing in this class caches, so every
 * get() call constructs a fresh repository, and one-per-graph behaviour has to come from whatever
 * wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsDataRepository_Factory implements Factory<AnalyticsDataRepository> {
  /**
   * Provider fields are final and set once in the constructor. Holding providers instead of
   * instances defers creating each collaborator until get() runs, so building the factory triggers
   * no dependency construction.
   */
  private final Provider<BreadcrumbMapper> breadcrumbMapperProvider;

  private final Provider<PageTypeMapper> pageTypeMapperProvider;

  private final Provider<LabelMapper> labelMapperProvider;

  private final Provider<FirebaseTrackingService> firebaseTrackingServiceProvider;

  private final Provider<TrackingEntityMapper> trackingEntityMapperProvider;

  private final Provider<ShouldTrackPageEvent> shouldTrackPageEventProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<LorroviaService> lorroviaServiceProvider;

  private final Provider<AnalyticEventMapper> analyticEventMapperProvider;

  private final Provider<SnowPlowTrackingService> snowPlowTrackingServiceProvider;

  private final Provider<SnowPlowPageNameMapper> snowPlowPageNameMapperProvider;

  private final Provider<SnowPlowEntityMapper> snowPlowEntityMapperProvider;

  private final Provider<SnowPlowEventInfoMapper> snowPlowEventInfoMapperProvider;

  private final Provider<SnowPlowRadarInfoMapper> snowPlowRadarInfoMapperProvider;

  private final Provider<SnowPlowPublicationInfoMapper> snowPlowPublicationInfoMapperProvider;

  private final Provider<SnowPlowExperimentInfoMapper> snowPlowExperimentInfoMapperProvider;

  private final Provider<SnowPlowFunnelInfoMapper> snowPlowFunnelInfoMapperProvider;

  private final Provider<SnowPlowPurchaseInfoMapper> snowPlowPurchaseInfoMapperProvider;

  /**
   * Stores the eighteen providers without calling them or checking them for null, so a null or
   * failing provider goes unnoticed until get() runs. Every parameter has a distinct type, so a
   * swapped argument in create(), get() or newInstance() fails to compile instead of wiring the
   * wrong collaborator.
   */
  public AnalyticsDataRepository_Factory(
      Provider<BreadcrumbMapper> breadcrumbMapperProvider,
      Provider<PageTypeMapper> pageTypeMapperProvider,
      Provider<LabelMapper> labelMapperProvider,
      Provider<FirebaseTrackingService> firebaseTrackingServiceProvider,
      Provider<TrackingEntityMapper> trackingEntityMapperProvider,
      Provider<ShouldTrackPageEvent> shouldTrackPageEventProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<LorroviaService> lorroviaServiceProvider,
      Provider<AnalyticEventMapper> analyticEventMapperProvider,
      Provider<SnowPlowTrackingService> snowPlowTrackingServiceProvider,
      Provider<SnowPlowPageNameMapper> snowPlowPageNameMapperProvider,
      Provider<SnowPlowEntityMapper> snowPlowEntityMapperProvider,
      Provider<SnowPlowEventInfoMapper> snowPlowEventInfoMapperProvider,
      Provider<SnowPlowRadarInfoMapper> snowPlowRadarInfoMapperProvider,
      Provider<SnowPlowPublicationInfoMapper> snowPlowPublicationInfoMapperProvider,
      Provider<SnowPlowExperimentInfoMapper> snowPlowExperimentInfoMapperProvider,
      Provider<SnowPlowFunnelInfoMapper> snowPlowFunnelInfoMapperProvider,
      Provider<SnowPlowPurchaseInfoMapper> snowPlowPurchaseInfoMapperProvider) {
    // Assignment order has no effect, because each field is read only in get().
    this.breadcrumbMapperProvider = breadcrumbMapperProvider;
    this.pageTypeMapperProvider = pageTypeMapperProvider;
    this.labelMapperProvider = labelMapperProvider;
    this.firebaseTrackingServiceProvider = firebaseTrackingServiceProvider;
    this.trackingEntityMapperProvider = trackingEntityMapperProvider;
    this.shouldTrackPageEventProvider = shouldTrackPageEventProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.lorroviaServiceProvider = lorroviaServiceProvider;
    this.analyticEventMapperProvider = analyticEventMapperProvider;
    this.snowPlowTrackingServiceProvider = snowPlowTrackingServiceProvider;
    this.snowPlowPageNameMapperProvider = snowPlowPageNameMapperProvider;
    this.snowPlowEntityMapperProvider = snowPlowEntityMapperProvider;
    this.snowPlowEventInfoMapperProvider = snowPlowEventInfoMapperProvider;
    this.snowPlowRadarInfoMapperProvider = snowPlowRadarInfoMapperProvider;
    this.snowPlowPublicationInfoMapperProvider = snowPlowPublicationInfoMapperProvider;
    this.snowPlowExperimentInfoMapperProvider = snowPlowExperimentInfoMapperProvider;
    this.snowPlowFunnelInfoMapperProvider = snowPlowFunnelInfoMapperProvider;
    this.snowPlowPurchaseInfoMapperProvider = snowPlowPurchaseInfoMapperProvider;
  }

  /**
   * Resolves the providers left to right in constructor-parameter order, once each per call, then
   * builds the repository. If any provider's get() throws, the providers after it are not called
   * and no repository is produced. For example, two calls to get() call
   * breadcrumbMapperProvider.get() twice, and whether both repositories share one BreadcrumbMapper
   * depends only on what that provider returns.
   */
  @Override
  public AnalyticsDataRepository get() {
    return newInstance(breadcrumbMapperProvider.get(), pageTypeMapperProvider.get(), labelMapperProvider.get(), firebaseTrackingServiceProvider.get(), trackingEntityMapperProvider.get(), shouldTrackPageEventProvider.get(), notificationServiceProvider.get(), lorroviaServiceProvider.get(), analyticEventMapperProvider.get(), snowPlowTrackingServiceProvider.get(), snowPlowPageNameMapperProvider.get(), snowPlowEntityMapperProvider.get(), snowPlowEventInfoMapperProvider.get(), snowPlowRadarInfoMapperProvider.get(), snowPlowPublicationInfoMapperProvider.get(), snowPlowExperimentInfoMapperProvider.get(), snowPlowFunnelInfoMapperProvider.get(), snowPlowPurchaseInfoMapperProvider.get());
  }

  /**
   * The no-argument mapper factories hand out one shared instance, but this method returns a new
   * factory on every call, each bound to the providers it was given.
   */
  public static AnalyticsDataRepository_Factory create(
      Provider<BreadcrumbMapper> breadcrumbMapperProvider,
      Provider<PageTypeMapper> pageTypeMapperProvider,
      Provider<LabelMapper> labelMapperProvider,
      Provider<FirebaseTrackingService> firebaseTrackingServiceProvider,
      Provider<TrackingEntityMapper> trackingEntityMapperProvider,
      Provider<ShouldTrackPageEvent> shouldTrackPageEventProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<LorroviaService> lorroviaServiceProvider,
      Provider<AnalyticEventMapper> analyticEventMapperProvider,
      Provider<SnowPlowTrackingService> snowPlowTrackingServiceProvider,
      Provider<SnowPlowPageNameMapper> snowPlowPageNameMapperProvider,
      Provider<SnowPlowEntityMapper> snowPlowEntityMapperProvider,
      Provider<SnowPlowEventInfoMapper> snowPlowEventInfoMapperProvider,
      Provider<SnowPlowRadarInfoMapper> snowPlowRadarInfoMapperProvider,
      Provider<SnowPlowPublicationInfoMapper> snowPlowPublicationInfoMapperProvider,
      Provider<SnowPlowExperimentInfoMapper> snowPlowExperimentInfoMapperProvider,
      Provider<SnowPlowFunnelInfoMapper> snowPlowFunnelInfoMapperProvider,
      Provider<SnowPlowPurchaseInfoMapper> snowPlowPurchaseInfoMapperProvider) {
    // Forwards the providers unchanged and adds no wrapping or caching of its own, so any scoping
    // of an individual dependency must already be applied to the provider passed in.
    return new AnalyticsDataRepository_Factory(breadcrumbMapperProvider, pageTypeMapperProvider, labelMapperProvider, firebaseTrackingServiceProvider, trackingEntityMapperProvider, shouldTrackPageEventProvider, notificationServiceProvider, lorroviaServiceProvider, analyticEventMapperProvider, snowPlowTrackingServiceProvider, snowPlowPageNameMapperProvider, snowPlowEntityMapperProvider, snowPlowEventInfoMapperProvider, snowPlowRadarInfoMapperProvider, snowPlowPublicationInfoMapperProvider, snowPlowExperimentInfoMapperProvider, snowPlowFunnelInfoMapperProvider, snowPlowPurchaseInfoMapperProvider);
  }

  /**
   * Constructor entry point that takes collaborators already resolved. get() uses it, and a caller
   * can also use it without any providers to pass ready-made or substitute collaborators.
   */
  public static AnalyticsDataRepository newInstance(BreadcrumbMapper breadcrumbMapper,
      PageTypeMapper pageTypeMapper, LabelMapper labelMapper,
      FirebaseTrackingService firebaseTrackingService, TrackingEntityMapper trackingEntityMapper,
      ShouldTrackPageEvent shouldTrackPageEvent, NotificationService notificationService,
      LorroviaService lorroviaService, AnalyticEventMapper analyticEventMapper,
      SnowPlowTrackingService snowPlowTrackingService, SnowPlowPageNameMapper snowPlowPageNameMapper,
      SnowPlowEntityMapper snowPlowEntityMapper, SnowPlowEventInfoMapper snowPlowEventInfoMapper,
      SnowPlowRadarInfoMapper snowPlowRadarInfoMapper,
      SnowPlowPublicationInfoMapper snowPlowPublicationInfoMapper,
      SnowPlowExperimentInfoMapper snowPlowExperimentInfoMapper,
      SnowPlowFunnelInfoMapper snowPlowFunnelInfoMapper,
      SnowPlowPurchaseInfoMapper snowPlowPurchaseInfoMapper) {
    // Passes all eighteen arguments straight through in the same order. No validation or
    // defaulting happens here, so the only checks are whatever the repository constructor
    // enforces.
    return new AnalyticsDataRepository(breadcrumbMapper, pageTypeMapper, labelMapper, firebaseTrackingService, trackingEntityMapper, shouldTrackPageEvent, notificationService, lorroviaService, analyticEventMapper, snowPlowTrackingService, snowPlowPageNameMapper, snowPlowEntityMapper, snowPlowEventInfoMapper, snowPlowRadarInfoMapper, snowPlowPublicationInfoMapper, snowPlowExperimentInfoMapper, snowPlowFunnelInfoMapper, snowPlowPurchaseInfoMapper);
  }
}
