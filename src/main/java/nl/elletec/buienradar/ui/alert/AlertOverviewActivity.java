/*
 * Shows the user's alerts as a list of inflated rows, each with a status dot, time window,
 * location label and a popup menu to edit, pause, resume or remove it. loadAlerts fetches the list
 * from AlertController on create, after a child activity returns RESULT_OK, and whenever the
 * permission view reports an update while the screen is resumed. Each row waits for its own
 * getNotify result before it is bound. Pause, resume and delete go through AlertController and
 * then patch that one row instead of reloading. alertCount mirrors the loaded list so the add
 * buttons can stop at ten alerts, and hasUnseenAlert picks which banner refreshWarningBanner
 * shows.
 */
package nl.elletec.buienradar.ui.alert;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.analytics.AnalyticsDrawerListener;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.alerts.CancelledException;
import nl.elletec.buienradar.components.alerts.location.LocationType;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.pojo.api.Alert;
import nl.elletec.buienradar.pojo.api.AlertLocation;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.ui.BaseActivity;
import nl.elletec.buienradar.ui.notifications.NotificationSettingsActivity;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

import timber.log.Timber;

public class AlertOverviewActivity extends BaseActivity {

  /**
   * Boolean intent extra: when true and there is no saved state, onCreate opens AlertActivity at
   * once, so a restored instance does not open it a second time.
   */
  public static final String NEW_ALERT_KEY = "NewAlertKey";
  /**
   * Request code shared by every child activity started here, so onActivityResult reloads after
   * any of them returns RESULT_OK.
   */
  public static final int FLAG_SHOULD_REFRESH = 1;

  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;

  @BindView(R.id.nav_view)
  NavigationView mNavView;

  @BindView(R.id.main_content_menu_button)
  FrameLayout mMenu;

  @BindView(R.id.alert_overview_container)
  LinearLayout mItemContainer;

  @BindView(R.id.alert_overview_empty_view)
  LinearLayout mEmptyView;

  @BindView(R.id.alert_overview_empty_view_message)
  TextView mEmptyViewMessage;

  @BindView(R.id.alert_overview_fab)
  FloatingActionButton mFab;

  @BindView(R.id.foreign_location_error_container)
  FrameLayout mForeignLocationErrorContainer;

  /**
   * Its permission updates trigger loadAlerts while the activity is resumed, and
   * refreshWarningBanner and updateAlertState ask it to update.
   */
  @BindView(R.id.content_alert_overview_push_alert_container)
  PermissionErrorView mPermissionErrorView;

  @BindView(R.id.activity_alert_overview_coordinatorlayout)
  CoordinatorLayout mCoordinatorLayout;

  @BindView(R.id.alert_overview_spinner)
  ProgressBar mSpinner;

  @BindView(R.id.alert_overview_warning_message)
  TextView mWarningMessage;

  @Inject
  BuienradarApi buienradarApi;

  @Inject
  SigningManager signingManager;

  @Inject
  RtlTrackingController trackingController;

  /**
   * Source of the alert list and the notify flag, and the target of every pause, resume and delete
   * below.
   */
  @Inject
  AlertController alertController4;

  @Inject
  BuienradarLocationController locationController4;

  /**
   * Read from preferences in onResume, which also clears the stored flag, so the green banner
   * shows until the next resume reads false.
   */
  private boolean hasUnseenAlert;
  /**
   * Size of the last loaded list, lowered by one on each delete and compared against 10 by both
   * add handlers; it keeps its old value when a load fails.
   */
  private int alertCount;
  /**
   * Holds only the permission-update subscription: added in onResume and cleared in onPause, so
   * the listener lives only while the screen is resumed.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alert_overview);
    ButterKnife.bind(this);
    // Injection must happen before loadAlerts, which reads alertController4.
    Injector.getAppComponent().inject(this);
    lockPortraitOnPhones();
    setUpToolbarAndDrawer();
    initEmptyViewAndTransitions();
    loadAlerts();

    if (savedInstanceState == null && getIntent().getBooleanExtra(NEW_ALERT_KEY, false)) {
      openNewAlert();
    }

    RTLSwrveSDK.event("view.alerts");
  }

  @Override
  protected void onResume() {
    super.onResume();

    AnalyticsUtils.trackScreen(this, "alerts");
    trackingController.trackPage("meldingen", PageType.INDEX);

    // Each permission update reloads the whole list.
    disposables.add(
        mPermissionErrorView.listenForPermissionUpdates().subscribe(o -> loadAlerts(), Timber::e));

    // The stored flag is cleared as soon as it is read, while the field keeps it for this visit's
    // banner.
    hasUnseenAlert = PreferencesHelper.getInstance().hasUnseenAlert();
    if (hasUnseenAlert) {
      PreferencesHelper.getInstance().setHasUnseenAlert(false);
    }
    refreshWarningBanner();
  }

  @Override
  protected void onPause() {
    super.onPause();
    disposables.clear();
  }

  /**
   * Banner priority: an unseen alert gives the green dynamic-activation text; otherwise a foreign
   * follow alert gives the orange text; with neither the container is hidden. The permission view
   * is updated every time.
   */
  private void refreshWarningBanner() {
    mPermissionErrorView.update();
    if (hasUnseenAlert) {
      mForeignLocationErrorContainer.setVisibility(View.VISIBLE);
      mWarningMessage.setText(getResources().getString(R.string.alert_activate_dynamic_description));
      mForeignLocationErrorContainer.setBackgroundColor(
          ContextCompat.getColor(this, R.color.buienradar_primary_green));
    } else if (alertController4.hasForeignFollowAlert()) {
      mForeignLocationErrorContainer.setVisibility(View.VISIBLE);
      mWarningMessage.setText(getResources().getString(R.string.alert_disabled_foreign_description));
      mForeignLocationErrorContainer.setBackgroundColor(
          ContextCompat.getColor(this, R.color.buienradar_secondary_orange));
    } else {
      mForeignLocationErrorContainer.setVisibility(View.GONE);
    }
  }


  /**
   * Tablets keep free rotation; phones are held in portrait.
   */
  private void lockPortraitOnPhones() {
    if (!BuienradarApplication.getInstance().isTablet()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  private void setUpToolbarAndDrawer() {
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setHomeButtonEnabled(true);
    }
    mMenu.setOnClickListener(v -> mDrawerLayout.openDrawer(mNavView));
    mDrawerLayout.addDrawerListener(new AnalyticsDrawerListener(this));
  }

  private void initEmptyViewAndTransitions() {
    // The FAB stays disabled until the first load ends, with success or failure, so its cap check
    // does not run on the initial alertCount of 0 before anything is loaded.
    mFab.setEnabled(false);
    mEmptyViewMessage.setText(Html.fromHtml(getString(R.string.alert_empty_description)));
    // Animates rows as they are added and removed, including the single-row removal in
    // deleteAlert.
    mItemContainer.setLayoutTransition(new LayoutTransition());
  }

  @OnClick(R.id.main_content_settings_button)
  void onSettingsButtonClicked() {
    startActivityForResult(new Intent(this, NotificationSettingsActivity.class), FLAG_SHOULD_REFRESH);
  }

  @OnClick(R.id.alert_overview_fab)
  void onFabClick(){
    Analytics.get().pushEvent(this, "19");
    // Cap of ten alerts: with alertCount 9 the editor opens, with 10 the snackbar shows.
    // onCreateAlertClick repeats the same rule.
    if (alertCount < 10) {
      openNewAlert();
    } else {
      Snackbar.make(mCoordinatorLayout, getString(R.string.alert_cap_reached), Snackbar.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.alert_overview_add_button)
  void onCreateAlertClick(){
    Analytics.get().pushEvent(this, "18", DataLayer.mapOf("label", ValueFormatter.format(getString(R.string.alert_add_button_title))));
    if (alertCount < 10) {
      openNewAlert();
    } else {
      Snackbar.make(mCoordinatorLayout, getString(R.string.alert_cap_reached), Snackbar.LENGTH_LONG).show();
    }
  }

  /**
   * Passes the RTLSwrveSDK user id to AlertActivity; without an id nothing opens and only a
   * warning is logged.
   */
  private void openNewAlert() {
    String rtlKey = RTLSwrveSDK.getUserId();
    if (rtlKey == null) {
      Timber.w("swrve userid == null");
    } else {
      Intent intent = new Intent(this, AlertActivity.class);
      intent.putExtra("nl.elletec.buienradar.EXTRA_USER_ID", rtlKey);
      startActivityForResult(intent, FLAG_SHOULD_REFRESH);
    }
  }

  /**
   * Opens the same editor with the existing location as an extra. A user id is still required,
   * though only the location is sent.
   */
  private void editAlert(AlertLocation location) {
    String rtlKey = RTLSwrveSDK.getUserId();
    if (rtlKey == null) {
      Timber.w("swrve userid == null");
    } else {
      Intent intent = new Intent(this, AlertActivity.class);
      intent.putExtra("nl.elletec.buienradar.EXTRA_ALERT", location);
      startActivityForResult(intent, FLAG_SHOULD_REFRESH);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the refresh code is handled here; a cancelled child returns without a reload.
    switch (requestCode) {
      case FLAG_SHOULD_REFRESH:
        Timber.d("onActivityResult requestCode FLAG_SHOULD_REFRESH");
        if (resultCode == RESULT_OK) {
          Timber.d("onActivityResult resultCode RESULT_OK: startLoadingAlerts");
          loadAlerts();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * Shows the spinner, then handles getAlerts on the main thread: it records the count, rebuilds
   * the rows and updates the banner. On error it shows the empty view and leaves alertCount as it
   * was. Both paths enable the FAB and hide the spinner. Without a user id nothing happens at all.
   */
  private void loadAlerts() {
    String rtlKey = RTLSwrveSDK.getUserId();
    if (rtlKey == null) {
      Timber.w("swrve userid == null");
    } else {
      setLoading(true);
      alertController4.getAlerts()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(alerts -> {
                mFab.setEnabled(true);
                alertCount = alerts.size();
                showAlerts(alerts);
                refreshWarningBanner();
                setLoading(false);
              },
              throwable -> {
                updateAlertIcon(true);
                mFab.setEnabled(true);
                setLoading(false);
              });
    }
  }

  /**
   * Removes all rows first so repeated loads do not stack duplicates; a null or empty list shows
   * the empty view instead.
   */
  private void showAlerts(List<AlertLocation> alerts) {
    mItemContainer.removeAllViews();
    if (alerts == null || alerts.isEmpty()) {
      updateAlertIcon(true);
    } else {
      updateAlertIcon(false);
      for (final AlertLocation location : alerts) {

        // Rows are built only for locations with an active alert that has weekday settings; the
        // others are skipped but still counted in alertCount.
        if (location.getActiveAlert() != null && location.getActiveAlert().weekdays != null) {
          View item = getLayoutInflater().inflate(R.layout.item_alert_overview, mItemContainer, false);
          ImageView icon = (ImageView) item.findViewById(R.id.item_alert_overview_icon);
          // Each row waits on its own getNotify call, so rows may be appended in the order results
          // arrive rather than in list order. An error in that call counts as notifications off,
          // which gives a red dot.
          alertController4.getNotify()
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorResumeNext(Observable.just(false))
              .subscribe(notifyEnabled -> {
                setStatusIcon(icon, location.getActiveAlert() == null ? false : location.getActiveAlert().active, notifyEnabled);

                TextView time = (TextView) item.findViewById(R.id.item_alert_overview_time);
                time.setText(formatAlertTime(location.getActiveAlert()));

                bindAlertItem(location, item, notifyEnabled);
              }, Timber::e);
        }
      }
    }
  }

  /**
   * Fills the label, using a separate template for dynamic locations, makes taps on the label or
   * the time open the editor, and builds the row's popup. The row is added to the container only
   * at the end, so without a user id the inflated row is dropped.
   */
  private void bindAlertItem(final AlertLocation alertLocation, final View item, boolean notifyEnabled) {
    String rtlKey = RTLSwrveSDK.getUserId();
    if (rtlKey == null) {
      Timber.w("swrve userid == null");
    } else {
      TextView location = (TextView) item.findViewById(R.id.item_alert_overview_location);
      @StringRes final int locationStringId = alertLocation.type == LocationType.DYNAMIC ?
          R.string.alert_item_location_dynamic_name : R.string.alert_item_location_name;
      location.setText(getString(locationStringId, alertLocation.name));

      final ImageView icon = (ImageView) item.findViewById(R.id.item_alert_overview_icon);
      View dynamicIcon = item.findViewById(R.id.item_alert_dynamic_icon);
      TextView alertTimeText = (TextView) item.findViewById(R.id.item_alert_overview_time);

      View.OnClickListener editLocationListener = v -> editAlert(alertLocation);

      location.setOnClickListener(editLocationListener);
      alertTimeText.setOnClickListener(editLocationListener);

      ImageButton button = (ImageButton) item.findViewById(R.id.item_alert_overview_more);

      if (alertLocation.type == LocationType.DYNAMIC) {
        dynamicIcon.setVisibility(View.VISIBLE);
      } else {
        dynamicIcon.setVisibility(View.GONE);
      }

      PopupMenu popupMenu = new PopupMenu(AlertOverviewActivity.this, button);
      // The menu resource follows the alert's active flag; updateAlertState swaps it by the same
      // rule after a change.
      @MenuRes int popupMenuRes = alertLocation.getActiveAlert() != null && alertLocation.getActiveAlert().active
          ? R.menu.alert_active_item_popup : R.menu.alert_inactive_item_popup;
      popupMenu.getMenuInflater().inflate(popupMenuRes, popupMenu.getMenu());
      popupMenu.setOnMenuItemClickListener(menuItem -> {
        // Edit leaves the click unconsumed (false), while pause, resume and remove consume it.
        boolean result = false;
        switch (menuItem.getItemId()) {
          case R.id.action_alert_edit:
            editAlert(alertLocation);
            break;
          case R.id.action_alert_pause:
            pauseAlert(alertLocation, icon, popupMenu, notifyEnabled);
            result = true;
            break;
          case R.id.action_alert_resume:
            resumeAlert(alertLocation, icon, popupMenu, notifyEnabled);
            result = true;
            break;
          case R.id.action_alert_remove:
            deleteAlert(alertLocation, item);
            result = true;
            break;
          default:
            break;
        }
        return result;
      });
      button.setOnClickListener(v -> popupMenu.show());
      mItemContainer.addView(item);
    }
  }

  /**
   * Sends the analytics event, then deletes on the io scheduler. On success it lowers alertCount,
   * removes only this row and shows the empty view once no rows remain. A failure is only logged,
   * and the row stays.
   */
  private void deleteAlert(final AlertLocation alertLocation, final View item) {
    Analytics.get().pushEvent(this, "20", DataLayer.mapOf(
        "action", "verwijder",
        "label", ValueFormatter.format(alertLocation.name)));
    alertController4.deleteAlert(alertLocation)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userProfile -> {
              alertCount--;
              mItemContainer.removeView(item);
              if (mItemContainer.getChildCount() == 0) {
                updateAlertIcon(true);
              }
              refreshWarningBanner();
            }
            , throwable -> Timber.w(throwable, "displayAlerts onErrorResponse"));
  }

  /**
   * Differs from pauseAlert only in its analytics action and in passing true as the new state.
   */
  private void resumeAlert(AlertLocation alertLocation, ImageView icon, PopupMenu popupMenu, boolean notifyEnabled) {
    Analytics.get().pushEvent(this, "20", DataLayer.mapOf("action",
        "hervat", "label", ValueFormatter.format(alertLocation.name)));
    updateAlertState(alertLocation, icon, popupMenu, true, notifyEnabled);
  }

  private void pauseAlert(AlertLocation alertLocation, ImageView icon, PopupMenu popupMenu, boolean notifyEnabled) {
    Analytics.get().pushEvent(this, "20", DataLayer.mapOf("action",
        "pauzeer", "label", ValueFormatter.format(alertLocation.name)));
    updateAlertState(alertLocation, icon, popupMenu, false, notifyEnabled);
  }

  /**
   * A dynamic location without location permission starts a one-shot settings check, handed to
   * PermissionUtils with request code 100, and waits on requestLocationPermission. Otherwise it
   * goes ahead with true. A false answer becomes CancelledException, so no update is sent and the
   * error path runs. Both outcomes dispose the settings subscription; success then sets the row's
   * dot and menu to newState.
   */
  private void updateAlertState(final AlertLocation alertLocation, final ImageView icon, final PopupMenu popupMenu, final boolean newState, boolean notifyEnabled) {
    Observable<Boolean> locationAllowedObs;
    final Disposable subscribe;
    if (alertLocation.type == LocationType.DYNAMIC && !alertController4.isLocationAllowed()) {
      subscribe = locationController4.subscribeToLocationSettingsStatus()
          .take(1)
          .subscribe(response -> {
            PermissionUtils.resolvePermission(this, response, 100);
          }, Timber::e);
      locationAllowedObs = alertController4.requestLocationPermission();
    } else {
      subscribe = null;
      locationAllowedObs = Observable.just(true);
    }
    locationAllowedObs
        .flatMap(isAllowed -> {
          if (!isAllowed) {
            throw new CancelledException();
          }
          return alertController4.updateAlertState(alertLocation, newState);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userProfile -> {
          if (subscribe != null) {
            subscribe.dispose();
          }
          mPermissionErrorView.update();
          setStatusIcon(icon, newState, notifyEnabled);
          // Cleared first because inflate adds items, so without this the old and new menus' items
          // would both show.
          popupMenu.getMenu().clear();
          @MenuRes int popupMenuRes = newState ? R.menu.alert_active_item_popup : R.menu.alert_inactive_item_popup;
          popupMenu.getMenuInflater().inflate(popupMenuRes, popupMenu.getMenu());
        }, throwable -> {
          if (subscribe != null) {
            subscribe.dispose();
          }
          Timber.w(throwable, "displayAlerts  onFailure");
        });
  }

  /**
   * Notifications off wins over everything and gives red; otherwise green means active and orange
   * means paused. Example: isActive true with notifyEnabled false gives red.
   */
  private void setStatusIcon(final ImageView icon, final boolean isActive, final boolean notifyEnabled) {
    int alertStatus;
    if (!notifyEnabled) {
      alertStatus = R.drawable.alert_circle_red;
    } else if (isActive) {
      alertStatus = R.drawable.alert_circle_green;
    } else {
      alertStatus = R.drawable.alert_circle_orange;
    }
    icon.setImageResource(alertStatus);
  }

  /**
   * Toggles between the row container and the empty view; exactly one of them is visible.
   */
  private void updateAlertIcon(boolean isEmpty) {
    mItemContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }

  private void setLoading(boolean isLoading) {
    mSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected String getScreenName() {
    return "alerts";
  }

  /**
   * Empty for a null alert; otherwise weekdays and weekend must be non-null. If the weekend is
   * inactive, only the weekday window is shown. If both its start and end equal the weekday
   * values, the every-day text is shown. Otherwise both windows are shown. Example: an active
   * weekend with the same start but a later end gives the four-value string.
   */
  private String formatAlertTime(Alert alert) {
    if (alert == null) {
      return "";
    }
    if (!alert.weekend.active) {
      return getString(R.string.alert_item_time_weekdays, alert.weekdays.windowstart, alert.weekdays.windowend);
    }
    if (alert.weekdays.windowstart.equals(alert.weekend.windowstart) && alert.weekdays.windowend.equals(alert.weekend.windowend)) {
      return getString(R.string.alert_item_time_every_day, alert.weekdays.windowstart, alert.weekdays.windowend);
    } else {
      return getString(R.string.alert_item_time_weekdays_and_weekend_different, alert.weekdays.windowstart, alert.weekdays.windowend, alert.weekend.windowstart, alert.weekend.windowend);
    }
  }
}
