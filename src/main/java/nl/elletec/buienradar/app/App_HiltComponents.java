/*
 * Declares the app's Hilt component tree as Dagger components, which Dagger's annotation processor
 * reads to build the injection graph. SingletonC is the root. Modules with a subcomponents
 * attribute attach the children: SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC
 * to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to
 * ViewWithFragmentC. A child sees every binding of its ancestors but none of its siblings', and a
 * scope annotation caches instances for the life of one component instance. The injector
 * interfaces give each component inject methods for the listed Android classes, and the
 * entry-point interfaces let Hilt's managers fetch child builders and ViewModel factories.
 */
package nl.elletec.buienradar.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

import nl.elletec.buienradar.data.components.account.AccountModule;
import nl.elletec.buienradar.data.components.ads.AdModule;
import nl.elletec.buienradar.data.components.alerts.UserAlertModule;
import nl.elletec.buienradar.data.components.analytics.AnalyticsModule;
import nl.elletec.buienradar.data.components.analytics.SnowPlowModule;
import nl.elletec.buienradar.data.components.darkmode.DarkModeModule;
import nl.elletec.buienradar.data.components.data.DataModule;
import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryModule;
import nl.elletec.buienradar.data.components.device.ScreenModule;
import nl.elletec.buienradar.data.components.forecast.ForecastModule;
import nl.elletec.buienradar.data.components.hassentplusevent.HasSentPlusStatusModule;
import nl.elletec.buienradar.data.components.language.LanguageModule;
import nl.elletec.buienradar.data.components.li.BackgroundLocationModule;
import nl.elletec.buienradar.data.components.location.LocationModule;
import nl.elletec.buienradar.data.components.location.gps.GpsModule;
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule;
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationModule;
import nl.elletec.buienradar.data.components.notifications.NotificationModule;
import nl.elletec.buienradar.data.components.notifications.OneTimeNotificationScheduleWorker_HiltModule;
import nl.elletec.buienradar.data.components.onboardingdone.OnboardingDoneModule;
import nl.elletec.buienradar.data.components.preferences.PreferenceServiceModule;
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigModule;
import nl.elletec.buienradar.data.components.terms.TermsModule;
import nl.elletec.buienradar.data.components.lorrovia.LorroviaModule;
import nl.elletec.buienradar.data.components.video.VideoModule;
import nl.elletec.buienradar.data.components.weerzine.WeerzineModule;
import nl.elletec.buienradar.data.components.xl.XlModule;
import nl.elletec.buienradar.data.net.NetModule;
import nl.elletec.buienradar.data.permission.PermissionModule;
import nl.elletec.buienradar.data.privacy.PrivacyModule;
import nl.elletec.buienradar.di.app.AppModule;
import nl.elletec.buienradar.main.MainActivity_GeneratedInjector;
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel_HiltModules;
import nl.elletec.buienradar.shared.ui.location.LocationViewModel_HiltModules;
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel_HiltModules;
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewViewModel_HiltModules;
import nl.elletec.buienradar.ui.alerts.edit.AlertEditFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.alerts.edit.AlertEditorViewModel_HiltModules;
import nl.elletec.buienradar.ui.alerts.overview.AlertFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.alerts.overview.AlertListViewModel_HiltModules;
import nl.elletec.buienradar.ui.alerts.select.AlertSelectFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.alerts.select.AlertSelectViewModel_HiltModules;
import nl.elletec.buienradar.ui.announcement.backendinfo.BackendInfoFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.announcement.backendinfo.BackendInfoViewModel_HiltModules;
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningDetailFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningTodayFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningTomorrowFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningViewModel_HiltModules;
import nl.elletec.buienradar.ui.beachweather.BeachWeatherFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.beachweather.BeachWeatherViewModel_HiltModules;
import nl.elletec.buienradar.ui.darkmode.DarkModeViewModel_HiltModules;
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallDialogFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallDialogViewModel_HiltModules;
import nl.elletec.buienradar.ui.dialogs.promotions.BRPromotionsDialogFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.dialogs.subextension.BRSubscriptionExtensionDialogFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.forecast.graph.ForecastGraphFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.forecast.graph.ForecastGraphViewModel_HiltModules;
import nl.elletec.buienradar.ui.forecast.list.ForecastListFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.forecast.list.ForecastListViewModel_HiltModules;
import nl.elletec.buienradar.ui.forecast.view.ForecastFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.forecast.view.ForecastViewModel_HiltModules;
import nl.elletec.buienradar.ui.location.permissiondialog.LocationPermissionDialogFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.location.permissiondialog.LocationPermissionDialogViewModel_HiltModules;
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel_HiltModules;
import nl.elletec.buienradar.ui.main.MainFragmentViewModel_HiltModules;
import nl.elletec.buienradar.ui.main.MainFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel_HiltModules;
import nl.elletec.buienradar.ui.main.MainNavigationViewModel_HiltModules;
import nl.elletec.buienradar.ui.main.MainViewModel_HiltModules;
import nl.elletec.buienradar.ui.main.OrientationViewModel_HiltModules;
import nl.elletec.buienradar.ui.main.dialog.MainFragmentNoInternetDialog_GeneratedInjector;
import nl.elletec.buienradar.ui.onboarding.OnboardingFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel_HiltModules;
import nl.elletec.buienradar.ui.onboarding.permission.PermissionViewModel_HiltModules;
import nl.elletec.buienradar.ui.payorok.main.PayOrOkFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.payorok.main.PayOrOkViewModel_HiltModules;
import nl.elletec.buienradar.ui.payorok.subscription.PayOrOkSubscriptionFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.payorok.subscription.PayOrOkSubscriptionViewModel_HiltModules;
import nl.elletec.buienradar.ui.search.SearchFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.search.SearchResultViewModel_HiltModules;
import nl.elletec.buienradar.ui.search.SearchViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.SettingsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.SettingsViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.account.details.view.AccountDetailsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.account.details.viewmodel.AccountDetailsViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.account.login.LoggedInFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.account.photos.add.view.AccountPhotoAddFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.account.photos.details.view.AccountPhotoDetailsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.account.photos.details.viewmodel.AccountPhotoDetailsViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.account.photos.edit.view.AccountPhotoEditFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel.AccountPhotoEditViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.account.photos.list.view.AccountPhotosFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel.AccountPhotosViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.detail.SettingsDetailFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.promotions.details.PromotionOffersVoucherDetailsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.promotions.details.PromotionOffersVoucherDetailsViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListViewModel_HiltModules;
import nl.elletec.buienradar.ui.settings.subscription.SettingsSubscriptionDetailsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.settings.subscription.SettingsSubscriptionDetailsViewModel_HiltModules;
import nl.elletec.buienradar.ui.splash.dialog.SplashAppUpdateDialog_GeneratedInjector;
import nl.elletec.buienradar.ui.splash.view.SplashFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.splash.viewmodel.SplashViewModel_HiltModules;
import nl.elletec.buienradar.ui.today.radar.picker.RadarPickerDialogFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.today.radar.picker.RadarPickerViewModel_HiltModules;
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel_HiltModules;
import nl.elletec.buienradar.ui.today.view.NewTodayFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel_HiltModules;
import nl.elletec.buienradar.ui.traffic.TrafficFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.traffic.TrafficViewModel_HiltModules;
import nl.elletec.buienradar.ui.lorrovia.LorroviaFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.video.view.VideoListFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.video.view.VideoPlayerFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.video.viewmodel.VideoListViewModel_HiltModules;
import nl.elletec.buienradar.ui.video.viewmodel.VideoPlayerViewModel_HiltModules;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportDetailFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportDetailViewModel_HiltModules;
import nl.elletec.buienradar.ui.webview.WebViewFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.articledetails.view.WeerzineArticleDetailFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel_HiltModules;
import nl.elletec.buienradar.ui.weerzine.articlelist.view.WeerzineArticleListFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.WeerzineArticleListViewModel_HiltModules;
import nl.elletec.buienradar.ui.weerzine.forestry.view.WeerzineForestryFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.WeerzineForestryViewModel_HiltModules;
import nl.elletec.buienradar.ui.weerzine.menu.view.WeerzineMenuFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.menu.viewmodel.WeerzineMenuViewModel_HiltModules;
import nl.elletec.buienradar.ui.weerzine.overview.view.WeerzineOverviewFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel_HiltModules;
import nl.elletec.buienradar.ui.weerzine.photodetails.view.WeerzinePhotoDetailsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.WeerzinePhotoDetailsViewModel_HiltModules;
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider_GeneratedInjector;
import nl.elletec.buienradar.ui.widget.di.WidgetModule;
import nl.elletec.buienradar.ui.widget.edit.WidgetEditFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.widget.edit.WidgetEditorViewModel_HiltModules;
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider_GeneratedInjector;
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker_HiltModule;
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider_GeneratedInjector;
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker_HiltModule;
import nl.elletec.buienradar.ui.widget.permissions.WidgetPermissionActivity_GeneratedInjector;
import nl.elletec.buienradar.ui.widget.permissions.WidgetPermissionsViewModel_HiltModules;
import nl.elletec.buienradar.ui.wintersports.view.WinterSportsFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.wintersports.viewmodel.WinterSportsViewModel_HiltModules;
import nl.elletec.buienradar.ui.zoom.ZoomFragment_GeneratedInjector;
import nl.elletec.buienradar.ui.zoom.ZoomViewModel_HiltModules;
import nl.elletec.buienradar.version.VersionModule;
import nl.elletec.buienradar.widget.InjectWidgetPermissionActivity_GeneratedInjector;
import nl.elletec.radargraph.data.device.ScreenRepoModule;
import nl.elletec.radargraph.data.graph.GraphModule;
import nl.elletec.radargraph.data.gson.GsonModule;
import nl.elletec.radargraph.data.radar.RadarModule;
import nl.elletec.radargraph.ui.example.RadarGraphFragmentExample_GeneratedInjector;
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel_HiltModules;
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel_HiltModules;
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel_HiltModules;
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel_HiltModules;
import nl.elletec.videoplayer.rtlxl.BaseRtlXlVideoPlayerFragment_GeneratedInjector;
import nl.elletec.videoplayer.rtlxl.ViewRtlXlVideoPlayerFragment_GeneratedInjector;
import nl.elletec.videoplayer.ui.teaserplayer.TeaserPlayerViewModel_HiltModules;

/**
 * Holds only nested component and module types and has no fields or methods of its own. Its
 * purpose is to give those types one shared outer name, which the module lists and bindings below
 * use, as in App_HiltComponents.FragmentHiltModule. Nothing here constructs it. Each nested
 * component is abstract, and Dagger supplies the concrete implementation for it.
 */
public final class App_HiltComponents {
  /**
   * The component for one fragment instance, so a FragmentScoped binding is created once per
   * fragment and shared by everything injected into that fragment. Each *_GeneratedInjector
   * interface adds an inject method for one fragment or dialog class. A fragment class absent from
   * this list has no inject method here and cannot be member-injected by this component. Besides
   * its own module, FragmentC resolves bindings from ActivityC, ActivityRetainedC and SingletonC.
   * FragmentEntryPoint supplies the fragment's default ViewModel factory, and the ViewWithFragment
   * builder entry point hands out the builder bound in FragmentHiltModule.
   */
  @Subcomponent(
      modules = App_HiltComponents.FragmentHiltModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent, AlertEditFragment_GeneratedInjector, AlertFragment_GeneratedInjector, AlertSelectFragment_GeneratedInjector, BackendInfoFragment_GeneratedInjector, WeatherWarningDetailFragment_GeneratedInjector, WeatherWarningFragment_GeneratedInjector, WeatherWarningTodayFragment_GeneratedInjector, WeatherWarningTomorrowFragment_GeneratedInjector, BeachWeatherFragment_GeneratedInjector, BrPlusPayWallDialogFragment_GeneratedInjector, BRPromotionsDialogFragment_GeneratedInjector, BRSubscriptionExtensionDialogFragment_GeneratedInjector, ForecastGraphFragment_GeneratedInjector, ForecastListFragment_GeneratedInjector, ForecastFragment_GeneratedInjector, LocationPermissionDialogFragment_GeneratedInjector, MainFragment_GeneratedInjector, MainFragmentNoInternetDialog_GeneratedInjector, OnboardingFragment_GeneratedInjector, PayOrOkFragment_GeneratedInjector, PayOrOkSubscriptionFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, AccountDetailsFragment_GeneratedInjector, LoggedInFragment_GeneratedInjector, AccountPhotoAddFragment_GeneratedInjector, AccountPhotoDetailsFragment_GeneratedInjector, AccountPhotoEditFragment_GeneratedInjector, AccountPhotosFragment_GeneratedInjector, SettingsDetailFragment_GeneratedInjector, PromotionOffersVoucherDetailsFragment_GeneratedInjector, PromotionOffersListFragment_GeneratedInjector, SettingsSubscriptionDetailsFragment_GeneratedInjector, SplashAppUpdateDialog_GeneratedInjector, SplashFragment_GeneratedInjector, RadarPickerDialogFragment_GeneratedInjector, NewTodayFragment_GeneratedInjector, TrafficFragment_GeneratedInjector, LorroviaFragment_GeneratedInjector, VideoListFragment_GeneratedInjector, VideoPlayerFragment_GeneratedInjector, WeatherReportDetailFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, WeerzineArticleDetailFragment_GeneratedInjector, WeerzineArticleListFragment_GeneratedInjector, WeerzineForestryFragment_GeneratedInjector, WeerzineMenuFragment_GeneratedInjector, WeerzineOverviewFragment_GeneratedInjector, WeerzinePhotoDetailsFragment_GeneratedInjector, WidgetEditFragment_GeneratedInjector, WinterSportsFragment_GeneratedInjector, ZoomFragment_GeneratedInjector, RadarGraphFragmentExample_GeneratedInjector, BaseRtlXlVideoPlayerFragment_GeneratedInjector, ViewRtlXlVideoPlayerFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Dagger implements this builder, and ActivityHiltModule binds it to Hilt's
    // FragmentComponentBuilder type. Hilt's fragment component manager reaches it through
    // FragmentComponentBuilderEntryPoint on ActivityC. It then passes in the Fragment instance and
    // calls build, which yields a new FragmentC for each fragment. Dagger leaves subcomponent
    // builder bindings unscoped, so every request returns a fresh builder. Two fragments therefore
    // never share one FragmentC or its FragmentScoped instances.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A ViewModelC exists for each ViewModel that Hilt creates, and ViewModelScoped instances are
   * shared only among the dependencies of that one ViewModel. Each ViewModel's BindsModule puts
   * that ViewModel's provider into the map the Hilt factory reads from this component. The data
   * modules listed here, such as RadarModule, TermsModule and VideoModule, are visible only inside
   * ViewModelC. ActivityC and FragmentC are siblings of it under ActivityRetainedC, so they cannot
   * inject these bindings. Several modules are split, with AccountModule.Bindings and
   * DataModule.BindingsViewModel here and their other halves on SingletonC. The second
   * VideoPlayerViewModel_HiltModules is written fully qualified because its simple name clashes
   * with the imported one.
   */
  @Subcomponent(
      modules = {
          AccountDetailsViewModel_HiltModules.BindsModule.class,
          AccountModule.Bindings.class,
          AccountPhotoAddViewModel_HiltModules.BindsModule.class,
          AccountPhotoDetailsViewModel_HiltModules.BindsModule.class,
          AccountPhotoEditViewModel_HiltModules.BindsModule.class,
          AccountPhotosViewModel_HiltModules.BindsModule.class,
          AdModule.class,
          AdModule.Binding2.class,
          AdvertisementViewModel_HiltModules.BindsModule.class,
          AdvertisementViewViewModel_HiltModules.BindsModule.class,
          AlertEditorViewModel_HiltModules.BindsModule.class,
          AlertListViewModel_HiltModules.BindsModule.class,
          AlertSelectViewModel_HiltModules.BindsModule.class,
          AnalyticsModule.class,
          AnalyticsViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BackendInfoViewModel_HiltModules.BindsModule.class,
          BeachWeatherViewModel_HiltModules.BindsModule.class,
          BrPlusPayWallDialogViewModel_HiltModules.BindsModule.class,
          CurrentSituationSummaryModule.class,
          CurrentSituationSummaryModule.Bindings.class,
          DarkModeViewModel_HiltModules.BindsModule.class,
          DataModule.BindingsViewModel.class,
          ForecastGraphViewModel_HiltModules.BindsModule.class,
          ForecastListViewModel_HiltModules.BindsModule.class,
          ForecastViewModel_HiltModules.BindsModule.class,
          HasSentPlusStatusModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocationHeaderViewModel_HiltModules.BindsModule.class,
          LocationPermissionDialogViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          MainFragmentViewModel_HiltModules.BindsModule.class,
          MainMenuBadgeViewModel_HiltModules.BindsModule.class,
          MainNavigationViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OnboardingDoneModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OrientationViewModel_HiltModules.BindsModule.class,
          PayOrOkSubscriptionViewModel_HiltModules.BindsModule.class,
          PayOrOkViewModel_HiltModules.BindsModule.class,
          PermissionModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          PrivacyModule.class,
          PromotionOffersListViewModel_HiltModules.BindsModule.class,
          PromotionOffersVoucherDetailsViewModel_HiltModules.BindsModule.class,
          RadarModule.class,
          RadarModule.Bindings.class,
          RadarPickerViewModel_HiltModules.BindsModule.class,
          RadarViewModel_HiltModules.BindsModule.class,
          ScreenRepoModule.class,
          ScrubberViewModel_HiltModules.BindsModule.class,
          SearchResultViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectedRadarViewModel_HiltModules.BindsModule.class,
          SettingsSubscriptionDetailsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TeaserPlayerViewModel_HiltModules.BindsModule.class,
          TermsModule.class,
          TermsModule.Bindings.class,
          TimeSpanDisplayViewModel_HiltModules.BindsModule.class,
          TodayViewModel_HiltModules.BindsModule.class,
          TrafficViewModel_HiltModules.BindsModule.class,
          LorroviaModule.class,
          VideoListViewModel_HiltModules.BindsModule.class,
          VideoModule.class,
          VideoModule.Bindings.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          nl.elletec.videoplayer.ui.videoplayer.VideoPlayerViewModel_HiltModules.BindsModule.class,
          ViewModeViewModel_HiltModules.BindsModule.class,
          WeatherReportDetailViewModel_HiltModules.BindsModule.class,
          WeatherWarningViewModel_HiltModules.BindsModule.class,
          WeerzineArticleDetailViewModel_HiltModules.BindsModule.class,
          WeerzineArticleListViewModel_HiltModules.BindsModule.class,
          WeerzineForestryViewModel_HiltModules.BindsModule.class,
          WeerzineMenuViewModel_HiltModules.BindsModule.class,
          WeerzineModule.class,
          WeerzineModule.Bindings.class,
          WeerzineOverviewViewModel_HiltModules.BindsModule.class,
          WeerzinePhotoDetailsViewModel_HiltModules.BindsModule.class,
          WidgetEditorViewModel_HiltModules.BindsModule.class,
          WidgetPermissionsViewModel_HiltModules.BindsModule.class,
          WinterSportsViewModel_HiltModules.BindsModule.class,
          ZoomViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ActivityRetainedExtraModule binds this builder to ViewModelComponentBuilder, so ActivityC
    // and FragmentC can reach it as an ancestor binding. Hilt's ViewModel factory passes in the
    // SavedStateHandle for the ViewModel being created before it builds. As a result,
    // HiltWrapper_SavedStateHandleModule on the parent and the ViewModels below both see the
    // handle that belongs to that one creation. Every call produces a separate ViewModelC, so
    // ViewModelScoped state never leaks between two ViewModels, even two of the same class.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The component for one activity instance. It is built anew for each activity from the
   * ActivityRetainedC that Hilt keeps for that activity. ActivityHiltModule and
   * ActivityDefaultsModule attach FragmentC and ViewC as its children. HiltWrapper_ActivityModule
   * contributes the activity-level bindings Hilt installs by default. The three activity injector
   * interfaces are the only activity classes this component can member-inject. The two builder
   * entry points let Hilt's fragment and view managers obtain child builders from the activity's
   * component without owning a reference to the Dagger graph.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityHiltModule.class,
          App_HiltComponents.ActivityDefaultsModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent, MainActivity_GeneratedInjector, WidgetPermissionActivity_GeneratedInjector, InjectWidgetPermissionActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    // ActivityRetainedKeyModule binds this builder to ActivityComponentBuilder. Hilt reaches it
    // through ActivityComponentBuilderEntryPoint on ActivityRetainedC, supplies the Activity
    // instance and builds. The activity component is rebuilt for each new activity object, for
    // example after a rotation. The retained parent is kept across that change, so
    // ActivityRetainedScoped values survive while ActivityScoped values do not.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // This method is declared in more than one of the implemented entry-point interfaces, and this
    // abstract override gives Dagger a single method to implement. Its result is the
    // ViewModelC.Builder bound on ActivityRetainedC, an ancestor of this component. The Hilt
    // factory calls it only for a class that it finds in the key set below.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The qualifier selects the key set contributed by the KeyModules on ActivityRetainedC. The
    // Hilt factory checks a requested ViewModel class against these keys. A class found there is
    // built through a fresh ViewModelC, and any other class is passed to the default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();
  }

  /**
   * The component for a view whose context is the activity itself rather than a fragment. It has
   * no modules of its own, so every binding it offers comes from ActivityC and the components
   * above it, with ViewScoped caching per ViewC instance. It implements no injector interfaces, so
   * it has no inject method for any view class. ViewScoped is also used by ViewWithFragmentC,
   * which Dagger accepts because neither component is an ancestor of the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityDefaultsModule binds this builder to ViewComponentBuilder, and Hilt reaches it
     * through ViewComponentBuilderEntryPoint on ActivityC. Hilt supplies the View instance before
     * building, so one ViewC serves one view. Each request yields a new builder, as with the other
     * subcomponent builders here.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The component that Hilt keeps across an activity's configuration changes, so its
   * ActivityRetainedScoped instances outlive each ActivityC. Each ViewModel's KeyModule adds its
   * class to the key set that ActivityC reads, while the matching BindsModule sits on ViewModelC.
   * The factory can therefore check a class without building a ViewModelC. NetModule is installed
   * here rather than on SingletonC. Its bindings reach ActivityC, FragmentC, ViewC, ViewModelC and
   * ViewWithFragmentC, but not SingletonC or ServiceC. The lifecycle and SavedStateHandle wrapper
   * modules supply the retained lifecycle and the handle plumbing that ViewModelC's builder relies
   * on.
   */
  @Subcomponent(
      modules = {
          AccountDetailsViewModel_HiltModules.KeyModule.class,
          AccountPhotoAddViewModel_HiltModules.KeyModule.class,
          AccountPhotoDetailsViewModel_HiltModules.KeyModule.class,
          AccountPhotoEditViewModel_HiltModules.KeyModule.class,
          AccountPhotosViewModel_HiltModules.KeyModule.class,
          AdvertisementViewModel_HiltModules.KeyModule.class,
          AdvertisementViewViewModel_HiltModules.KeyModule.class,
          AlertEditorViewModel_HiltModules.KeyModule.class,
          AlertListViewModel_HiltModules.KeyModule.class,
          AlertSelectViewModel_HiltModules.KeyModule.class,
          AnalyticsViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityRetainedKeyModule.class,
          App_HiltComponents.ActivityRetainedExtraModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BackendInfoViewModel_HiltModules.KeyModule.class,
          BeachWeatherViewModel_HiltModules.KeyModule.class,
          BrPlusPayWallDialogViewModel_HiltModules.KeyModule.class,
          DarkModeViewModel_HiltModules.KeyModule.class,
          ForecastGraphViewModel_HiltModules.KeyModule.class,
          ForecastListViewModel_HiltModules.KeyModule.class,
          ForecastViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LocationHeaderViewModel_HiltModules.KeyModule.class,
          LocationPermissionDialogViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          MainFragmentViewModel_HiltModules.KeyModule.class,
          MainMenuBadgeViewModel_HiltModules.KeyModule.class,
          MainNavigationViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NetModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OrientationViewModel_HiltModules.KeyModule.class,
          PayOrOkSubscriptionViewModel_HiltModules.KeyModule.class,
          PayOrOkViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          PromotionOffersListViewModel_HiltModules.KeyModule.class,
          PromotionOffersVoucherDetailsViewModel_HiltModules.KeyModule.class,
          RadarPickerViewModel_HiltModules.KeyModule.class,
          RadarViewModel_HiltModules.KeyModule.class,
          ScrubberViewModel_HiltModules.KeyModule.class,
          SearchResultViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectedRadarViewModel_HiltModules.KeyModule.class,
          SettingsSubscriptionDetailsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TeaserPlayerViewModel_HiltModules.KeyModule.class,
          TimeSpanDisplayViewModel_HiltModules.KeyModule.class,
          TodayViewModel_HiltModules.KeyModule.class,
          TrafficViewModel_HiltModules.KeyModule.class,
          VideoListViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          nl.elletec.videoplayer.ui.videoplayer.VideoPlayerViewModel_HiltModules.KeyModule.class,
          ViewModeViewModel_HiltModules.KeyModule.class,
          WeatherReportDetailViewModel_HiltModules.KeyModule.class,
          WeatherWarningViewModel_HiltModules.KeyModule.class,
          WeerzineArticleDetailViewModel_HiltModules.KeyModule.class,
          WeerzineArticleListViewModel_HiltModules.KeyModule.class,
          WeerzineForestryViewModel_HiltModules.KeyModule.class,
          WeerzineMenuViewModel_HiltModules.KeyModule.class,
          WeerzineOverviewViewModel_HiltModules.KeyModule.class,
          WeerzinePhotoDetailsViewModel_HiltModules.KeyModule.class,
          WidgetEditorViewModel_HiltModules.KeyModule.class,
          WidgetPermissionsViewModel_HiltModules.KeyModule.class,
          WinterSportsViewModel_HiltModules.KeyModule.class,
          ZoomViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonHiltModule binds this builder to ActivityRetainedComponentBuilder, and Hilt reaches
    // it through the ActivityRetainedComponentBuilderEntryPoint wrapper on SingletonC. It takes no
    // instance arguments, so what the retained component offers comes from its own modules and
    // SingletonC. Each build gives a separate retained component, so two activities never share
    // ActivityRetainedScoped instances.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The component for one service instance, with ServiceScoped caching per ServiceC. It lists no
   * modules and implements no injector interfaces. Its bindings therefore come only from
   * SingletonC, and it has no inject method for any service class. Because NetModule is installed
   * on ActivityRetainedC, none of its bindings are visible from a service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * SingletonExtraModule binds this builder to ServiceComponentBuilder, and Hilt reaches it
     * through ServiceComponentBuilderEntryPoint on SingletonC. Hilt supplies the Service instance
     * before building, so each service gets its own ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component: a Singleton binding here exists once for the app's lifetime and is visible
   * to every other component. ApplicationContextModule supplies the application context. The three
   * worker HiltModules together with HiltWrapper_WorkerFactoryModule contribute the worker factory
   * bindings. The two PreferenceServiceModule classes are distinct, and one is written fully
   * qualified to avoid a name clash. The class implements App_GeneratedInjector and the three
   * widget-provider injectors, so the app class and those providers are member-injected straight
   * from this component. Its entry points expose the child builders and the fragment context flag.
   */
  @Component(
      modules = {
          AccountModule.class,
          AccountModule.Bindings2.class,
          AdModule.Binding.class,
          AppModule.class,
          AppModule.Bindings.class,
          App_HiltComponents.SingletonHiltModule.class,
          App_HiltComponents.SingletonExtraModule.class,
          ApplicationContextModule.class,
          BackgroundLocationModule.class,
          DarkModeModule.class,
          DarkModeModule.BindsModule.class,
          DataModule.class,
          DataModule.BindingsSingleton.class,
          ForecastModule.class,
          ForecastModule.Bindings.class,
          ForecastWidgetUpdateWorker_HiltModule.class,
          GpsModule.class,
          GraphModule.class,
          GraphModule.Bindings.class,
          GraphWidgetUpdateWorker_HiltModule.class,
          GsonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LanguageModule.class,
          LocationModule.class,
          LocationModule.Bindings.class,
          NotificationModule.class,
          OneTimeNotificationScheduleWorker_HiltModule.class,
          PreferenceServiceModule.class,
          nl.elletec.radargraph.data.preferences.PreferenceServiceModule.class,
          ScreenModule.class,
          SelectedLocationModule.class,
          SelectedWidgetLocationModule.class,
          SnowPlowModule.class,
          ToggleConfigModule.class,
          ToggleConfigModule.Binding.class,
          UserAlertModule.class,
          UserAlertModule.Bindings.class,
          VersionModule.class,
          WidgetModule.class,
          XlModule.class,
          XlModule.Bindings.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CurrentWeatherWidgetProvider_GeneratedInjector, ForecastWidgetProvider_GeneratedInjector, GraphWidgetProvider_GeneratedInjector, App_GeneratedInjector, SingletonComponent, GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }

  /**
   * Listed on FragmentC: makes ViewWithFragmentC its child and hands out ViewWithFragmentC's builder.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface FragmentHiltModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC: makes FragmentC its child and hands out FragmentC's builder.
   */
  @Module(subcomponents = FragmentC.class)
  interface ActivityHiltModule {
    /**
     * Without this binding, the FragmentComponentBuilderEntryPoint on ActivityC would have no
     * provider. It maps the Hilt FragmentComponentBuilder type onto FragmentC.Builder. Because
     * this module is installed on ActivityC, the fragment builder can be requested only from
     * ActivityC and the components below it, and never from ActivityRetainedC or SingletonC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC: makes ViewC its child and hands out ViewC's builder.
   */
  @Module(subcomponents = ViewC.class)
  interface ActivityDefaultsModule {
    /**
     * Without this binding, the ViewComponentBuilderEntryPoint on ActivityC would have no
     * provider. It maps the Hilt ViewComponentBuilder type onto ViewC.Builder, so the view manager
     * gets a builder whose components see ActivityC's bindings.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC: makes ActivityC its child and hands out ActivityC's builder.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityRetainedKeyModule {
    /**
     * Without this binding, the ActivityComponentBuilderEntryPoint on ActivityRetainedC would have
     * no provider. It binds ActivityComponentBuilder to ActivityC.Builder, which makes each
     * ActivityC a child of the retained component it was built from. That parent link is what lets
     * an activity rebuilt after a configuration change see the same ActivityRetainedScoped
     * instances.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC: makes ViewModelC its child and hands out ViewModelC's builder.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ActivityRetainedExtraModule {
    /**
     * Without this binding, getViewModelComponentBuilder on ActivityC would have no provider. It
     * binds ViewModelComponentBuilder to ViewModelC.Builder. Because this module sits on
     * ActivityRetainedC, ViewModelC is a child of the retained component and not of ActivityC. A
     * ViewModel's dependencies can therefore outlive the activity, and can never depend on
     * ActivityScoped or FragmentScoped bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on SingletonC: makes ActivityRetainedC its child and hands out ActivityRetainedC's builder.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface SingletonHiltModule {
    /**
     * Without this binding, the ActivityRetainedComponentBuilderEntryPoint wrapper on SingletonC
     * would have no provider. It binds ActivityRetainedComponentBuilder to
     * ActivityRetainedC.Builder, which is the only link from the root to the activity side of the
     * tree.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed on SingletonC: makes ServiceC its child and hands out ServiceC's builder.
   */
  @Module(subcomponents = ServiceC.class)
  interface SingletonExtraModule {
    /**
     * Without this binding, ServiceComponentBuilderEntryPoint on SingletonC would have no
     * provider. It binds ServiceComponentBuilder to ServiceC.Builder, making ServiceC a direct
     * child of the root that sees only singleton bindings.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The component for a view inflated inside a fragment, with ViewScoped caching per instance. It
   * has no modules and no injector interfaces, so everything it offers comes from FragmentC and
   * the components above. Unlike ViewC, it therefore reaches FragmentScoped bindings. Its
   * ViewScoped annotation does not clash with ViewC's, because the two sit on separate branches
   * below ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentHiltModule binds this builder to ViewWithFragmentComponentBuilder, and Hilt reaches
     * it through the entry point on FragmentC. Hilt supplies the View before building, and each
     * request returns a new builder, so every such view gets its own component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
