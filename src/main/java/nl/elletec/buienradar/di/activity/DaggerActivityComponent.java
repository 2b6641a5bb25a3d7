/*
 * Builds, for one activity, the view models and mappers that the ActivityComponent interface asks
 * for, wiring them from a parent AppComponent, a set of modules and the activity itself. Creation
 * goes through factory() and ComponentFactory: the constructor stores the parent, the modules and
 * the activity, then initialize assigns a graph of Provider fields in dependency order. Provider
 * fields wrapped in DoubleCheck hold one lazily built instance for the life of this component, so
 * every view model that reads them shares, for example, one PlusSubscriptionDataRepository,
 * AnalyticsDataRepository and ToggleConfigImpl. Other collaborators come from private methods that
 * build a fresh object tree on every call. Those methods reach the parent through
 * Preconditions.checkNotNullFromComponent, which throws NullPointerException if the parent returns
 * null; this happens when a view model is requested, not when the component is created.
 */
package nl.elletec.buienradar.di.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.PreferenceService;
import nl.elletec.buienradar.data.components.PreferenceServiceModule_ProvidesPresentationPreferencesFactory;
import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.ResponseMapper_Factory;
import nl.elletec.buienradar.data.components.SharedPreferenceResolver;
import nl.elletec.buienradar.data.components.TimeSpanPreferenceMapper;
import nl.elletec.buienradar.data.components.account.AccountApi;
import nl.elletec.buienradar.data.components.account.AccountModule_Companion_CreateAccountApiFactory;
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory;
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory_Factory;
import nl.elletec.buienradar.data.components.account.billing.BillingService;
import nl.elletec.buienradar.data.components.account.billing.BillingService_Factory;
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusOffersResponseMapper;
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusOffersResponseMapper_Factory;
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusSubscriptionDataRepository;
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusSubscriptionDataRepository_Factory;
import nl.elletec.buienradar.data.components.account.plussubscriptions.SubscriptionExtraMapper_Factory;
import nl.elletec.buienradar.data.components.ads.AdDataRepository;
import nl.elletec.buienradar.data.components.ads.AdDataRepository_Factory;
import nl.elletec.buienradar.data.components.ads.AdIdService;
import nl.elletec.buienradar.data.components.ads.AdIdService_Factory;
import nl.elletec.buienradar.data.components.analytics.AnalyticsDataRepository;
import nl.elletec.buienradar.data.components.analytics.AnalyticsDataRepository_Factory;
import nl.elletec.buienradar.data.components.analytics.mappers.AnalyticEventMapper_Factory;
import nl.elletec.buienradar.data.components.analytics.mappers.LabelMapper;
import nl.elletec.buienradar.data.components.analytics.mappers.LabelMapper_Factory;
import nl.elletec.buienradar.data.components.analytics.mappers.PageTypeMapper_Factory;
import nl.elletec.buienradar.data.components.analytics.mappers.TrackingEntityMapper_Factory;
import nl.elletec.buienradar.data.components.analytics.services.AdobeTrackingService;
import nl.elletec.buienradar.data.components.analytics.services.AdobeTrackingService_Factory;
import nl.elletec.buienradar.data.components.analytics.services.FirebaseTrackingService;
import nl.elletec.buienradar.data.components.analytics.services.FirebaseTrackingService_Factory;
import nl.elletec.buienradar.data.components.bitmap.BitmapService;
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper;
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper;
import nl.elletec.buienradar.data.components.device.ScreenDataRepository;
import nl.elletec.buienradar.data.components.hassentplusevent.HasSentPlusStatusDataRepository;
import nl.elletec.buienradar.data.components.language.LanguageModule_ProvidesLanguageServiceFactory;
import nl.elletec.buienradar.data.components.location.LocationDataMapper;
import nl.elletec.buienradar.data.components.location.LocationMapper;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationDataRepository;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory;
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationDataRepository;
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationModule;
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationModule_ProvideSelectedLocationDataRepositoryFactory;
import nl.elletec.buienradar.data.components.migration.DatabaseMigration;
import nl.elletec.buienradar.data.components.notifications.NotificationService;
import nl.elletec.buienradar.data.components.onboardingdone.OnboardingDoneDataRepository;
import nl.elletec.buienradar.data.components.promotions.PromotionOffersDataRepository;
import nl.elletec.buienradar.data.components.promotions.PromotionOffersMapper;
import nl.elletec.buienradar.data.components.radar.RadarApi;
import nl.elletec.buienradar.data.components.radar.RadarDataRepository;
import nl.elletec.buienradar.data.components.radar.RadarImageMapper;
import nl.elletec.buienradar.data.components.radar.RadarModule;
import nl.elletec.buienradar.data.components.radar.RadarModule_CreateRadarApiFactory;
import nl.elletec.buienradar.data.components.radar.RadarRequestMapper;
import nl.elletec.buienradar.data.components.radardefinition.RadarDefinitionDataRepository;
import nl.elletec.buienradar.data.components.radardefinition.mappers.RadarBackgroundMapper;
import nl.elletec.buienradar.data.components.radardefinition.mappers.RadarDefinitionMapper;
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigImpl;
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigImpl_Factory;
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigModule;
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigModule_ProvidesToggleConfigProviderFactory;
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigProvider;
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper;
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper_Factory;
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FirebaseRadarIdMapper_Factory;
import nl.elletec.buienradar.data.components.salesforce.SalesforceDataRepository;
import nl.elletec.buienradar.data.components.salesforce.SalesforceService;
import nl.elletec.buienradar.data.components.salesforce.SalesforceService_Factory;
import nl.elletec.buienradar.data.components.salesforce.mapper.ConsentMapper_Factory;
import nl.elletec.buienradar.data.components.lorrovia.LorroviaDataRepository;
import nl.elletec.buienradar.data.components.lorrovia.LorroviaService;
import nl.elletec.buienradar.data.components.lorrovia.LorroviaService_Factory;
import nl.elletec.buienradar.data.components.video.VideoApi;
import nl.elletec.buienradar.data.components.video.VideoDataRepository;
import nl.elletec.buienradar.data.components.video.VideoMapper;
import nl.elletec.buienradar.data.components.video.VideoModule;
import nl.elletec.buienradar.data.components.video.VideoModule_ProvideVideoApiFactory;
import nl.elletec.buienradar.data.components.weerzine.WeerzineApi;
import nl.elletec.buienradar.data.components.weerzine.WeerzineDataRepository;
import nl.elletec.buienradar.data.components.weerzine.WeerzineModule;
import nl.elletec.buienradar.data.components.weerzine.WeerzineModule_ProvideWeerzineApiFactory;
import nl.elletec.buienradar.data.components.weerzine.WeezineDataMapper;
import nl.elletec.buienradar.data.components.xl.XlApi;
import nl.elletec.buienradar.data.components.xl.XlDataRepository;
import nl.elletec.buienradar.data.components.xl.XlDataRepository_Factory;
import nl.elletec.buienradar.data.components.xl.XlModule;
import nl.elletec.buienradar.data.components.xl.XlModule_CreateXlApiFactory;
import nl.elletec.buienradar.data.components.xl.mappers.TrackingInfoMapper_Factory;
import nl.elletec.buienradar.data.net.ApiFactory;
import nl.elletec.buienradar.data.net.ApiFactory_Factory;
import nl.elletec.buienradar.data.net.AppVersionInterceptor;
import nl.elletec.buienradar.data.net.AppVersionInterceptor_Factory;
import nl.elletec.buienradar.data.net.ConnectionAvailabilityService;
import nl.elletec.buienradar.data.net.OkHttpFactory;
import nl.elletec.buienradar.data.net.OkHttpFactory_Factory;
import nl.elletec.buienradar.data.net.RetrofitFactory;
import nl.elletec.buienradar.data.net.RetrofitFactory_Factory;
import nl.elletec.buienradar.data.permission.GpsPermissionDataRepository;
import nl.elletec.buienradar.data.privacy.ConsentDataRepository;
import nl.elletec.buienradar.data.privacy.OneTrustService;
import nl.elletec.buienradar.di.app.AppComponent;
import nl.elletec.buienradar.domain.ads.usecases.GetAdId;
import nl.elletec.buienradar.domain.ads.usecases.GetAdId_Factory;
import nl.elletec.buienradar.domain.advertisement.GetAdDefinition;
import nl.elletec.buienradar.domain.alert.usecases.AddDefaultAlert;
import nl.elletec.buienradar.domain.alert.usecases.DeleteAlert;
import nl.elletec.buienradar.domain.alert.usecases.GetAlertItem;
import nl.elletec.buienradar.domain.alert.usecases.GetAlertStatus;
import nl.elletec.buienradar.domain.alert.usecases.HasAlertError;
import nl.elletec.buienradar.domain.alert.usecases.HasDynamicAlert;
import nl.elletec.buienradar.domain.alert.usecases.HasPushPermission;
import nl.elletec.buienradar.domain.alert.usecases.MigrateAlertFromBE;
import nl.elletec.buienradar.domain.alert.usecases.UpdateHasAlertError;
import nl.elletec.buienradar.domain.alert.usecases.UpsertAlert;
import nl.elletec.buienradar.domain.alert.usecases.ValidateNewAlertItem;
import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper;
import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper_Factory;
import nl.elletec.buienradar.domain.analytics.ShouldSendThrottledEvent;
import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper;
import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper_Factory;
import nl.elletec.buienradar.domain.analytics.usecases.GetBreadcrumbForPage;
import nl.elletec.buienradar.domain.analytics.usecases.ShouldTrackPageEvent_Factory;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;
import nl.elletec.buienradar.domain.bemigration.usecases.DisplayedPopupMigrationToNL;
import nl.elletec.buienradar.domain.bemigration.usecases.ShouldPopupMigrationToNL;
import nl.elletec.buienradar.domain.billing.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.billing.usecases.HasPlusSubscription_Factory;
import nl.elletec.buienradar.domain.billing.usecases.PurchasePlusSubscription;
import nl.elletec.buienradar.domain.consent.usecases.ApplyBackgroundLocationConsent;
import nl.elletec.buienradar.domain.consent.usecases.ApplyConsentSettings;
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent;
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings;
import nl.elletec.buienradar.domain.consent.usecases.HasConsentFor;
import nl.elletec.buienradar.domain.currentweather.usecases.GetCurrentWeather;
import nl.elletec.buienradar.domain.darkmode.usecases.GetCurrentDarkMode;
import nl.elletec.buienradar.domain.darkmode.usecases.SetDarkMode;
import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements;
import nl.elletec.buienradar.domain.data.traffic.usecases.GetTraffic;
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport;
import nl.elletec.buienradar.domain.data.wintersports.usecase.GetWinterSports;
import nl.elletec.buienradar.domain.data.wintersports.usecase.GetWinterSportsWebCam;
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraph;
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraphOnSpecificDates;
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus;
import nl.elletec.buienradar.domain.language.LanguageService;
import nl.elletec.buienradar.domain.location.gps.usecases.CloseGps;
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong;
import nl.elletec.buienradar.domain.location.gps.usecases.InitGps;
import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation;
import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository;
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;
import nl.elletec.buienradar.domain.location.usecases.AddToSearchHistory;
import nl.elletec.buienradar.domain.location.usecases.GetFavoriteLocations;
import nl.elletec.buienradar.domain.location.usecases.GetGpsLocation;
import nl.elletec.buienradar.domain.location.usecases.GetLocation;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon;
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback;
import nl.elletec.buienradar.domain.location.usecases.GetLocationsBySearch;
import nl.elletec.buienradar.domain.location.usecases.GetSearchHistory;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation;
import nl.elletec.buienradar.domain.location.usecases.IsInBounds;
import nl.elletec.buienradar.domain.location.usecases.MigrateLocations;
import nl.elletec.buienradar.domain.location.usecases.SetLocationFavorite;
import nl.elletec.buienradar.domain.location.usecases.SetSelectedLocation;
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation;
import nl.elletec.buienradar.domain.notifications.usecase.GetNotificationUserId;
import nl.elletec.buienradar.domain.onboardingdone.usecases.GetOnboardingDone;
import nl.elletec.buienradar.domain.onboardingdone.usecases.SetOnboardingDone;
import nl.elletec.buienradar.domain.permission.gps.usecases.BackgroundGpsPermissionDenied;
import nl.elletec.buienradar.domain.permission.gps.usecases.GpsPermissionDenied;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting;
import nl.elletec.buienradar.domain.promotions.GetPromotionOffers;
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableRadars;
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableTimeSpans;
import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar;
import nl.elletec.buienradar.domain.radar.usecases.GetLastSelectedRainTimeSpan;
import nl.elletec.buienradar.domain.radar.usecases.GetRadarData;
import nl.elletec.buienradar.domain.radar.usecases.GetRadarDefinition;
import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.domain.radar.usecases.HasNowFlagGraph;
import nl.elletec.buienradar.domain.screen.usecases.GetScreenType;
import nl.elletec.buienradar.domain.screen.usecases.IsTablet;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.domain.version.GetAppVersion;
import nl.elletec.buienradar.domain.video.usecases.GetVideos;
import nl.elletec.buienradar.domain.widget.WidgetRepository;
import nl.elletec.buienradar.domain.widget.usecase.HasWidget;
import nl.elletec.buienradar.domain.widget.usecase.HasWidget_Factory;
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo;
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo_Factory;
import nl.elletec.buienradar.ui.about.SettingsViewModel;
import nl.elletec.buienradar.ui.about.mappers.DetailButtonMapper;
import nl.elletec.buienradar.ui.about.mappers.DetailButtonTitleMapper;
import nl.elletec.buienradar.ui.about.mappers.FeedbackButtonsMapper;
import nl.elletec.buienradar.ui.about.mappers.LanguageDisplayMapper;
import nl.elletec.buienradar.ui.about.mappers.PrivacyButtonsMapper;
import nl.elletec.buienradar.ui.about.mappers.SettingButtonsMapper;
import nl.elletec.buienradar.ui.about.mappers.SettingTypeDeepLinkMapper;
import nl.elletec.buienradar.ui.about.subscriptionextras.extraselection.SubscriptionExtrasOverviewViewModel;
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraModelMapper;
import nl.elletec.buienradar.ui.about.subscriptionextras.userinfo.SubscriptionExtrasUserInfoViewModel;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel;
import nl.elletec.buienradar.ui.advertisement.mapper.AdvertisementDisplayMapper;
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewViewModel;
import nl.elletec.buienradar.ui.alerts.edit.AlertEditorViewModel;
import nl.elletec.buienradar.ui.alerts.edit.TimeDisplayRefresher;
import nl.elletec.buienradar.ui.alerts.edit.mappers.AlertArgumentMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.EditAlertDisplayMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.LocationDisplayMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.SelectedTimesDisplayMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.TimeDisplayMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.TimeRangeDisplayMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertLocationMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertTimePresentationMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertTimesMapper;
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.RangeMapper;
import nl.elletec.buienradar.ui.alerts.overview.AlertListViewModel;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertLocationNameFormatter;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeDescriptionMapper;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter;
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertDisplayMapper;
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertOverviewDisplayMapper;
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertTypeIconMapper;
import nl.elletec.buienradar.ui.alerts.select.AlertSelectViewModel;
import nl.elletec.buienradar.ui.analytics.AnalyticsViewModel;
import nl.elletec.buienradar.ui.announcement.backendinfo.BackendInfoViewModel;
import nl.elletec.buienradar.ui.announcement.backendinfo.mapper.BackendInfoDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningViewModel;
import nl.elletec.buienradar.ui.announcement.weatherwarning.formatter.AlertTimeFormatter;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.AlertTitleDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.LocationIconDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WarningStyleDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WarningTypeDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDayDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDetailDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningIconDisplayMapper;
import nl.elletec.buienradar.ui.darkmode.DarkModeViewModel;
import nl.elletec.buienradar.ui.darkmode.mappers.DarkModeDisplayMapper;
import nl.elletec.buienradar.ui.forecast.graph.ForecastGraphViewModel;
import nl.elletec.buienradar.ui.forecast.graph.mappers.ForecastGraphModelMapper;
import nl.elletec.buienradar.ui.forecast.graph.mappers.ForecastItemModelMapper;
import nl.elletec.buienradar.ui.forecast.graph.mappers.ForecastModelMapper;
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.DayOfTheWeekFormatter;
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.ForecastDateFormatter;
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.SimplePrecipitationFormatter;
import nl.elletec.buienradar.ui.forecast.list.ForecastListViewModel;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDateFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDayFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderExpandedTitleFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderPrecipitationFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHourFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.MinMaxTemperatureFormatter;
import nl.elletec.buienradar.ui.forecast.list.mappers.ForecastListChildMapper;
import nl.elletec.buienradar.ui.forecast.list.mappers.ForecastListHeaderMapper;
import nl.elletec.buienradar.ui.forecast.mappers.ForecastTypeDeepLinkMapper;
import nl.elletec.buienradar.ui.forecast.view.ForecastViewModel;
import nl.elletec.buienradar.ui.formatter.DistanceFormatter;
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel;
import nl.elletec.buienradar.ui.location.viewmodel.LocationViewModel;
import nl.elletec.buienradar.ui.main.AlertMenuBadgeViewModel;
import nl.elletec.buienradar.ui.main.MainFragmentViewModel;
import nl.elletec.buienradar.ui.main.MainNavigationViewModel;
import nl.elletec.buienradar.ui.main.MainViewModel;
import nl.elletec.buienradar.ui.main.OrientationViewModel;
import nl.elletec.buienradar.ui.mapping.formatter.AirPressureFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.BeaufortFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.ForecastDayFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.HumidityFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.LocationFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.NumberFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.PrecipitationAmountFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.SunIntensityFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.VisibilityFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.WindDirectionFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.ui.mapping.formatter.WindGustFormatter;
import nl.elletec.buienradar.ui.mapping.mapper.LocationBarModelMapper;
import nl.elletec.buienradar.ui.mapping.mapper.SearchLocationModelMapper;
import nl.elletec.buienradar.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.ui.mapping.mapper.WindDirectionModelMapper;
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel;
import nl.elletec.buienradar.ui.onboarding.permission.PermissionViewModel;
import nl.elletec.buienradar.ui.promotions.PromotionOffersDetailsViewModel;
import nl.elletec.buienradar.ui.refresh.RefreshInterval;
import nl.elletec.buienradar.ui.search.SearchResultViewModel;
import nl.elletec.buienradar.ui.search.SearchViewModel;
import nl.elletec.buienradar.ui.splash.viewmodel.SplashViewModel;
import nl.elletec.buienradar.ui.today.announcement.mapper.AnnouncementBarDisplayMapper;
import nl.elletec.buienradar.ui.today.announcement.mapper.InfoAnnouncementBarDisplayMapper;
import nl.elletec.buienradar.ui.today.announcement.mapper.WarningAnnouncementBarDisplayMapper;
import nl.elletec.buienradar.ui.today.announcement.mapper.WarningStyleColorDisplayMapper;
import nl.elletec.buienradar.ui.today.args.RadarArgumentMapper;
import nl.elletec.buienradar.ui.today.args.TimeSpanArgumentMapper;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherDisplayMapper;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper;
import nl.elletec.buienradar.ui.today.dialog.plusdialog.BrPlusDialogViewModel;
import nl.elletec.buienradar.ui.today.forecast.cominghours.mapper.ComingHoursDisplayMapper;
import nl.elletec.buienradar.ui.today.forecast.cominghours.mapper.ComingHoursModelMapper;
import nl.elletec.buienradar.ui.today.forecast.header.mapper.ForecastHeaderDisplayMapper;
import nl.elletec.buienradar.ui.today.forecast.header.mapper.ForecastHeaderModelMapper;
import nl.elletec.buienradar.ui.today.graph.formatters.GraphTimeFormatter;
import nl.elletec.buienradar.ui.today.graph.mappers.GraphDisplayMapper;
import nl.elletec.buienradar.ui.today.graph.mappers.GraphEmptyLabelMapper;
import nl.elletec.buienradar.ui.today.graph.mappers.GraphForecastDisplayMapper;
import nl.elletec.buienradar.ui.today.graph.mappers.ScrubberDisplayMapper;
import nl.elletec.buienradar.ui.today.radar.formatter.RadarTimeFormatter;
import nl.elletec.buienradar.ui.today.radar.legend.RadarLegendButtonMapper;
import nl.elletec.buienradar.ui.today.radar.mapper.RadarFrameModelMapper;
import nl.elletec.buienradar.ui.today.radar.mapper.RadarModelMapper;
import nl.elletec.buienradar.ui.today.radar.mapper.RadarPickerItemMapper;
import nl.elletec.buienradar.ui.today.radar.picker.RadarPickerDialogViewModel;
import nl.elletec.buienradar.ui.today.radar.picker.RadarPickerViewModel;
import nl.elletec.buienradar.ui.today.radar.selected.SelectedRadarViewModel;
import nl.elletec.buienradar.ui.today.radar.selected.mappers.TimeSpanModelMapper;
import nl.elletec.buienradar.ui.today.radar.selected.mappers.ZoomButtonDisplayMapper;
import nl.elletec.buienradar.ui.today.radar.viewmodel.RadarViewModel;
import nl.elletec.buienradar.ui.today.report.mapper.WeatherReportDisplayMapper;
import nl.elletec.buienradar.ui.today.scrubber.ScrubberViewModel;
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel;
import nl.elletec.buienradar.ui.today.viewmodel.ViewModeViewModel;
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper;
import nl.elletec.buienradar.ui.traffic.TrafficViewModel;
import nl.elletec.buienradar.ui.traffic.formatter.JamAverageSpeedFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.JamDelayFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.JamDirectionFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.JamStatisticsFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.TrafficCountFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.TrafficLengthFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.TrainDetailHeaderFormatter;
import nl.elletec.buienradar.ui.traffic.formatter.TrainHeaderFormatter;
import nl.elletec.buienradar.ui.traffic.mapper.JamDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.JamHeaderDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.RoadLocationDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TopJamDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TopTrainDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TrafficDetailDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TrafficViewDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TrainDisplayMapper;
import nl.elletec.buienradar.ui.traffic.mapper.TrendTypeDisplayMapper;
import nl.elletec.buienradar.ui.lorrovia.LorroviaViewModel;
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper;
import nl.elletec.buienradar.ui.video.mapper.VideoPlayerConfigMapper;
import nl.elletec.buienradar.ui.video.viewmodel.VideoPlayerViewModel;
import nl.elletec.buienradar.ui.video.viewmodel.VideoViewModel;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportDetailViewModel;
import nl.elletec.buienradar.ui.weatherreport.formatter.DayOfWeekFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.MonthFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.ParagraphFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportDateFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportSubtitleFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportTimeFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportToolbarTitleFormatter;
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailDisplayMapper;
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailsDeepLinkMapper;
import nl.elletec.buienradar.ui.weerzine.articledetails.adapter.provider.WeerzineArticleDetailAdapterProvider;
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel;
import nl.elletec.buienradar.ui.weerzine.articlelist.adapter.provider.WeerzineArticleListProvider;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.WeerzineArticleListViewModel;
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.WeerzineForestryViewModel;
import nl.elletec.buienradar.ui.weerzine.menu.viewmodel.WeerzineMenuViewModel;
import nl.elletec.buienradar.ui.weerzine.overview.adapter.WeerzineOverviewListAdapterProvider;
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel;
import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider.WeerzinePhotoDetailsListProvider;
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.WeerzinePhotoDetailsViewModel;
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper.WeerzinePhotoDetailsMapper;
import nl.elletec.buienradar.ui.widget.edit.WidgetEditorViewModel;
import nl.elletec.buienradar.ui.widget.permissions.WidgetPermissionsViewModel;
import nl.elletec.buienradar.ui.wintersports.viewmodel.WinterSportsViewModel;
import nl.elletec.buienradar.ui.zoom.ZoomViewModel;

/**
 * Each public method returns a new object on every call. Two calls to todayViewModel(), for
 * instance, give two distinct TodayViewModel instances that share only what the DoubleCheck-backed
 * fields hand out. The suppressed warnings cover the raw Provider cast used when the tracking-info
 * provider is assigned in initialize.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // Yields the exact AppCompatActivity passed to the factory on every get(), because
  // InstanceFactory only holds that reference. Its one reader is provideActivityProvider.
  private Provider<AppCompatActivity> appCompatActivityProvider;

  // Asks ActivityModule for the Activity on each get(). Only billingServiceProvider reads it; the
  // private activity() method calls the module directly for the GPS permission repository.
  private Provider<Activity> provideActivityProvider;

  // Not memoized: each get() makes a new BillingClientFactory around contextProvider, and its only
  // reader is billingServiceProvider.
  private Provider<BillingClientFactory> billingClientFactoryProvider;

  // Delegate that reads appComponent.preferencesService() on every get(). It feeds both the
  // billing service and the memoized plus-subscription repository, so it must be assigned before
  // both.
  private Provider<PreferenceService> preferenceServiceProvider;

  // Not memoized. Its only reader is the factory behind plusSubscriptionDataRepositoryProvider, so
  // how often a BillingService is built depends on that memoized repository rather than on view
  // model requests.
  private Provider<BillingService> billingServiceProvider;

  // AccountApi built over apiFactoryProvider and read only by the plus-subscription repository.
  // Weerzine and promotion code use the separate accountApi() method instead, which builds its own
  // ApiFactory chain on each call.
  private Provider<AccountApi> createAccountApiProvider;

  // Delegate returning appComponent.gson() on each get(). The plus offers mapper and
  // ToggleConfigImpl both capture it, so in initialize it is assigned before either of them.
  private Provider<Gson> gsonProvider;

  private Provider<PlusOffersResponseMapper> plusOffersResponseMapperProvider;

  // The central shared state for subscriptions. DoubleCheck keeps one
  // PlusSubscriptionDataRepository per component, so hasPlusSubscription(),
  // purchasePlusSubscription() and the plus dialog, settings and subscription extras view models
  // all work on the same instance.
  private Provider<PlusSubscriptionDataRepository> plusSubscriptionDataRepositoryProvider;

  // Feeds only getTrackingInfoProvider. The private hasPlusSubscription() method builds its own
  // HasPlusSubscription over the same memoized repository instead of using this field.
  private Provider<HasPlusSubscription> hasPlusSubscriptionProvider;

  // Read only by getAdIdProvider. adDataRepository() creates a separate AdDataRepository for
  // consent handling; both wrap the single memoized AdIdService.
  private Provider<AdDataRepository> adDataRepositoryProvider;

  private Provider<GetAdId> getAdIdProvider;

  // Delegate that fetches appComponent.widgetRepository() on each get(). Only hasWidgetProvider
  // reads it, while the private hasWidget() method asks the parent directly.
  private Provider<WidgetRepository> widgetRepositoryProvider;

  private Provider<HasWidget> hasWidgetProvider;

  // One memoized GetTrackingInfo shared by trackEvent(), advertisementProvider() and
  // advertisementViewModel(). Its first get() pulls from the Xl repository, plus status, ad id and
  // widget providers, which initialize assigns just before it.
  private Provider<GetTrackingInfo> getTrackingInfoProvider;

  // Wraps the provider method of ToggleConfigModule. The module instance lives only inside this
  // provider, not in a field of the component.
  private Provider<ToggleConfigProvider> providesToggleConfigProvider;

  private Provider<FireBaseRadarMapper> fireBaseRadarMapperProvider;

  // One ToggleConfigImpl per component. The button mappers, the radar listing, consent handling
  // and many view models all receive this same instance.
  private Provider<ToggleConfigImpl> toggleConfigImplProvider;

  // Feeds only AnalyticsDataRepository. breadcrumbMapper() builds a different BreadcrumbMapper for
  // GetBreadcrumbForPage, so analytics and the advertisement path never share one.
  private Provider<BreadcrumbMapper> breadcrumbMapperProvider;

  private Provider<LabelMapper> labelMapperProvider;

  private Provider<Application> applicationProvider;

  // Not memoized, but its only consumer is the memoized AnalyticsDataRepository, so it is pulled
  // only when that repository is first built.
  private Provider<AdobeTrackingService> adobeTrackingServiceProvider;

  private Provider<Context> contextProvider;

  // firebaseTrackingServiceProvider, salesforceServiceProvider and lorroviaServiceProvider are all
  // DoubleCheck-backed. Analytics and the per-call Salesforce and Lorrovia data repositories
  // therefore wrap one shared service of each kind.
  private Provider<FirebaseTrackingService> firebaseTrackingServiceProvider;

  private Provider<SalesforceService> salesforceServiceProvider;

  // Delegate to appComponent.notificationService(), handed only to the analytics repository.
  private Provider<NotificationService> notificationServiceProvider;

  private Provider<LorroviaService> lorroviaServiceProvider;

  // A single AnalyticsDataRepository per component. trackEvent() and applyConsentSettings() both
  // call get() on this field, so tracking and consent work on the same object.
  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  // One AdIdService per component, read by adDataRepositoryProvider, adDataRepository() and
  // screenDataRepository().
  private Provider<AdIdService> adIdServiceProvider;

  // The fields from getAppVersionProvider through apiFactoryProvider form the provider-side
  // network chain used by the Xl and account APIs. None of them is memoized, so each get() on
  // apiFactoryProvider builds a new ApiFactory, RetrofitFactory, OkHttpFactory and interceptor.
  private Provider<GetAppVersion> getAppVersionProvider;

  private Provider<AppVersionInterceptor> appVersionInterceptorProvider;

  private Provider<OkHttpFactory> okHttpFactoryProvider;

  private Provider<RetrofitFactory> retrofitFactoryProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  // Not memoized; read only by the memoized Xl repository below, which limits how often it is
  // used.
  private Provider<XlApi> createXlApiProvider;

  // Created at most once per component and read only by getTrackingInfoProvider.
  private Provider<XlDataRepository> xlDataRepositoryProvider;

  // Parent component queried by every delegate class and by the private methods. Reads from it are
  // wrapped in checkNotNullFromComponent, so a null from the parent surfaces as
  // NullPointerException at request time.
  private final AppComponent appComponent;

  // Module instances kept for the private methods that call their provider methods directly.
  // radarModule serves radarApi(), activityModule with appCompatActivity serves activity(), and
  // the location, video, Weerzine and widget-location modules serve their repositories and APIs.
  private final RadarModule radarModule;

  private final ActivityModule activityModule;

  // The same activity that appCompatActivityProvider returns, stored so activity() can reach it
  // without a Provider.
  private final AppCompatActivity appCompatActivity;

  private final SelectedLocationModule selectedLocationModule;

  private final VideoModule videoModule;

  private final WeerzineModule weerzineModule;

  private final SelectedWidgetLocationModule selectedWidgetLocationModule;

  // Made fresh on each call from the parent context; only mainFragmentViewModel() uses it.
  private ConnectionAvailabilityService connectionAvailabilityService() {
    return new ConnectionAvailabilityService(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  // Returns a use case that holds the widget-specific location repository plus a full GetLocation.
  // GetLocation in turn builds three location use cases over the parent's locationRepository() and
  // gpsRepository().
  private GetSelectedWidgetLocation getSelectedWidgetLocation() {
    return new GetSelectedWidgetLocation(selectedWidgetLocationRepository(), getLocation());
  }

  // ZoneOffsetMapper is created twice here, once directly and once inside offsetDateTimeMapper(),
  // so the definition mapper and the date mapper hold separate instances.
  private RadarDefinitionMapper radarDefinitionMapper() {
    return new RadarDefinitionMapper(offsetDateTimeMapper(), new RadarBackgroundMapper(), new ZoneOffsetMapper());
  }

  // Chains the toolbar and subtitle formatters. The subtitle path alone builds a date formatter
  // with its own day-of-week and month formatters, each over the parent context.
  private WeatherReportDetailDisplayMapper weatherReportDetailDisplayMapper() {
    return new WeatherReportDetailDisplayMapper(weatherReportToolbarTitleFormatter(), weatherReportSubtitleFormatter(), new ParagraphFormatter());
  }

  // Every call wraps a new OneTrustService from oneTrustService(). Consent flows call this several
  // times per request, which askForConsent() makes visible.
  private ConsentDataRepository consentDataRepository() {
    return new ConsentDataRepository(oneTrustService());
  }

  // Reads the GPS repository from the parent. Location, search and GetLocation each build their
  // own instance.
  private GetSingleLatLong getSingleLatLong() {
    return new GetSingleLatLong(Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()));
  }

  private RadarFrameModelMapper radarFrameModelMapper() {
    return new RadarFrameModelMapper(Preconditions.checkNotNullFromComponent(appComponent.context()), new RadarTimeFormatter());
  }

  private WeatherReportDisplayMapper weatherReportDisplayMapper() {
    return new WeatherReportDisplayMapper(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  // Builds eight formatters at once. TimeFormatter appears both here and inside
  // forecastDayFormatter(), as separate instances.
  private CurrentWeatherDisplayMapper currentWeatherDisplayMapper() {
    return new CurrentWeatherDisplayMapper(temperatureFormatter(), new TimeFormatter(), humidityFormatter(), windGustFormatter(), visibilityFormatter(), airPressureFormatter(), sunIntensityFormatter(), forecastDayFormatter());
  }

  private GetTraffic getTraffic() {
    return new GetTraffic(Preconditions.checkNotNullFromComponent(appComponent.trafficRepository()));
  }

  private RadarModelMapper radarModelMapper() {
    return new RadarModelMapper(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private WeatherReportSubtitleFormatter weatherReportSubtitleFormatter() {
    return new WeatherReportSubtitleFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()), weatherReportDateFormatter(), new WeatherReportTimeFormatter());
  }

  // Reached only from presentationPreferences(), so each call to that method gets its own
  // DatabaseMigration.
  private DatabaseMigration databaseMigration() {
    return new DatabaseMigration(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private GetVideos getVideos() {
    return new GetVideos(videoDataRepository());
  }

  // rangeMapper() and alertTimesMapper() each make their own AlertTimePresentationMapper, so
  // AlertMutator ends up holding two of them.
  private RangeMapper rangeMapper() {
    return new RangeMapper(new AlertTimePresentationMapper());
  }

  private WeatherReportToolbarTitleFormatter weatherReportToolbarTitleFormatter() {
    return new WeatherReportToolbarTitleFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private DayOfTheWeekFormatter dayOfTheWeekFormatter() {
    return new DayOfTheWeekFormatter(new TimeFormatter());
  }

  private GetWeatherReport getWeatherReport() {
    return new GetWeatherReport(Preconditions.checkNotNullFromComponent(appComponent.weatherReportRepository()));
  }

  // Builds a GpsPermissionDataRepository, which needs the activity, and an
  // EnsureBackgroundLocation. Each half carries its own HasBackgroundGpsPermission.
  private RequestBackgroundLocationPermission requestBackgroundLocationPermission() {
    return new RequestBackgroundLocationPermission(gpsPermissionDataRepository(), ensureBackgroundLocation());
  }

  private WeatherWarningDayDisplayMapper weatherWarningDayDisplayMapper() {
    return new WeatherWarningDayDisplayMapper(weatherWarningLocationDisplayMapper());
  }

  private DayOfWeekFormatter dayOfWeekFormatter() {
    return new DayOfWeekFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private GetWinterSports getWinterSports() {
    return new GetWinterSports(Preconditions.checkNotNullFromComponent(appComponent.winterSportsRepository()));
  }

  // Three fresh collaborators: the activity-bound permission repository, a HasGpsPermission, and
  // an EnsureBackgroundLocation that holds yet another HasGpsPermission.
  private RequestGpsPermission requestGpsPermission() {
    return new RequestGpsPermission(gpsPermissionDataRepository(), hasGpsPermission(), ensureBackgroundLocation());
  }

  private WeatherWarningDisplayMapper weatherWarningDisplayMapper() {
    return new WeatherWarningDisplayMapper(weatherWarningDayDisplayMapper());
  }

  // Gets the same kind of EnsureBackgroundLocation as upsertAlert() and migrateAlertFromBE(), each
  // of them with its own fresh instance.
  private DeleteAlert deleteAlert() {
    return new DeleteAlert(Preconditions.checkNotNullFromComponent(appComponent.alertRepository()), ensureBackgroundLocation());
  }

  private GetWinterSportsWebCam getWinterSportsWebCam() {
    return new GetWinterSportsWebCam(Preconditions.checkNotNullFromComponent(appComponent.winterSportsRepository()));
  }

  private RequestOneTimeGpsLocation requestOneTimeGpsLocation() {
    return new RequestOneTimeGpsLocation(Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()));
  }

  private WeatherWarningIconDisplayMapper weatherWarningIconDisplayMapper() {
    return new WeatherWarningIconDisplayMapper(new WarningTypeDisplayMapper(), new WarningStyleDisplayMapper());
  }

  // Each call makes a new DetailButtonMapper around the shared ToggleConfigImpl. The feedback and
  // privacy button mappers each get their own.
  private DetailButtonMapper detailButtonMapper() {
    return new DetailButtonMapper(new DetailButtonTitleMapper(), toggleConfigImplProvider.get());
  }

  // The only place the activity enters the private object tree: activity() supplies it, together
  // with the parent's permission requester and preferences service and a fresh
  // HasBackgroundGpsPermission. Every use case built on this repository therefore depends on the
  // activity passed to the factory.
  private GpsPermissionDataRepository gpsPermissionDataRepository() {
    return new GpsPermissionDataRepository(activity(), Preconditions.checkNotNullFromComponent(appComponent.permissionRequester()), hasBackgroundGpsPermission(), Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
  }

  private RequestOpenLocationSetting requestOpenLocationSetting() {
    return new RequestOpenLocationSetting(gpsPermissionDataRepository());
  }

  // Asks WeerzineModule for the API over a brand-new ApiFactory chain on each call.
  private WeerzineApi weerzineApi() {
    return WeerzineModule_ProvideWeerzineApiFactory.provideWeerzineApi(weerzineModule, apiFactory());
  }

  private DisplayedPopupMigrationToNL displayedPopupMigrationToNL() {
    return new DisplayedPopupMigrationToNL(Preconditions.checkNotNullFromComponent(appComponent.beMigrationRepository()));
  }

  private GpsPermissionDenied gpsPermissionDenied() {
    return new GpsPermissionDenied(gpsPermissionDataRepository());
  }

  // Private counterpart of retrofitFactoryProvider: builds a new RetrofitFactory over a new
  // OkHttpFactory on every call.
  private RetrofitFactory retrofitFactory() {
    return new RetrofitFactory(okHttpFactory());
  }

  // Builds two separate network chains per call, one for the Weerzine API and one through
  // accountApi(). One repository therefore holds two ApiFactory, RetrofitFactory and OkHttpFactory
  // trees.
  private WeerzineDataRepository weerzineDataRepository() {
    return new WeerzineDataRepository(weerzineApi(), accountApi(), new ResponseMapper(), weezineDataMapper());
  }

  private EditAlertDisplayMapper editAlertDisplayMapper() {
    return new EditAlertDisplayMapper(new LocationDisplayMapper(), selectedTimesDisplayMapper());
  }

  private GraphDisplayMapper graphDisplayMapper() {
    return new GraphDisplayMapper(graphForecastDisplayMapper(), new GraphEmptyLabelMapper());
  }

  // Fresh repository around the memoized Salesforce service and the parent's preferences service.
  // Consent handling and throttling each get their own repository object.
  private SalesforceDataRepository salesforceDataRepository() {
    return new SalesforceDataRepository(salesforceServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
  }

  private WeerzinePhotoDetailsMapper weerzinePhotoDetailsMapper() {
    return new WeerzinePhotoDetailsMapper(new TimeFormatter());
  }

  // Collects five inputs: dynamic alerts from appComponent.getAlerts(), widget presence, both GPS
  // permission checks and the parent's background location repository. It is rebuilt inside each
  // of requestGpsPermission(), requestBackgroundLocationPermission(), deleteAlert(), upsertAlert()
  // and migrateAlertFromBE().
  private EnsureBackgroundLocation ensureBackgroundLocation() {
    return new EnsureBackgroundLocation(hasDynamicAlert(), hasWidget(), hasGpsPermission(), hasBackgroundGpsPermission(), Preconditions.checkNotNullFromComponent(appComponent.backgroundLocationRepository()));
  }

  private GraphForecastDisplayMapper graphForecastDisplayMapper() {
    return new GraphForecastDisplayMapper(graphTimeFormatter(), precipitationFormatter());
  }

  // Combines the parent's resources with the single AdIdService. isTablet() and getScreenType()
  // each build one, so a GetScreenType holds two ScreenDataRepository objects.
  private ScreenDataRepository screenDataRepository() {
    return new ScreenDataRepository(Preconditions.checkNotNullFromComponent(appComponent.resource()), adIdServiceProvider.get());
  }

  private WeezineDataMapper weezineDataMapper() {
    return new WeezineDataMapper(new LocalDateTimeMapper());
  }

  private FeedbackButtonsMapper feedbackButtonsMapper() {
    return new FeedbackButtonsMapper(detailButtonMapper());
  }

  private GraphTimeFormatter graphTimeFormatter() {
    return new GraphTimeFormatter(new TimeFormatter());
  }

  private ScrubberDisplayMapper scrubberDisplayMapper() {
    return new ScrubberDisplayMapper(graphTimeFormatter());
  }

  private WindDirectionFormatter windDirectionFormatter() {
    return new WindDirectionFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private ForecastDateFormatter forecastDateFormatter() {
    return new ForecastDateFormatter(new TimeFormatter());
  }

  private HasAlertError hasAlertError() {
    return new HasAlertError(Preconditions.checkNotNullFromComponent(appComponent.alertRepository()));
  }

  private SearchLocationModelMapper searchLocationModelMapper() {
    return new SearchLocationModelMapper(new LocationFormatter(), new WeatherIconModelMapper());
  }

  private WindDirectionModelMapper windDirectionModelMapper() {
    return new WindDirectionModelMapper(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private ForecastDayFormatter forecastDayFormatter() {
    return new ForecastDayFormatter(new TimeFormatter());
  }

  private HasBackgroundGpsPermission hasBackgroundGpsPermission() {
    return new HasBackgroundGpsPermission(Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()));
  }

  private SelectedLocationDataRepository selectedLocationDataRepository() {
    return new SelectedLocationDataRepository(Preconditions.checkNotNullFromComponent(appComponent.preferencesService()), new LocationMapper(), new LocationDataMapper());
  }

  private WindFormatter windFormatter() {
    return new WindFormatter(windDirectionFormatter());
  }

  private ForecastGraphModelMapper forecastGraphModelMapper() {
    return new ForecastGraphModelMapper(temperatureFormatter());
  }

  private HasConsentFor hasConsentFor() {
    return new HasConsentFor(getConsentSettings());
  }

  // SelectedLocationModule exposes the data repository as the SelectedLocationRepository
  // interface. Each call builds a new data repository over the parent's preferences service with
  // fresh location mappers.
  private SelectedLocationRepository selectedLocationRepository() {
    return SelectedLocationModule_ProvideSelectedLocationDataRepositoryFactory.provideSelectedLocationDataRepository(selectedLocationModule, selectedLocationDataRepository());
  }

  private WindGustFormatter windGustFormatter() {
    return new WindGustFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()), new NumberFormatter());
  }

  private ForecastHeaderDateFormatter forecastHeaderDateFormatter() {
    return new ForecastHeaderDateFormatter(new TimeFormatter());
  }

  // Reads appComponent.getAlerts(), the same source that ValidateNewAlertItem and
  // AlertListViewModel use, rather than alertRepository().
  private HasDynamicAlert hasDynamicAlert() {
    return new HasDynamicAlert(Preconditions.checkNotNullFromComponent(appComponent.getAlerts()));
  }

  private SelectedTimesDisplayMapper selectedTimesDisplayMapper() {
    return new SelectedTimesDisplayMapper(new TimeDisplayMapper(), new TimeRangeDisplayMapper());
  }

  private ForecastHeaderDayFormatter forecastHeaderDayFormatter() {
    return new ForecastHeaderDayFormatter(new TimeFormatter());
  }

  private HasGpsPermission hasGpsPermission() {
    return new HasGpsPermission(Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()));
  }

  private SelectedWidgetLocationDataRepository selectedWidgetLocationDataRepository() {
    return new SelectedWidgetLocationDataRepository(Preconditions.checkNotNullFromComponent(appComponent.preferencesService()), new LocationMapper(), new LocationDataMapper());
  }

  private ForecastHeaderDisplayMapper forecastHeaderDisplayMapper() {
    return new ForecastHeaderDisplayMapper(forecastHeaderModelMapper());
  }

  // New HasPlusSubscription on each call, but always over the one memoized repository, so every
  // copy wraps the same instance.
  private HasPlusSubscription hasPlusSubscription() {
    return new HasPlusSubscription(plusSubscriptionDataRepositoryProvider.get());
  }

  // SelectedWidgetLocationModule maps the widget data repository to its interface. The repository
  // is built fresh over the same parent preferences service as the app-wide selected location.
  private SelectedWidgetLocationRepository selectedWidgetLocationRepository() {
    return SelectedWidgetLocationModule_ProvideSelectedWidgetLocationDataRepositoryFactory.provideSelectedWidgetLocationDataRepository(selectedWidgetLocationModule, selectedWidgetLocationDataRepository());
  }

  private ForecastHeaderExpandedTitleFormatter forecastHeaderExpandedTitleFormatter() {
    return new ForecastHeaderExpandedTitleFormatter(new TimeFormatter());
  }

  private HasPushPermission hasPushPermission() {
    return new HasPushPermission(Preconditions.checkNotNullFromComponent(appComponent.alertRepository()));
  }

  private SetDarkMode setDarkMode() {
    return new SetDarkMode(Preconditions.checkNotNullFromComponent(appComponent.darkModeRepository()));
  }

  // Six collaborators, two of which, windDirectionModelMapper() and windDirectionFormatter(), are
  // separate objects built over the parent's resources.
  private ForecastHeaderModelMapper forecastHeaderModelMapper() {
    return new ForecastHeaderModelMapper(new TimeFormatter(), new WeatherIconModelMapper(), windDirectionModelMapper(), windDirectionFormatter(), beaufortFormatter(), precipitationAmountFormatter());
  }

  private HasSentPlusStatus hasSentPlusStatus() {
    return new HasSentPlusStatus(hasSentPlusStatusDataRepository());
  }

  private SetLocationFavorite setLocationFavorite() {
    return new SetLocationFavorite(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  private ForecastHeaderPrecipitationFormatter forecastHeaderPrecipitationFormatter() {
    return new ForecastHeaderPrecipitationFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()), precipitationFormatter());
  }

  private HasSentPlusStatusDataRepository hasSentPlusStatusDataRepository() {
    return new HasSentPlusStatusDataRepository(Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
  }

  private SetOnboardingDone setOnboardingDone() {
    return new SetOnboardingDone(onboardingDoneDataRepository());
  }

  private ForecastHourFormatter forecastHourFormatter() {
    return new ForecastHourFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()), new TimeFormatter());
  }

  // Reads the parent's widget repository directly rather than through widgetRepositoryProvider;
  // both routes end at appComponent.widgetRepository().
  private HasWidget hasWidget() {
    return new HasWidget(Preconditions.checkNotNullFromComponent(appComponent.widgetRepository()));
  }

  private SetSelectedLocation setSelectedLocation() {
    return new SetSelectedLocation(selectedLocationRepository());
  }

  private ForecastItemModelMapper forecastItemModelMapper() {
    return new ForecastItemModelMapper(new WeatherIconModelMapper(), dayOfTheWeekFormatter(), forecastDateFormatter(), simplePrecipitationFormatter(), windDirectionModelMapper(), windFormatter());
  }

  private HumidityFormatter humidityFormatter() {
    return new HumidityFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SetSelectedWidgetLocation setSelectedWidgetLocation() {
    return new SetSelectedWidgetLocation(selectedWidgetLocationRepository());
  }

  private ForecastListChildMapper forecastListChildMapper() {
    return new ForecastListChildMapper(new WeatherIconModelMapper(), windDirectionModelMapper(), forecastHourFormatter(), temperatureFormatter(), forecastHeaderPrecipitationFormatter(), windFormatter());
  }

  // InitGps gets the parent's GPS repository and a HasGpsPermission. mainViewModel() pairs it with
  // closeGps() over the same parent method, and todayViewModel() builds another.
  private InitGps initGps() {
    return new InitGps(Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()), hasGpsPermission());
  }

  // Only reads ToggleConfigImpl; each call wraps the shared instance in a new mapper.
  private SettingButtonsMapper settingButtonsMapper() {
    return new SettingButtonsMapper(toggleConfigImplProvider.get());
  }

  // Builds forecastListChildMapper() inside, so windFormatter(), windDirectionModelMapper() and
  // forecastHeaderPrecipitationFormatter() each appear twice in the resulting tree, once in the
  // child mapper and once in the header mapper.
  private ForecastListHeaderMapper forecastListHeaderMapper() {
    return new ForecastListHeaderMapper(forecastListChildMapper(), new WeatherIconModelMapper(), windDirectionModelMapper(), forecastHeaderDayFormatter(), forecastHeaderDateFormatter(), minMaxTemperatureFormatter(), forecastHeaderPrecipitationFormatter(), forecastHeaderExpandedTitleFormatter(), windFormatter());
  }

  // Assigns every Provider field. Nothing is built or fetched from the parent here, since factory
  // create calls and DoubleCheck only capture the providers they are given. Each create call
  // copies the current field value, so a provider read before its assignment would be captured as
  // null; new fields must be placed after all their inputs.
  private void initialize(final ActivityModule activityModuleParam, final RadarModule radarModuleParam,
      final VideoModule videoModuleParam, final SelectedLocationModule selectedLocationModuleParam,
      final XlModule xlModuleParam, final SelectedWidgetLocationModule selectedWidgetLocationModuleParam,
      final ToggleConfigModule toggleConfigModuleParam, final WeerzineModule weerzineModuleParam,
      final AppComponent appComponentParam, final AppCompatActivity appCompatActivityParam) {
    // The breadcrumb and label mappers get separate AlertTypeBreadcrumbMapper factories, so they
    // never share an instance.
    this.breadcrumbMapperProvider = BreadcrumbMapper_Factory.create(AlertTypeBreadcrumbMapper_Factory.create());
    this.labelMapperProvider = LabelMapper_Factory.create(AlertTypeBreadcrumbMapper_Factory.create());
    // Must precede adobeTrackingServiceProvider, the only reader of the application delegate.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.adobeTrackingServiceProvider = AdobeTrackingService_Factory.create(applicationProvider);
    // Delegate for the parent's context. It must be set before the Firebase, Salesforce, Lorrovia,
    // AdId, OkHttp and billing providers below that capture it.
    this.contextProvider = new ContextProvider(appComponentParam);
    this.firebaseTrackingServiceProvider = DoubleCheck.provider(FirebaseTrackingService_Factory.create(contextProvider));
    this.salesforceServiceProvider = DoubleCheck.provider(SalesforceService_Factory.create(contextProvider, ConsentMapper_Factory.create()));
    this.notificationServiceProvider = new NotificationServiceProvider(appComponentParam);
    this.lorroviaServiceProvider = DoubleCheck.provider(LorroviaService_Factory.create(contextProvider));
    // The widest binding in initialize. Every provider it takes, from breadcrumbMapperProvider
    // through lorroviaServiceProvider, must be assigned above this line.
    this.analyticsDataRepositoryProvider = DoubleCheck.provider(AnalyticsDataRepository_Factory.create(breadcrumbMapperProvider, PageTypeMapper_Factory.create(), labelMapperProvider, adobeTrackingServiceProvider, firebaseTrackingServiceProvider, TrackingEntityMapper_Factory.create(), salesforceServiceProvider, ShouldTrackPageEvent_Factory.create(), notificationServiceProvider, lorroviaServiceProvider, AnalyticEventMapper_Factory.create()));
    // Memoized AdIdService. It must be set before adDataRepositoryProvider further down, whose
    // factory captures it.
    this.adIdServiceProvider = DoubleCheck.provider(AdIdService_Factory.create(contextProvider));
    // The next five assignments build the network chain in dependency order: app version,
    // interceptor, OkHttp, Retrofit, then ApiFactory. Each one captures the provider assigned on
    // the line before.
    this.getAppVersionProvider = new GetAppVersionProvider(appComponentParam);
    this.appVersionInterceptorProvider = AppVersionInterceptor_Factory.create(getAppVersionProvider);
    this.okHttpFactoryProvider = OkHttpFactory_Factory.create(contextProvider, appVersionInterceptorProvider);
    this.retrofitFactoryProvider = RetrofitFactory_Factory.create(okHttpFactoryProvider);
    this.apiFactoryProvider = ApiFactory_Factory.create(retrofitFactoryProvider);
    // xlModuleParam is captured only here. The component keeps no XlModule field, so this provider
    // is the sole holder of that module.
    this.createXlApiProvider = XlModule_CreateXlApiFactory.create(xlModuleParam, apiFactoryProvider);
    // Memoized, so the Xl repository is created once. Its factory also gets fresh ResponseMapper
    // and TrackingInfoMapper factories.
    this.xlDataRepositoryProvider = DoubleCheck.provider(XlDataRepository_Factory.create(createXlApiProvider, ResponseMapper_Factory.create(), TrackingInfoMapper_Factory.create()));
    // The activity enters the provider graph here. Nothing assigned above reads it, so placing it
    // after the network chain keeps the dependency order intact.
    this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModuleParam, appCompatActivityProvider);
    this.billingClientFactoryProvider = BillingClientFactory_Factory.create(contextProvider);
    this.preferenceServiceProvider = new PreferenceServiceProvider(appComponentParam);
    // Takes three providers assigned just above. The activity provider ties billing to the
    // activity given to the factory.
    this.billingServiceProvider = BillingService_Factory.create(provideActivityProvider, billingClientFactoryProvider, preferenceServiceProvider);
    // Reuses apiFactoryProvider, so it must stay below that assignment.
    this.createAccountApiProvider = AccountModule_Companion_CreateAccountApiFactory.create(apiFactoryProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.plusOffersResponseMapperProvider = PlusOffersResponseMapper_Factory.create(gsonProvider);
    // Memoized: billing, preferences, the account API, the offers mapper and a subscription extra
    // mapper all feed one repository per component.
    this.plusSubscriptionDataRepositoryProvider = DoubleCheck.provider(PlusSubscriptionDataRepository_Factory.create(billingServiceProvider, preferenceServiceProvider, createAccountApiProvider, plusOffersResponseMapperProvider, SubscriptionExtraMapper_Factory.create()));
    this.hasPlusSubscriptionProvider = HasPlusSubscription_Factory.create(plusSubscriptionDataRepositoryProvider);
    this.adDataRepositoryProvider = AdDataRepository_Factory.create(adIdServiceProvider);
    this.getAdIdProvider = GetAdId_Factory.create(adDataRepositoryProvider);
    this.widgetRepositoryProvider = new WidgetRepositoryProvider(appComponentParam);
    this.hasWidgetProvider = HasWidget_Factory.create(widgetRepositoryProvider);
    // Last reader of the Xl repository, plus status, ad id and widget providers, all assigned
    // above. The raw Provider cast passes the memoized Xl repository provider in untyped; the
    // class-level SuppressWarnings covers that cast.
    this.getTrackingInfoProvider = DoubleCheck.provider(GetTrackingInfo_Factory.create((Provider) xlDataRepositoryProvider, hasPlusSubscriptionProvider, getAdIdProvider, hasWidgetProvider));
    // toggleConfigModuleParam is captured only here, just as XlModule is above.
    this.providesToggleConfigProvider = ToggleConfigModule_ProvidesToggleConfigProviderFactory.create(toggleConfigModuleParam);
    this.fireBaseRadarMapperProvider = FireBaseRadarMapper_Factory.create(FirebaseRadarIdMapper_Factory.create());
    // Comes last because it needs gsonProvider, assigned a few lines up, along with the toggle
    // config and radar mapper providers.
    this.toggleConfigImplProvider = DoubleCheck.provider(ToggleConfigImpl_Factory.create(providesToggleConfigProvider, fireBaseRadarMapperProvider, gsonProvider));
  }

  // Built fresh for each presentationPreferences() call from the parent's context and Gson.
  private SharedPreferenceResolver sharedPreferenceResolver() {
    return new SharedPreferenceResolver(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  private ForecastModelMapper forecastModelMapper() {
    return new ForecastModelMapper(forecastGraphModelMapper(), forecastItemModelMapper());
  }

  // IsInBounds carries its own GetBoundsForRadar. radarViewModel() also passes a separate
  // GetBoundsForRadar alongside it.
  private IsInBounds isInBounds() {
    return new IsInBounds(new GetBoundsForRadar());
  }

  private ShouldPopupMigrationToNL shouldPopupMigrationToNL() {
    return new ShouldPopupMigrationToNL(Preconditions.checkNotNullFromComponent(appComponent.beMigrationRepository()));
  }

  // Same module method as createAccountApiProvider, but fed by apiFactory(), so each call builds
  // an independent network chain.
  private AccountApi accountApi() {
    return AccountModule_Companion_CreateAccountApiFactory.createAccountApi(apiFactory());
  }

  private GetAlertItem getAlertItem() {
    return new GetAlertItem(Preconditions.checkNotNullFromComponent(appComponent.alertRepository()));
  }

  private IsTablet isTablet() {
    return new IsTablet(screenDataRepository());
  }

  // Throttling decisions go through a new SalesforceDataRepository on each call, which shares only
  // the memoized service.
  private ShouldSendThrottledEvent shouldSendThrottledEvent() {
    return new ShouldSendThrottledEvent(salesforceDataRepository());
  }

  // Calls ActivityModule directly with the stored activity instead of using
  // provideActivityProvider; both resolve through the same module method.
  private Activity activity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activityModule, appCompatActivity);
  }

  // Seven inputs. backgroundGpsPermissionDenied() and gpsPermissionDenied() each build their own
  // activity-bound GpsPermissionDataRepository, so one call creates three
  // HasBackgroundGpsPermission objects: one passed directly and one inside each repository.
  private GetAlertStatus getAlertStatus() {
    return new GetAlertStatus(Preconditions.checkNotNullFromComponent(appComponent.getAlerts()), hasGpsPermission(), hasBackgroundGpsPermission(), hasPushPermission(), Preconditions.checkNotNullFromComponent(appComponent.alertRepository()), backgroundGpsPermissionDenied(), gpsPermissionDenied());
  }

  private JamAverageSpeedFormatter jamAverageSpeedFormatter() {
    return new JamAverageSpeedFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private SimplePrecipitationFormatter simplePrecipitationFormatter() {
    return new SimplePrecipitationFormatter(precipitationAmountFormatter());
  }

  // New repository on each call around the memoized AdIdService; applyConsentSettings() is its
  // caller.
  private AdDataRepository adDataRepository() {
    return new AdDataRepository(adIdServiceProvider.get());
  }

  private GetAnnouncements getAnnouncements() {
    return new GetAnnouncements(Preconditions.checkNotNullFromComponent(appComponent.announcementRepository()));
  }

  private JamDelayFormatter jamDelayFormatter() {
    return new JamDelayFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private SunIntensityFormatter sunIntensityFormatter() {
    return new SunIntensityFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  // Builds upsertAlert() and updateHasAlertError(), each with its own GPS and background
  // permission checks.
  private AddDefaultAlert addDefaultAlert() {
    return new AddDefaultAlert(upsertAlert(), updateHasAlertError());
  }

  // Reads the shared ToggleConfigImpl, so the radar list follows the same configuration object as
  // every other consumer in this component.
  private GetAvailableRadars getAvailableRadars() {
    return new GetAvailableRadars(toggleConfigImplProvider.get());
  }

  private JamDisplayMapper jamDisplayMapper() {
    return new JamDisplayMapper(new RoadLocationDisplayMapper(), new JamDirectionFormatter(), jamStatisticsFormatter());
  }

  private TemperatureFormatter temperatureFormatter() {
    return new TemperatureFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()), new NumberFormatter());
  }

  private AddToSearchHistory addToSearchHistory() {
    return new AddToSearchHistory(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()), getSearchHistory());
  }

  private GetBreadcrumbForPage getBreadcrumbForPage() {
    return new GetBreadcrumbForPage(breadcrumbMapper());
  }

  private JamHeaderDisplayMapper jamHeaderDisplayMapper() {
    return new JamHeaderDisplayMapper(trafficCountFormatter(), new TrendTypeDisplayMapper(), trafficLengthFormatter());
  }

  private TimeDisplayRefresher timeDisplayRefresher() {
    return new TimeDisplayRefresher(new TimeDisplayMapper());
  }

  // Same seven collaborators, in the same order, as advertisementViewModel(). The Weerzine, winter
  // sports and overview view models each receive a fresh provider, all sharing one
  // GetTrackingInfo.
  private AdvertisementProvider advertisementProvider() {
    return new AdvertisementProvider(hasPlusSubscription(), getScreenType(), new GetAdDefinition(), new AdvertisementDisplayMapper(), getConsentSettings(), getBreadcrumbForPage(), getTrackingInfoProvider.get());
  }

  // Every call goes through consentDataRepository() and so builds a new OneTrustService.
  private GetConsentSettings getConsentSettings() {
    return new GetConsentSettings(consentDataRepository());
  }

  private JamStatisticsFormatter jamStatisticsFormatter() {
    return new JamStatisticsFormatter(new DistanceFormatter(), jamDelayFormatter(), jamAverageSpeedFormatter());
  }

  private TopJamDisplayMapper topJamDisplayMapper() {
    return new TopJamDisplayMapper(jamDisplayMapper());
  }

  // Entry point: returns a new stateless ComponentFactory each time. Callers then pass the parent
  // component and the activity to create().
  public static ActivityComponent.Factory factory() {
    return new ComponentFactory();
  }

  private AirPressureFormatter airPressureFormatter() {
    return new AirPressureFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()), new NumberFormatter());
  }

  private GetCurrentDarkMode getCurrentDarkMode() {
    return new GetCurrentDarkMode(Preconditions.checkNotNullFromComponent(appComponent.darkModeRepository()));
  }

  // The LanguageModule provider turns the parent's preferences service into a LanguageService;
  // mainViewModel() and settingsViewModel() each get their own.
  private LanguageService languageService() {
    return LanguageModule_ProvidesLanguageServiceFactory.providesLanguageService(Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
  }

  private TopTrainDisplayMapper topTrainDisplayMapper() {
    return new TopTrainDisplayMapper(new TrainDisplayMapper());
  }

  private AlertDisplayMapper alertDisplayMapper() {
    return new AlertDisplayMapper(new AlertTypeIconMapper(), new AlertTypeNameFormatter(), new AlertLocationNameFormatter());
  }

  private GetCurrentWeather getCurrentWeather() {
    return new GetCurrentWeather(Preconditions.checkNotNullFromComponent(appComponent.currentWeatherRepository()));
  }

  // Fully qualified because the alert editor's LocationDisplayMapper is imported under the simple
  // name; this one belongs to the weather warning mapper package.
  private nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.LocationDisplayMapper weatherWarningLocationDisplayMapper() {
    return new nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.LocationDisplayMapper(locationIconDisplayMapper(), weatherWarningAlertDisplayMapper());
  }

  // Builds a new TrackEvent, IsTablet, ScreenDataRepository, ShouldSendThrottledEvent and
  // SalesforceDataRepository on each call, but the analytics repository and tracking info come
  // from memoized providers. Calling analyticsViewModel() twice therefore yields two TrackEvent
  // objects that hold the same AnalyticsDataRepository and the same GetTrackingInfo.
  private TrackEvent trackEvent() {
    return new TrackEvent(analyticsDataRepositoryProvider.get(), isTablet(), getTrackingInfoProvider.get(), shouldSendThrottledEvent());
  }

  // Fully qualified to keep it apart from the alert overview's AlertDisplayMapper, which is
  // imported by simple name.
  private nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.AlertDisplayMapper weatherWarningAlertDisplayMapper() {
    return new nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.AlertDisplayMapper(weatherWarningIconDisplayMapper(), new AlertTitleDisplayMapper(), alertTimeFormatter());
  }

  private GetFavoriteLocations getFavoriteLocations() {
    return new GetFavoriteLocations(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  // Builds its own weatherWarningIconDisplayMapper(), and the sibling alert display mapper builds
  // another, so one location display mapper holds two icon mappers.
  private LocationIconDisplayMapper locationIconDisplayMapper() {
    return new LocationIconDisplayMapper(weatherWarningIconDisplayMapper());
  }

  private TrafficCountFormatter trafficCountFormatter() {
    return new TrafficCountFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  // Combines alertTimesMapper(), which carries rangeMapper(), with a fresh AlertLocationMapper;
  // only alertEditorViewModel() uses it.
  private AlertMutator alertMutator() {
    return new AlertMutator(alertTimesMapper(), new AlertLocationMapper());
  }

  private GetForecast getForecast() {
    return new GetForecast(Preconditions.checkNotNullFromComponent(appComponent.forecastRepository()));
  }

  // Same three collaborators as upsertAlert(): the alert repository, a ValidateNewAlertItem over
  // getAlerts(), and an EnsureBackgroundLocation.
  private MigrateAlertFromBE migrateAlertFromBE() {
    return new MigrateAlertFromBE(Preconditions.checkNotNullFromComponent(appComponent.alertRepository()), validateNewAlertItem(), ensureBackgroundLocation());
  }

  private TrafficDetailDisplayMapper trafficDetailDisplayMapper() {
    return new TrafficDetailDisplayMapper(jamHeaderDisplayMapper(), jamDisplayMapper(), trainDetailHeaderFormatter(), new TrainDisplayMapper());
  }

  private AlertOverviewDisplayMapper alertOverviewDisplayMapper() {
    return new AlertOverviewDisplayMapper(alertDisplayMapper());
  }

  private GetForecastGraph getForecastGraph() {
    return new GetForecastGraph(Preconditions.checkNotNullFromComponent(appComponent.graphRepository()));
  }

  private MigrateLocations migrateLocations() {
    return new MigrateLocations(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  private TrafficLengthFormatter trafficLengthFormatter() {
    return new TrafficLengthFormatter(new DistanceFormatter(), Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private AlertTimeFormatter alertTimeFormatter() {
    return new AlertTimeFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private GetForecastGraphOnSpecificDates getForecastGraphOnSpecificDates() {
    return new GetForecastGraphOnSpecificDates(Preconditions.checkNotNullFromComponent(appComponent.graphRepository()));
  }

  private MinMaxTemperatureFormatter minMaxTemperatureFormatter() {
    return new MinMaxTemperatureFormatter(temperatureFormatter());
  }

  // Shares no instances with trafficDetailDisplayMapper(); both build their own
  // jamHeaderDisplayMapper() and jam mappers.
  private TrafficViewDisplayMapper trafficViewDisplayMapper() {
    return new TrafficViewDisplayMapper(jamHeaderDisplayMapper(), topJamDisplayMapper(), trainHeaderFormatter(), topTrainDisplayMapper());
  }

  private AlertTimesMapper alertTimesMapper() {
    return new AlertTimesMapper(new AlertTimePresentationMapper(), rangeMapper());
  }

  // Pairs the lat/lon lookup over the location repository with the parent's GPS repository.
  private GetGpsLocation getGpsLocation() {
    return new GetGpsLocation(getLocationByLatLon(), Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()));
  }

  private MonthFormatter monthFormatter() {
    return new MonthFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private TrainDetailHeaderFormatter trainDetailHeaderFormatter() {
    return new TrainDetailHeaderFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  private AnnouncementBarDisplayMapper announcementBarDisplayMapper() {
    return new AnnouncementBarDisplayMapper(new InfoAnnouncementBarDisplayMapper(), warningAnnouncementBarDisplayMapper());
  }

  private GetLastSelectedRainTimeSpan getLastSelectedRainTimeSpan() {
    return new GetLastSelectedRainTimeSpan(radarDefinitionDataRepository());
  }

  private OffsetDateTimeMapper offsetDateTimeMapper() {
    return new OffsetDateTimeMapper(new ZoneOffsetMapper());
  }

  private TrainHeaderFormatter trainHeaderFormatter() {
    return new TrainHeaderFormatter(Preconditions.checkNotNullFromComponent(appComponent.resource()));
  }

  // Entry to the private network chain: ApiFactory over retrofitFactory(), over okHttpFactory(),
  // over appVersionInterceptor(), all new per call. radarApi(), videoApi(), weerzineApi() and
  // accountApi() each start one such chain.
  private ApiFactory apiFactory() {
    return new ApiFactory(retrofitFactory());
  }

  // Three-part lookup: location by lat/lon, a single GPS fix and a fallback. The first and last
  // read the parent's location repository, the middle one its GPS repository.
  private GetLocation getLocation() {
    return new GetLocation(getLocationByLatLon(), getSingleLatLong(), getLocationFallback());
  }

  // Reads the context straight from the parent rather than through contextProvider, with a fresh
  // interceptor.
  private OkHttpFactory okHttpFactory() {
    return new OkHttpFactory(Preconditions.checkNotNullFromComponent(appComponent.context()), appVersionInterceptor());
  }

  private UpdateHasAlertError updateHasAlertError() {
    return new UpdateHasAlertError(hasGpsPermission(), hasBackgroundGpsPermission(), hasPushPermission(), Preconditions.checkNotNullFromComponent(appComponent.alertRepository()));
  }

  // Reads GetAppVersion straight from the parent; getAppVersionProvider does the same for the
  // provider-side chain.
  private AppVersionInterceptor appVersionInterceptor() {
    return new AppVersionInterceptor(Preconditions.checkNotNullFromComponent(appComponent.getAppVersion()));
  }

  private GetLocationByLatLon getLocationByLatLon() {
    return new GetLocationByLatLon(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  private OnboardingDoneDataRepository onboardingDoneDataRepository() {
    return new OnboardingDoneDataRepository(Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
  }

  private UpsertAlert upsertAlert() {
    return new UpsertAlert(Preconditions.checkNotNullFromComponent(appComponent.alertRepository()), validateNewAlertItem(), ensureBackgroundLocation());
  }

  // Links background location consent to subscription state through hasPlusSubscription(), which
  // wraps the shared repository.
  private ApplyBackgroundLocationConsent applyBackgroundLocationConsent() {
    return new ApplyBackgroundLocationConsent(Preconditions.checkNotNullFromComponent(appComponent.backgroundLocationRepository()), hasPlusSubscription());
  }

  private GetLocationFallback getLocationFallback() {
    return new GetLocationFallback(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  private OneTrustService oneTrustService() {
    return new OneTrustService(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  // New repository on each call around the memoized service that analytics also holds.
  // mainFragmentViewModel(), lorroviaViewModel() and applyConsentSettings() each get one.
  private LorroviaDataRepository lorroviaDataRepository() {
    return new LorroviaDataRepository(lorroviaServiceProvider.get());
  }

  private ApplyConsentSettings applyConsentSettings() {
    // Mixes shared and fresh collaborators. AnalyticsDataRepository and ToggleConfigImpl are
    // component-wide. Ad, Salesforce and Lorrovia repositories are new here but wrap the shared
    // AdIdService, SalesforceService and LorroviaService.
    return new ApplyConsentSettings(hasConsentFor(), getConsentSettings(), analyticsDataRepositoryProvider.get(), adDataRepository(), salesforceDataRepository(), applyBackgroundLocationConsent(), lorroviaDataRepository(), toggleConfigImplProvider.get());
  }

  private GetLocationsBySearch getLocationsBySearch() {
    return new GetLocationsBySearch(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  private PrecipitationAmountFormatter precipitationAmountFormatter() {
    return new PrecipitationAmountFormatter(new NumberFormatter());
  }

  private ValidateNewAlertItem validateNewAlertItem() {
    return new ValidateNewAlertItem(Preconditions.checkNotNullFromComponent(appComponent.getAlerts()));
  }

  // A single call creates three ConsentDataRepository objects, each with its own OneTrustService.
  // One is passed here directly, one sits under hasConsentFor() inside applyConsentSettings(), and
  // one under that method's own getConsentSettings(). The onboarding, settings and splash view
  // models each trigger this.
  private AskForConsent askForConsent() {
    return new AskForConsent(consentDataRepository(), applyConsentSettings());
  }

  private GetNotificationUserId getNotificationUserId() {
    return new GetNotificationUserId(Preconditions.checkNotNullFromComponent(appComponent.notificationRepository()));
  }

  private PrecipitationFormatter precipitationFormatter() {
    return new PrecipitationFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()), precipitationAmountFormatter());
  }

  private VideoApi videoApi() {
    return VideoModule_ProvideVideoApiFactory.provideVideoApi(videoModule, apiFactory());
  }

  private BackgroundGpsPermissionDenied backgroundGpsPermissionDenied() {
    return new BackgroundGpsPermissionDenied(gpsPermissionDataRepository());
  }

  private GetOnboardingDone getOnboardingDone() {
    return new GetOnboardingDone(onboardingDoneDataRepository());
  }

  // Each call builds new DatabaseMigration, SharedPreferenceResolver and TimeSpanPreferenceMapper
  // objects before the module method creates the preferences. The radar, splash, today and
  // view-mode view models each trigger one call.
  private PresentationPreferences presentationPreferences() {
    return PreferenceServiceModule_ProvidesPresentationPreferencesFactory.providesPresentationPreferences(Preconditions.checkNotNullFromComponent(appComponent.context()), databaseMigration(), sharedPreferenceResolver(), new TimeSpanPreferenceMapper(), Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  private VideoDataRepository videoDataRepository() {
    return new VideoDataRepository(videoApi(), new ResponseMapper(), videoMapper());
  }

  private BeaufortFormatter beaufortFormatter() {
    return new BeaufortFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private GetPromotionOffers getPromotionOffers() {
    return new GetPromotionOffers(promotionOffersDataRepository());
  }

  private PrivacyButtonsMapper privacyButtonsMapper() {
    return new PrivacyButtonsMapper(detailButtonMapper());
  }

  private VideoDisplayMapper videoDisplayMapper() {
    return new VideoDisplayMapper(new TimeFormatter());
  }

  private BitmapService bitmapService() {
    return new BitmapService(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  // RadarDataRepository combines a RadarImageMapper with a context-backed BitmapService.
  private GetRadarData getRadarData() {
    return new GetRadarData(radarDataRepository());
  }

  private PromotionOffersDataRepository promotionOffersDataRepository() {
    return new PromotionOffersDataRepository(accountApi(), new ResponseMapper(), new PromotionOffersMapper());
  }

  private VideoMapper videoMapper() {
    return new VideoMapper(new LocalDateTimeMapper());
  }

  // Separate from breadcrumbMapperProvider: this BreadcrumbMapper is built directly for
  // GetBreadcrumbForPage, so the analytics and advertisement paths hold different instances.
  private BreadcrumbMapper breadcrumbMapper() {
    return new BreadcrumbMapper(new AlertTypeBreadcrumbMapper());
  }

  private GetRadarDefinition getRadarDefinition() {
    return new GetRadarDefinition(radarDefinitionDataRepository());
  }

  // Purchases go through the same memoized repository that HasPlusSubscription wraps, so
  // onboarding and settings hand both use cases one repository instance.
  private PurchasePlusSubscription purchasePlusSubscription() {
    return new PurchasePlusSubscription(plusSubscriptionDataRepositoryProvider.get());
  }

  private VisibilityFormatter visibilityFormatter() {
    return new VisibilityFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()), new NumberFormatter());
  }

  private CloseGps closeGps() {
    return new CloseGps(Preconditions.checkNotNullFromComponent(appComponent.gpsRepository()));
  }

  // isTablet() builds one ScreenDataRepository and the second argument builds another, both over
  // the single AdIdService.
  private GetScreenType getScreenType() {
    return new GetScreenType(isTablet(), screenDataRepository());
  }

  // RadarModule's provider method over a new network chain; only radarDefinitionDataRepository()
  // calls it.
  private RadarApi radarApi() {
    return RadarModule_CreateRadarApiFactory.createRadarApi(radarModule, apiFactory());
  }

  private WarningAnnouncementBarDisplayMapper warningAnnouncementBarDisplayMapper() {
    return new WarningAnnouncementBarDisplayMapper(new WarningStyleColorDisplayMapper());
  }

  private ComingHoursDisplayMapper comingHoursDisplayMapper() {
    return new ComingHoursDisplayMapper(comingHoursModelMapper());
  }

  private GetSearchHistory getSearchHistory() {
    return new GetSearchHistory(Preconditions.checkNotNullFromComponent(appComponent.locationRepository()));
  }

  private RadarDataRepository radarDataRepository() {
    return new RadarDataRepository(new RadarImageMapper(), bitmapService());
  }

  private WeatherBarDisplayMapper weatherBarDisplayMapper() {
    return new WeatherBarDisplayMapper(new WeatherIconModelMapper(), temperatureFormatter(), precipitationFormatter(), windFormatter());
  }

  private ComingHoursModelMapper comingHoursModelMapper() {
    return new ComingHoursModelMapper(new TimeFormatter(), new WeatherIconModelMapper(), precipitationFormatter(), temperatureFormatter(), windDirectionModelMapper(), windFormatter());
  }

  // GetLocationByLatLon is built twice here, once inside getLocation() and once inside
  // getGpsLocation().
  private GetSelectedLocation getSelectedLocation() {
    return new GetSelectedLocation(selectedLocationRepository(), getLocation(), getGpsLocation());
  }

  // Needs the parent's context and preferences, the radar API chain and a definition mapper.
  // getRadarDefinition() and getLastSelectedRainTimeSpan() each build one.
  private RadarDefinitionDataRepository radarDefinitionDataRepository() {
    return new RadarDefinitionDataRepository(Preconditions.checkNotNullFromComponent(appComponent.context()), radarApi(), new RadarRequestMapper(), Preconditions.checkNotNullFromComponent(appComponent.preferencesService()), radarDefinitionMapper());
  }

  private WeatherReportDateFormatter weatherReportDateFormatter() {
    return new WeatherReportDateFormatter(dayOfWeekFormatter(), monthFormatter());
  }

  @Override
  public AdvertisementViewModel advertisementViewModel() {
    // Constructed with the same arguments that advertisementProvider() passes to
    // AdvertisementProvider. The two share only GetTrackingInfo and the subscription repository
    // behind hasPlusSubscription().
    return new AdvertisementViewModel(hasPlusSubscription(), getScreenType(), new GetAdDefinition(), new AdvertisementDisplayMapper(), getConsentSettings(), getBreadcrumbForPage(), getTrackingInfoProvider.get());
  }

  @Override
  public AdvertisementViewViewModel advertisementViewViewModel() {
    // The tracking use case is fresh, but its analytics repository and tracking info are the
    // component-wide ones.
    return new AdvertisementViewViewModel(trackEvent());
  }

  @Override
  public AlertArgumentMapper alertArgumentMapper() {
    return new AlertArgumentMapper();
  }

  @Override
  public AlertEditorViewModel alertEditorViewModel() {
    // deleteAlert() and upsertAlert() each bring their own EnsureBackgroundLocation, and
    // hasPlusSubscription() wraps the shared subscription repository.
    return new AlertEditorViewModel(editAlertDisplayMapper(), timeDisplayRefresher(), alertMutator(), getAlertItem(), deleteAlert(), upsertAlert(), hasPlusSubscription(), new AlertTypeIconMapper(), new AlertTypeNameFormatter(), new AlertTypeDescriptionMapper());
  }

  @Override
  public AlertListViewModel alertListViewModel() {
    // One call builds five activity-bound GpsPermissionDataRepository objects: two inside
    // getAlertStatus(), one each in the background request, GPS request and open-settings use
    // cases. The shared ToggleConfigImpl goes last.
    return new AlertListViewModel(Preconditions.checkNotNullFromComponent(appComponent.getAlerts()), alertOverviewDisplayMapper(), getAlertStatus(), requestBackgroundLocationPermission(), requestGpsPermission(), requestOpenLocationSetting(), toggleConfigImplProvider.get());
  }

  @Override
  public AlertMenuBadgeViewModel alertMenuBadgeViewModel() {
    return new AlertMenuBadgeViewModel(hasAlertError());
  }

  @Override
  public AlertSelectViewModel alertSelectViewModel() {
    return new AlertSelectViewModel(toggleConfigImplProvider.get());
  }

  @Override
  public AnalyticsViewModel analyticsViewModel() {
    return new AnalyticsViewModel(trackEvent());
  }

  @Override
  public BackendInfoViewModel announcementViewModel() {
    return new BackendInfoViewModel(getAnnouncements(), new BackendInfoDisplayMapper());
  }

  @Override
  public BrPlusDialogViewModel brPlusDialogViewModel() {
    // Receives the memoized repository itself rather than a use case, so it works on the same
    // instance as purchasePlusSubscription().
    return new BrPlusDialogViewModel(plusSubscriptionDataRepositoryProvider.get());
  }

  @Override
  public DarkModeViewModel darkModeViewModel() {
    return new DarkModeViewModel(setDarkMode(), getCurrentDarkMode(), new DarkModeDisplayMapper());
  }

  @Override
  public ForecastGraphViewModel forecastGraphViewModel() {
    // A fresh RefreshInterval per view model. The forecast list, radar, today, traffic and video
    // view models each get their own as well.
    return new ForecastGraphViewModel(new RefreshInterval(), getForecast(), forecastModelMapper());
  }

  @Override
  public ForecastListViewModel forecastListViewModel() {
    return new ForecastListViewModel(new RefreshInterval(), getForecast(), forecastListHeaderMapper());
  }

  @Override
  public ForecastTypeDeepLinkMapper forecastTypeDeepLinkMapper() {
    return new ForecastTypeDeepLinkMapper();
  }

  @Override
  public ForecastViewModel forecastViewModel() {
    return new ForecastViewModel();
  }

  @Override
  public LocationHeaderViewModel locationHeaderViewModel() {
    return new LocationHeaderViewModel(setLocationFavorite(), new LocationBarModelMapper(), trackEvent());
  }

  @Override
  public LocationViewModel locationViewModel() {
    // hasGpsPermission() and getSelectedLocation() each build independent GPS checks and location
    // lookups.
    return new LocationViewModel(setSelectedLocation(), getSelectedLocation(), migrateLocations(), getSingleLatLong(), hasGpsPermission());
  }

  @Override
  public MainFragmentViewModel mainFragmentViewModel() {
    // Uses a new Lorrovia repository over the shared service and a connectivity service over the
    // parent context.
    return new MainFragmentViewModel(lorroviaDataRepository(), connectionAvailabilityService());
  }

  @Override
  public MainNavigationViewModel mainNavigationViewModel() {
    return new MainNavigationViewModel();
  }

  @Override
  public MainViewModel mainViewModel() {
    // InitGps and CloseGps are built over the same parent gpsRepository() method, and
    // LanguageService comes from the parent's preferences service.
    return new MainViewModel(initGps(), closeGps(), languageService());
  }

  @Override
  public OnboardingViewModel onboardingViewModel() {
    // Reads and writes subscription state through use cases over the shared repository, and
    // askForConsent() adds three OneTrustService objects.
    return new OnboardingViewModel(setOnboardingDone(), purchasePlusSubscription(), hasPlusSubscription(), hasGpsPermission(), askForConsent(), toggleConfigImplProvider.get());
  }

  @Override
  public OrientationViewModel orientationViewModel() {
    return new OrientationViewModel(isTablet());
  }

  @Override
  public PermissionViewModel permissionViewModel() {
    // Permission use cases are rebuilt so often that one call creates six HasGpsPermission and six
    // HasBackgroundGpsPermission objects. The HasGpsPermission count is one direct, two from
    // requestGpsPermission(), one from requestBackgroundLocationPermission() and two from
    // addDefaultAlert(); it also creates three EnsureBackgroundLocation and two
    // GpsPermissionDataRepository objects.
    return new PermissionViewModel(hasGpsPermission(), requestGpsPermission(), requestBackgroundLocationPermission(), addDefaultAlert());
  }

  @Override
  public PromotionOffersDetailsViewModel promotionOffersDetailsViewModel() {
    return new PromotionOffersDetailsViewModel(getPromotionOffers(), trackEvent());
  }

  @Override
  public RadarArgumentMapper radarArgumentMapper() {
    return new RadarArgumentMapper();
  }

  @Override
  public RadarPickerDialogViewModel radarPickerDialogViewModel() {
    return new RadarPickerDialogViewModel();
  }

  @Override
  public RadarPickerViewModel radarPickerViewModel() {
    // Available radars come from the shared ToggleConfigImpl through getAvailableRadars().
    return new RadarPickerViewModel(getAvailableRadars(), new RadarPickerItemMapper());
  }

  @Override
  public RadarViewModel radarViewModel() {
    // The largest radar tree. GetBoundsForRadar appears twice, inside isInBounds() and on its own;
    // HasGraph and HasNowFlagGraph are new; presentationPreferences() runs its full build. The
    // parent's resources are passed through after a null check.
    return new RadarViewModel(new RefreshInterval(), getRadarDefinition(), getRadarData(), radarFrameModelMapper(), radarModelMapper(), getForecastGraph(), getForecastGraphOnSpecificDates(), graphDisplayMapper(), scrubberDisplayMapper(), new ZoomButtonDisplayMapper(), new HasGraph(), isInBounds(), new GetBoundsForRadar(), Preconditions.checkNotNullFromComponent(appComponent.resource()), new HasNowFlagGraph(), new RadarLegendButtonMapper(), presentationPreferences());
  }

  @Override
  public ScrubberViewModel scrubberViewModel() {
    return new ScrubberViewModel();
  }

  @Override
  public SearchResultViewModel searchResultViewModel() {
    return new SearchResultViewModel();
  }

  @Override
  public SearchViewModel searchViewModel() {
    // getSearchHistory() is built twice, once directly and once inside addToSearchHistory().
    // getLocation() and getSingleLatLong() add separate GPS lookups.
    return new SearchViewModel(getLocationsBySearch(), searchLocationModelMapper(), setLocationFavorite(), requestGpsPermission(), getFavoriteLocations(), getCurrentWeather(), addToSearchHistory(), getSearchHistory(), getLocation(), requestOneTimeGpsLocation(), getSingleLatLong());
  }

  @Override
  public SelectedRadarViewModel selectedRadarViewModel() {
    // getLastSelectedRainTimeSpan() builds a full radar definition repository, including a network
    // chain, for this view model alone.
    return new SelectedRadarViewModel(new GetAvailableTimeSpans(), new TimeSpanModelMapper(), getLastSelectedRainTimeSpan(), new HasGraph(), isInBounds());
  }

  @Override
  public SettingTypeDeepLinkMapper settingsTypeMapper() {
    return new SettingTypeDeepLinkMapper();
  }

  @Override
  public SettingsViewModel settingsViewModel() {
    // The shared subscription repository reaches this view model directly and through
    // hasPlusSubscription() and purchasePlusSubscription(); all three point at the same instance.
    // askForConsent(), trackEvent() and ToggleConfigImpl add consent, tracking and flags.
    return new SettingsViewModel(plusSubscriptionDataRepositoryProvider.get(), settingButtonsMapper(), privacyButtonsMapper(), feedbackButtonsMapper(), hasPlusSubscription(), hasSentPlusStatus(), purchasePlusSubscription(), askForConsent(), getNotificationUserId(), toggleConfigImplProvider.get(), trackEvent(), getPromotionOffers(), languageService(), new LanguageDisplayMapper());
  }

  @Override
  public SplashViewModel splashViewModel() {
    // askForConsent() and presentationPreferences() each run their full builds here.
    return new SplashViewModel(getOnboardingDone(), askForConsent(), toggleConfigImplProvider.get(), presentationPreferences());
  }

  @Override
  public SubscriptionExtrasOverviewViewModel subscriptionExtrasOverviewViewModel() {
    // Gets the shared repository directly; only the mapper and the tracking use case are new.
    return new SubscriptionExtrasOverviewViewModel(plusSubscriptionDataRepositoryProvider.get(), new SubscriptionExtraModelMapper(), trackEvent());
  }

  @Override
  public SubscriptionExtrasUserInfoViewModel subscriptionUserInfoViewModel() {
    return new SubscriptionExtrasUserInfoViewModel(plusSubscriptionDataRepositoryProvider.get(), new SubscriptionExtraModelMapper());
  }

  @Override
  public TimeSpanArgumentMapper timeSpanArgumentMapper() {
    return new TimeSpanArgumentMapper();
  }

  @Override
  public TodayViewModel todayViewModel() {
    // The broadest view model. Its collaborators are fresh except the memoized ToggleConfigImpl,
    // the tracking info and analytics inside trackEvent(), and the repository inside
    // hasPlusSubscription(). It ends up with three HasGpsPermission objects: one direct, one
    // inside initGps() and one inside migrateAlertFromBE().
    return new TodayViewModel(new RefreshInterval(), getCurrentWeather(), getAnnouncements(), getForecast(), getWeatherReport(), getTraffic(), hasGpsPermission(), initGps(), forecastHeaderDisplayMapper(), weatherBarDisplayMapper(), comingHoursDisplayMapper(), announcementBarDisplayMapper(), weatherReportDisplayMapper(), new CurrentWeatherFromForecastMapper(), currentWeatherDisplayMapper(), trafficViewDisplayMapper(), trackEvent(), hasPlusSubscription(), hasSentPlusStatus(), shouldPopupMigrationToNL(), displayedPopupMigrationToNL(), migrateAlertFromBE(), toggleConfigImplProvider.get(), presentationPreferences(), getWinterSports(), getPromotionOffers());
  }

  @Override
  public TrafficViewModel trafficViewModel() {
    return new TrafficViewModel(new RefreshInterval(), getTraffic(), trafficDetailDisplayMapper());
  }

  @Override
  public LorroviaViewModel lorroviaViewModel() {
    // Gets a new LorroviaDataRepository around the memoized service.
    return new LorroviaViewModel(lorroviaDataRepository());
  }

  @Override
  public VideoPlayerConfigMapper videoPlayerConfigMapper() {
    return new VideoPlayerConfigMapper();
  }

  @Override
  public VideoPlayerViewModel videoPlayerViewModel() {
    // Both arguments are fresh use cases, one over the shared subscription repository and one over
    // a new OneTrustService.
    return new VideoPlayerViewModel(hasPlusSubscription(), getConsentSettings());
  }

  @Override
  public VideoViewModel videoViewModel() {
    return new VideoViewModel(new RefreshInterval(), getVideos(), videoDisplayMapper());
  }

  @Override
  public ViewModeViewModel viewModeViewModel() {
    return new ViewModeViewModel(new HasGraph(), presentationPreferences());
  }

  @Override
  public WeatherReportDetailViewModel weatherReportDetailViewModel() {
    // getVideos() builds a video API chain, and getSelectedLocation() adds two location lookups.
    return new WeatherReportDetailViewModel(getSelectedLocation(), getWeatherReport(), getVideos(), videoDisplayMapper(), weatherReportDetailDisplayMapper(), new WeatherReportDetailsDeepLinkMapper());
  }

  @Override
  public WeatherWarningViewModel weatherWarningViewModel() {
    return new WeatherWarningViewModel(getLocation(), getAnnouncements(), weatherWarningDisplayMapper(), new WeatherWarningDetailDisplayMapper());
  }

  @Override
  public WeerzineArticleDetailViewModel weerzineArticleDetailsViewModel() {
    // Each Weerzine view model builds its own repository, with two network chains, and its own
    // AdvertisementProvider.
    return new WeerzineArticleDetailViewModel(weerzineDataRepository(), advertisementProvider(), new TimeFormatter(), new WeerzineArticleDetailAdapterProvider());
  }

  @Override
  public WeerzineArticleListViewModel weerzineArticleListViewModel() {
    return new WeerzineArticleListViewModel(weerzineDataRepository(), new WeerzineArticleListProvider(), advertisementProvider());
  }

  @Override
  public WeerzineForestryViewModel weerzineForestryViewModel() {
    return new WeerzineForestryViewModel(hasPlusSubscription());
  }

  @Override
  public WeerzineMenuViewModel weerzineMenuViewModel() {
    return new WeerzineMenuViewModel();
  }

  @Override
  public WeerzinePhotoDetailsViewModel weerzinePhotoDetailsViewModel() {
    return new WeerzinePhotoDetailsViewModel(weerzineDataRepository(), advertisementProvider(), new WeerzinePhotoDetailsListProvider(), weerzinePhotoDetailsMapper());
  }

  @Override
  public WeerzineOverviewViewModel weerzineViewModel() {
    // One call builds three ApiFactory chains, two in weerzineDataRepository() and one in
    // videoDataRepository(), plus an AdvertisementProvider with the shared tracking info.
    return new WeerzineOverviewViewModel(getSelectedLocation(), getCurrentWeather(), weatherBarDisplayMapper(), new WeerzineOverviewListAdapterProvider(), weerzineDataRepository(), videoDataRepository(), videoDisplayMapper(), advertisementProvider());
  }

  @Override
  public WidgetEditorViewModel widgetEditorViewModel() {
    // Reads and writes the widget location through two separate SelectedWidgetLocationRepository
    // objects, both over the parent's preferences service.
    return new WidgetEditorViewModel(setSelectedWidgetLocation(), getSelectedWidgetLocation());
  }

  @Override
  public WidgetPermissionsViewModel widgetPermissionsViewModel() {
    // requestGpsPermission() and requestBackgroundLocationPermission() each build their own
    // activity-bound permission repository.
    return new WidgetPermissionsViewModel(requestGpsPermission(), hasBackgroundGpsPermission(), requestBackgroundLocationPermission());
  }

  @Override
  public WinterSportsViewModel winterSportsViewModel() {
    // getWinterSports() and getWinterSportsWebCam() both read
    // appComponent.winterSportsRepository().
    return new WinterSportsViewModel(getWeatherReport(), getWinterSports(), getWinterSportsWebCam(), weatherReportDisplayMapper(), advertisementProvider(), new TimeFormatter());
  }

  @Override
  public ZoomViewModel zoomViewModel() {
    return new ZoomViewModel(getLocationByLatLon());
  }

  // Private so that creation goes through ComponentFactory, which null-checks the parent and the
  // activity first.
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      RadarModule radarModuleParam, VideoModule videoModuleParam,
      SelectedLocationModule selectedLocationModuleParam, XlModule xlModuleParam,
      SelectedWidgetLocationModule selectedWidgetLocationModuleParam,
      ToggleConfigModule toggleConfigModuleParam, WeerzineModule weerzineModuleParam,
      AppComponent appComponentParam, AppCompatActivity appCompatActivityParam) {
    // Fields are stored before initialize runs. initialize only reads its parameters, but the
    // private methods used later rely on these fields. XlModule and ToggleConfigModule are not
    // stored, since only providers built in initialize need them.
    this.appComponent = appComponentParam;
    this.radarModule = radarModuleParam;
    this.activityModule = activityModuleParam;
    this.appCompatActivity = appCompatActivityParam;
    this.selectedLocationModule = selectedLocationModuleParam;
    this.videoModule = videoModuleParam;
    this.weerzineModule = weerzineModuleParam;
    this.selectedWidgetLocationModule = selectedWidgetLocationModuleParam;
    initialize(activityModuleParam, radarModuleParam, videoModuleParam, selectedLocationModuleParam, xlModuleParam, selectedWidgetLocationModuleParam, toggleConfigModuleParam, weerzineModuleParam, appComponentParam, appCompatActivityParam);
  }

  // Delegate classes like this one turn a parent component method into a Provider. get() calls
  // appComponent every time and caches nothing, so any sharing comes from the parent or from a
  // DoubleCheck above it.
  private static final class WidgetRepositoryProvider implements Provider<WidgetRepository> {
    private final AppComponent appComponent;

    WidgetRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.widgetRepository());
    }
  }

  // Backs gsonProvider, which the plus offers mapper and ToggleConfigImpl read.
  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  // Backs preferenceServiceProvider for billing and the subscription repository.
  private static final class PreferenceServiceProvider implements Provider<PreferenceService> {
    private final AppComponent appComponent;

    PreferenceServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.preferencesService());
    }
  }

  // Feeds AppVersionInterceptor in the provider-side network chain.
  private static final class GetAppVersionProvider implements Provider<GetAppVersion> {
    private final AppComponent appComponent;

    GetAppVersionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetAppVersion get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppVersion());
    }
  }

  // Gives the analytics repository the parent's notification service.
  private static final class NotificationServiceProvider implements Provider<NotificationService> {
    private final AppComponent appComponent;

    NotificationServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.notificationService());
    }
  }

  // Backs contextProvider, which the tracking, consent, ad id, OkHttp and billing client factories
  // created in initialize all capture.
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.context());
    }
  }

  // Only AdobeTrackingService reads the application through this delegate.
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  // Implements the component's Factory interface and holds no state, so one instance can create
  // any number of components.
  private static final class ComponentFactory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create(AppComponent appComponent,
        AppCompatActivity appCompatActivity) {
      // Fails fast with NullPointerException before any module or provider exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(appCompatActivity);
      // Each component gets its own fresh module instances, so module state is never shared
      // between components created here.
      return new DaggerActivityComponent(new ActivityModule(), new RadarModule(), new VideoModule(), new SelectedLocationModule(), new XlModule(), new SelectedWidgetLocationModule(), new ToggleConfigModule(), new WeerzineModule(), appComponent, appCompatActivity);
    }
  }
}
