/*
 * Gives typed access to the views of the today screen's layout, so callers use fields instead of
 * repeated id lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind finds each view by id, checks that every required one exists and hands them all to the
 * private constructor. Lookups run in a fixed order and stop at the first missing required view,
 * which is reported by resource name in a NullPointerException. The center guideline is the only
 * view that may be absent, so guidelineCenter is the single field that can hold null.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.ui.location.locationbar.view.LocationBarView;
import nl.elletec.buienradar.ui.today.announcement.view.AnnouncementBarView;
import nl.elletec.buienradar.ui.today.current.view.CurrentWeatherView;
import nl.elletec.buienradar.ui.today.forecast.cominghours.view.ComingHoursTableView;
import nl.elletec.buienradar.ui.today.forecast.header.view.ForecastHeaderView;
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersView;
import nl.elletec.buienradar.ui.today.radar.legend.RadarLegendView;
import nl.elletec.buienradar.ui.today.radar.view.TimeButtonView;
import nl.elletec.buienradar.ui.today.report.view.WeatherReportView;
import nl.elletec.buienradar.ui.today.traffic.TrafficView;
import nl.elletec.buienradar.ui.today.view.OverscrollScrollView;
import nl.elletec.buienradar.ui.today.weatherbar.view.WeatherBarView;
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsView;

public final class FragmentTodayBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a layout with a different root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonLegend;

  @NonNull
  public final TimeButtonView buttonSelectTimespan;

  @NonNull
  public final ImageView buttonViewMode;

  @NonNull
  public final ImageView buttonZoom;

  @NonNull
  public final AnnouncementBarView fragmentTodayAnnouncementBarView;

  @NonNull
  public final LinearLayout fragmentTodayBarLayout;

  @NonNull
  public final ComposeView fragmentTodayBeachWeather;

  @NonNull
  public final CurrentWeatherView fragmentTodayCurrentWeather;

  @NonNull
  public final ComingHoursTableView fragmentTodayForecastTableView;

  @NonNull
  public final LocationBarView fragmentTodayLocationbarView;

  @NonNull
  public final PromotionOffersView fragmentTodayPromotions;

  @NonNull
  public final ConstraintLayout fragmentTodayRadarViewExtras;

  @NonNull
  public final TrafficView fragmentTodayTraffic;

  @NonNull
  public final ForecastHeaderView fragmentTodayWeatherHeaderList;

  @NonNull
  public final WeatherReportView fragmentTodayWeatherReport;

  @NonNull
  public final WeatherBarView fragmentTodayWeatherbarView;

  @NonNull
  public final WinterSportsView fragmentTodayWinterSports;

  /**
   * bind looks this guideline up without failing when it is absent, so callers must check it for
   * null before use.
   */
  @Nullable
  public final Guideline guidelineCenter;

  @NonNull
  public final FragmentContainerView radarFragmentHolder;

  @NonNull
  public final RadarLegendView radarLegend;

  @NonNull
  public final TextView radarTimeTextView;

  @NonNull
  public final OverscrollScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewRoot;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so bind is the only way to make an instance; that is what lets every field except
   * guidelineCenter be treated as non-null.
   */
  private FragmentTodayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonLegend,
      @NonNull TimeButtonView buttonSelectTimespan, @NonNull ImageView buttonViewMode,
      @NonNull ImageView buttonZoom, @NonNull AnnouncementBarView fragmentTodayAnnouncementBarView,
      @NonNull LinearLayout fragmentTodayBarLayout, @NonNull ComposeView fragmentTodayBeachWeather,
      @NonNull CurrentWeatherView fragmentTodayCurrentWeather,
      @NonNull ComingHoursTableView fragmentTodayForecastTableView,
      @NonNull LocationBarView fragmentTodayLocationbarView,
      @NonNull PromotionOffersView fragmentTodayPromotions,
      @NonNull ConstraintLayout fragmentTodayRadarViewExtras,
      @NonNull TrafficView fragmentTodayTraffic,
      @NonNull ForecastHeaderView fragmentTodayWeatherHeaderList,
      @NonNull WeatherReportView fragmentTodayWeatherReport,
      @NonNull WeatherBarView fragmentTodayWeatherbarView,
      @NonNull WinterSportsView fragmentTodayWinterSports, @Nullable Guideline guidelineCenter,
      @NonNull FragmentContainerView radarFragmentHolder, @NonNull RadarLegendView radarLegend,
      @NonNull TextView radarTimeTextView, @NonNull OverscrollScrollView scrollView,
      @NonNull LinearLayout scrollViewRoot, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.buttonLegend = buttonLegend;
    this.buttonSelectTimespan = buttonSelectTimespan;
    this.buttonViewMode = buttonViewMode;
    this.buttonZoom = buttonZoom;
    this.fragmentTodayAnnouncementBarView = fragmentTodayAnnouncementBarView;
    this.fragmentTodayBarLayout = fragmentTodayBarLayout;
    this.fragmentTodayBeachWeather = fragmentTodayBeachWeather;
    this.fragmentTodayCurrentWeather = fragmentTodayCurrentWeather;
    this.fragmentTodayForecastTableView = fragmentTodayForecastTableView;
    this.fragmentTodayLocationbarView = fragmentTodayLocationbarView;
    this.fragmentTodayPromotions = fragmentTodayPromotions;
    this.fragmentTodayRadarViewExtras = fragmentTodayRadarViewExtras;
    this.fragmentTodayTraffic = fragmentTodayTraffic;
    this.fragmentTodayWeatherHeaderList = fragmentTodayWeatherHeaderList;
    this.fragmentTodayWeatherReport = fragmentTodayWeatherReport;
    this.fragmentTodayWeatherbarView = fragmentTodayWeatherbarView;
    this.fragmentTodayWinterSports = fragmentTodayWinterSports;
    this.guidelineCenter = guidelineCenter;
    this.radarFragmentHolder = radarFragmentHolder;
    this.radarLegend = radarLegend;
    this.radarTimeTextView = radarTimeTextView;
    this.scrollView = scrollView;
    this.scrollViewRoot = scrollViewRoot;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout rather than the plain View the
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent, the inflater does not turn the
   * root element's layout attributes into layout params, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become layout params
   * for that parent. Attaching is done by this method instead, so passing true for attachToParent
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout itself. With true, the inflater
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(AppResources.layout.fragment_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated and searches below it for each id in turn.
   */
  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // The block's last statement returns, so control can only fall past the block through a break,
    // and then id holds the view that was not found.
    missingId: {
      // Each id is stored before its lookup so that a break reports exactly this view. For
      // instance, if button_legend is found and button_select_timespan is not, id holds the second
      // id when the block is left.
      id = AppResources.id.button_legend;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id. The result is cast to the declared type at this assignment, so a
      // view of another class under this id fails with a ClassCastException.
      ImageView buttonLegend = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegend == null) {
        break missingId;
      }

      id = AppResources.id.button_select_timespan;
      TimeButtonView buttonSelectTimespan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectTimespan == null) {
        break missingId;
      }

      id = AppResources.id.button_view_mode;
      ImageView buttonViewMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMode == null) {
        break missingId;
      }

      id = AppResources.id.button_zoom;
      ImageView buttonZoom = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoom == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_announcement_bar_view;
      AnnouncementBarView fragmentTodayAnnouncementBarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayAnnouncementBarView == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_bar_layout;
      LinearLayout fragmentTodayBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_beach_weather;
      // The beach weather block is a ComposeView; its content is set through Compose by code that
      // uses the binding, so no child views of it are looked up here.
      ComposeView fragmentTodayBeachWeather = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayBeachWeather == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_current_weather;
      CurrentWeatherView fragmentTodayCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayCurrentWeather == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_forecast_table_view;
      ComingHoursTableView fragmentTodayForecastTableView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayForecastTableView == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_locationbar_view;
      LocationBarView fragmentTodayLocationbarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayLocationbarView == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_promotions;
      PromotionOffersView fragmentTodayPromotions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayPromotions == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_radar_view_extras;
      ConstraintLayout fragmentTodayRadarViewExtras = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayRadarViewExtras == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_traffic;
      TrafficView fragmentTodayTraffic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayTraffic == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_weather_header_list;
      ForecastHeaderView fragmentTodayWeatherHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayWeatherHeaderList == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_weather_report;
      WeatherReportView fragmentTodayWeatherReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayWeatherReport == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_weatherbar_view;
      WeatherBarView fragmentTodayWeatherbarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayWeatherbarView == null) {
        break missingId;
      }

      id = AppResources.id.fragment_today_winter_sports;
      WinterSportsView fragmentTodayWinterSports = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayWinterSports == null) {
        break missingId;
      }

      // The only optional lookup: id is left unchanged and no check follows, so a missing
      // guideline leaves guidelineCenter null instead of ending the bind.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, AppResources.id.guideline_center);

      id = AppResources.id.radar_fragment_holder;
      FragmentContainerView radarFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (radarFragmentHolder == null) {
        break missingId;
      }

      id = AppResources.id.radar_legend;
      RadarLegendView radarLegend = ViewBindings.findChildViewById(rootView, id);
      if (radarLegend == null) {
        break missingId;
      }

      id = AppResources.id.radar_time_text_view;
      TextView radarTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (radarTimeTextView == null) {
        break missingId;
      }

      id = AppResources.id.scroll_view;
      OverscrollScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.scroll_view_root;
      LinearLayout scrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRoot == null) {
        break missingId;
      }

      // The last required lookup; control reaches the constructor only when this view is found as
      // well.
      id = AppResources.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup has succeeded, so a root of another
      // type passes all the checks and then fails here with a ClassCastException, not with the
      // missing-view error.
      return new FragmentTodayBinding((ConstraintLayout) rootView, buttonLegend,
          buttonSelectTimespan, buttonViewMode, buttonZoom, fragmentTodayAnnouncementBarView,
          fragmentTodayBarLayout, fragmentTodayBeachWeather, fragmentTodayCurrentWeather,
          fragmentTodayForecastTableView, fragmentTodayLocationbarView, fragmentTodayPromotions,
          fragmentTodayRadarViewExtras, fragmentTodayTraffic, fragmentTodayWeatherHeaderList,
          fragmentTodayWeatherReport, fragmentTodayWeatherbarView, fragmentTodayWinterSports,
          guidelineCenter, radarFragmentHolder, radarLegend, radarTimeTextView, scrollView,
          scrollViewRoot, swipeToRefresh);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view, for example with an ending of
    // id/radar_legend.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle bind failures must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
