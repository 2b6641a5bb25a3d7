/*
 * Keeps the bottom navigation tab list as observable state and starts background tasks in the view
 * model's scope. The constructor seeds five tabs, load and refreshAll launch tasks, and the static
 * accessor rewrites the selection flag and count of the tabs matching an action, publishing a new
 * list instead of changing tabs in place.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$ForecastOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$TodayOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsOverviewTab;

public final class NavTabsViewModel extends BaseViewModel {
   public final Navigator navigator;
   public final PromotionFetcher preferences;
   public final InfoBadgeChecker locationRepository;
   public final DispatcherProvider2 weatherRepository;
   public final TaggedHolder newsRepository;
   public final MutexRunner alertRepository;
   /**
    * tabItems and tabItemsState refer to the same state object: reads go through tabItemsState and
    * writes through tabItems.
    */
   public final AtomicCounter tabItems;
   public final AtomicCounter tabItemsState;

   public NavTabsViewModel(
      Navigator navigator,
      PromotionFetcher preferences,
      InfoBadgeChecker locationRepository,
      DispatcherProvider2 weatherRepository,
      TaggedHolder newsRepository,
      MutexRunner alertRepository
   ) {
      super();
      this.navigator = navigator;
      this.preferences = preferences;
      this.locationRepository = locationRepository;
      this.weatherRepository = weatherRepository;
      this.newsRepository = newsRepository;
      this.alertRepository = alertRepository;
      // Tabs are seeded in order today, forecast, news, alerts, info; each pairs a destination, a
      // TabAction singleton, a route string, on and off icons and a label, and starts with the
      // selection flag false and count 0.
      this.tabItems = StateFlows.mutableStateOf(ListUtils.listOf(
         new NavTab[]{
            new NavTab(
               new MainTabDestinations$TodayOverviewTab(), TodayTabAction.INSTANCE, "today", R.drawable.tabbar_vandaag_on, R.drawable.tabbar_vandaag_off, R.string.bottom_nav_bar_today, false, 0
            ),
            new NavTab(
               new MainTabDestinations$ForecastOverviewTab(null, 3),
               ForecastTabAction.INSTANCE,
               "forecast",
               R.drawable.tabbar_14_dagen_on,
               R.drawable.tabbar_14_dagen_off,
               R.string.bottom_nav_bar_forecast,
               false,
               0
            ),
            new NavTab(
               new MainTabDestinations$WeatherNewsOverviewTab(false), NewsTabAction.INSTANCE, "news", R.drawable.tabbar_weerzine_on, R.drawable.tabbar_weerzine_off, R.string.bottom_nav_bar_weerzine, false, 0
            ),
            new NavTab(
               AlertsDestination.INSTANCE, AlertsTabAction.INSTANCE, "alerts", R.drawable.tabbar_alerts_on, R.drawable.tabbar_alerts_off, R.string.bottom_nav_bar_alerts, false, 0
            ),
            new NavTab(
               new MainTabDestinations$SettingsOverviewTab(null, 0, null, null, 31),
               InfoTabAction.INSTANCE,
               "info",
               R.drawable.tabbar_instellingen_on,
               R.drawable.tabbar_instellingen_off,
               R.string.bottom_nav_bar_about,
               false,
               0
            )
         }
      ));
      this.tabItemsState = this.tabItems;
   }

   public final void load() {
      // Starts a ResumableTask bound to this view model through the view-model scope.
      CoroutineLaunches.launch$default(ViewModelScopes.scopeFor(this), null, null, new ResumableTask(this, null, 9), 3);
   }

   public final void refreshAll() {
      // load runs first, so its task is launched before the SuspendLambdaDispatcher task; only the
      // launch order is fixed here, not which task finishes first.
      this.load();
      CoroutineLaunches.launch$default(ViewModelScopes.scopeFor(this), null, null, new SuspendLambdaDispatcher(this, null, 23), 3);
   }

   public final SnowPlowEventInfo buildIcon(String subSelection, String eventType) {
      // Fills eventType in the first slot, the fixed string "icon" in the third and subSelection
      // in the fourth; the other slots are null.
      return new SnowPlowEventInfo(eventType, null, "icon", subSelection, null, null, null, null, 1002);
   }

   /**
    * Every tab whose action equals action is replaced by a copy carrying isSelected and
    * notificationCount; the others are reused as they are. For example, NewsTabAction.INSTANCE
    * with true and 3 replaces only the third seeded tab. If no tab matches, a new list with the
    * same contents is still published.
    */
   public static final void access$updateTabSelection(NavTabsViewModel $this, TabAction action, boolean isSelected, int notificationCount) {
      List currentTabs = (List) $this.tabItemsState.getValue();
      ArrayList updatedTabs = new ArrayList<>();

      for (NavTab tab : (List<NavTab>) currentTabs) {
         if (ObjectsUtil.equal(tab.action, action)) {
            TabDestination destination = tab.destination;
            TabAction tabAction = tab.action;
            String route = tab.route;
            int iconOn = tab.iconOn;
            int iconOff = tab.iconOff;
            int labelRes = tab.labelRes;
            updatedTabs.add(new NavTab(destination, tabAction, route, iconOn, iconOff, labelRes, isSelected, notificationCount));
            continue;
         }
         updatedTabs.add(tab);
      }

      AtomicCounter items = $this.tabItems;
      // The new list keeps the original tab order and replaces the old list as the state's value;
      // the previous list is not modified.
      items.updateState(null, updatedTabs);
   }
}
