/*
 * Declares a Dagger subcomponent whose provision methods hand out the app's screen view models
 * plus a few argument and deep-link mappers. A caller asks it for a type, and Dagger builds that
 * type from its injectable constructor or a module binding. For bindings scoped with
 * @ActivityScope, Dagger reuses one instance per component instance, and for unscoped bindings it
 * makes a fresh one on each call. Because it is a subcomponent, Dagger generates no standalone
 * builder for it. It is obtained from a parent component and then shared through
 * PresentationInjector.
 */
package nl.elletec.buienradar.components.injector

import com.valraro.broom.presentation.ViewModelComponent
import dagger.Subcomponent
import nl.elletec.buienradar.common.di.ActivityScope
import nl.elletec.buienradar.ui.about.SettingsViewModel
import nl.elletec.buienradar.ui.about.mappers.SettingTypeDeepLinkMapper
import nl.elletec.buienradar.ui.about.subscriptionextras.extraselection.SubscriptionExtrasOverviewViewModel
import nl.elletec.buienradar.ui.about.subscriptionextras.userinfo.SubscriptionExtrasUserInfoViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewViewModel
import nl.elletec.buienradar.ui.alerts.edit.AlertEditorViewModel
import nl.elletec.buienradar.ui.alerts.edit.mappers.AlertArgumentMapper
import nl.elletec.buienradar.ui.alerts.overview.AlertListViewModel
import nl.elletec.buienradar.ui.alerts.select.AlertSelectViewModel
import nl.elletec.buienradar.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.announcement.backendinfo.BackendInfoViewModel
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningViewModel
import nl.elletec.buienradar.ui.darkmode.DarkModeViewModel
import nl.elletec.buienradar.ui.forecast.graph.ForecastGraphViewModel
import nl.elletec.buienradar.ui.forecast.list.ForecastListViewModel
import nl.elletec.buienradar.ui.forecast.mappers.ForecastTypeDeepLinkMapper
import nl.elletec.buienradar.ui.forecast.view.ForecastViewModel
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.location.viewmodel.LocationViewModel
import nl.elletec.buienradar.ui.main.AlertMenuBadgeViewModel
import nl.elletec.buienradar.ui.main.MainFragmentViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.main.MainViewModel
import nl.elletec.buienradar.ui.main.OrientationViewModel
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel
import nl.elletec.buienradar.ui.onboarding.permission.PermissionViewModel
import nl.elletec.buienradar.ui.promotions.PromotionOffersDetailsViewModel
import nl.elletec.buienradar.ui.search.SearchResultViewModel
import nl.elletec.buienradar.ui.search.SearchViewModel
import nl.elletec.buienradar.ui.splash.viewmodel.SplashViewModel
import nl.elletec.buienradar.ui.today.args.RadarArgumentMapper
import nl.elletec.buienradar.ui.today.args.TimeSpanArgumentMapper
import nl.elletec.buienradar.ui.today.dialog.plusdialog.BrPlusDialogViewModel
import nl.elletec.buienradar.ui.today.radar.picker.RadarPickerDialogViewModel
import nl.elletec.buienradar.ui.today.radar.picker.RadarPickerViewModel
import nl.elletec.buienradar.ui.today.radar.selected.SelectedRadarViewModel
import nl.elletec.buienradar.ui.today.radar.viewmodel.RadarViewModel
import nl.elletec.buienradar.ui.today.scrubber.ScrubberViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.ViewModeViewModel
import nl.elletec.buienradar.ui.traffic.TrafficViewModel
import nl.elletec.buienradar.ui.lorrovia.LorroviaViewModel
import nl.elletec.buienradar.ui.video.mapper.VideoPlayerConfigMapper
import nl.elletec.buienradar.ui.video.viewmodel.VideoPlayerViewModel
import nl.elletec.buienradar.ui.video.viewmodel.VideoViewModel
import nl.elletec.buienradar.ui.weatherreport.WeatherReportDetailViewModel
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.WeerzineArticleListViewModel
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.WeerzineForestryViewModel
import nl.elletec.buienradar.ui.weerzine.menu.viewmodel.WeerzineMenuViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.WeerzinePhotoDetailsViewModel
import nl.elletec.buienradar.ui.widget.edit.WidgetEditorViewModel
import nl.elletec.buienradar.ui.widget.permissions.WidgetPermissionsViewModel
import nl.elletec.buienradar.ui.wintersports.viewmodel.WinterSportsViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel

@ViewModelComponent
@Subcomponent
@ActivityScope
interface PresentationComponent {
    /**
     * Dagger resolves each method by its return type alone, so the method names and the order of
     * declaration have no effect on which binding is used.
     */
    fun searchViewModel(): SearchViewModel
    fun searchResultViewModel(): SearchResultViewModel
    fun settingsViewModel(): SettingsViewModel
    fun subscriptionExtrasOverviewViewModel(): SubscriptionExtrasOverviewViewModel
    /**
     * The method name shortens the type name: callers write subscriptionUserInfoViewModel, while
     * Dagger looks up SubscriptionExtrasUserInfoViewModel.
     */
    fun subscriptionUserInfoViewModel(): SubscriptionExtrasUserInfoViewModel
    /**
     * Dagger matches on BackendInfoViewModel, not on the announcement name, so the method name is
     * only what Kotlin callers see.
     */
    fun announcementViewModel(): BackendInfoViewModel
    /**
     * Mappers are exposed beside the view models. Here the method is settingsTypeMapper, but the
     * bound type is SettingTypeDeepLinkMapper.
     */
    fun settingsTypeMapper(): SettingTypeDeepLinkMapper
    fun locationHeaderViewModel(): LocationHeaderViewModel
    fun locationViewModel(): LocationViewModel
    fun weatherReportDetailViewModel(): WeatherReportDetailViewModel
    fun weatherWarningViewModel(): WeatherWarningViewModel
    fun todayViewModel(): TodayViewModel
    fun viewModeViewModel(): ViewModeViewModel
    fun forecastTypeDeepLinkMapper(): ForecastTypeDeepLinkMapper
    fun forecastViewModel(): ForecastViewModel
    fun forecastGraphViewModel(): ForecastGraphViewModel
    fun forecastListViewModel(): ForecastListViewModel
    fun lorroviaViewModel(): LorroviaViewModel
    fun splashViewModel(): SplashViewModel
    fun darkModeViewModel(): DarkModeViewModel
    fun zoomViewModel(): ZoomViewModel
    fun radarViewModel(): RadarViewModel
    /**
     * Argument mappers are provided the same way as view models. If their types are unscoped, each
     * call returns a new instance.
     */
    fun radarArgumentMapper(): RadarArgumentMapper
    fun timeSpanArgumentMapper(): TimeSpanArgumentMapper
    fun scrubberViewModel(): ScrubberViewModel
    fun videoViewModel(): VideoViewModel
    fun advertisementViewModel(): AdvertisementViewModel
    fun videoPlayerConfigMapper(): VideoPlayerConfigMapper
    /**
     * VideoPlayerViewModel and VideoViewModel are distinct bindings, and each needs its own
     * constructor or module entry.
     */
    fun videoPlayerViewModel(): VideoPlayerViewModel
    fun advertisementViewViewModel(): AdvertisementViewViewModel
    fun mainViewModel(): MainViewModel
    /**
     * weerzineViewModel yields the overview view model, which is separate from the list, detail,
     * menu, forestry and photo-detail view models below.
     */
    fun weerzineViewModel(): WeerzineOverviewViewModel
    fun weerzineArticleListViewModel(): WeerzineArticleListViewModel
    fun weerzineArticleDetailsViewModel(): WeerzineArticleDetailViewModel
    fun weerzineMenuViewModel(): WeerzineMenuViewModel
    fun weerzineForestryViewModel(): WeerzineForestryViewModel
    fun weerzinePhotoDetailsViewModel(): WeerzinePhotoDetailsViewModel
    fun winterSportsViewModel(): WinterSportsViewModel
    fun onboardingViewModel(): OnboardingViewModel
    fun alertEditorViewModel(): AlertEditorViewModel
    fun alertMenuBadgeViewModel(): AlertMenuBadgeViewModel
    fun alertArgumentMapper(): AlertArgumentMapper
    fun alertListViewModel(): AlertListViewModel

    fun alertSelectViewModel(): AlertSelectViewModel
    fun permissionViewModel(): PermissionViewModel
    fun mainNavigationViewModel(): MainNavigationViewModel
    fun analyticsViewModel(): AnalyticsViewModel
    fun widgetEditorViewModel(): WidgetEditorViewModel
    fun widgetPermissionsViewModel(): WidgetPermissionsViewModel
    fun trafficViewModel(): TrafficViewModel
    fun mainFragmentViewModel(): MainFragmentViewModel
    fun radarPickerViewModel(): RadarPickerViewModel
    fun radarPickerDialogViewModel(): RadarPickerDialogViewModel
    fun brPlusDialogViewModel(): BrPlusDialogViewModel
    fun selectedRadarViewModel(): SelectedRadarViewModel
    fun promotionOffersDetailsViewModel(): PromotionOffersDetailsViewModel
    /**
     * A new screen needs only another method of this shape. If two methods return the same type,
     * both resolve to one binding.
     */
    fun orientationViewModel(): OrientationViewModel
}
