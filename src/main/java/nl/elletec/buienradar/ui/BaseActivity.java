/*
 * Base screen with a navigation drawer. On post-create it wires the NavigationView and hides
 * drawer entries that MenuNavigation cannot map to an activity. On resume it starts location
 * updates, marks the current screen's entry and subscribes to the push permission error state to
 * set the alerts entry's badge. Drawer taps close the drawer, log an analytics event and start the
 * mapped activity. navigationView is set in onPostCreate, which Android runs before onResume, so
 * onResume and updateAlertIcon can use it.
 */
package nl.elletec.buienradar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.utilities.PermissionUtils;

import timber.log.Timber;

public abstract class BaseActivity extends DialogActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Inject
    MenuNavigation menuNavigation;
    @Inject
    AlertController alertController2;
    @Inject
    BuienradarLocationController locationController2;
    private NavigationView navigationView;
    private Disposable pushPermissionSubscription;

    private AlertDialog offlineDialog;

    /**
     * Shows an "OFFLINE" dialog when a broadcast reports no connection, and dismisses the last one
     * shown when a broadcast reports a connection.
     */
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without this extra counts as connected, so it can only dismiss a dialog.
            boolean isConnected = intent.getBooleanExtra("BroadcastInternetConnectionStatus", true);

            if (isConnected && offlineDialog != null) {
                // we dismiss the dialog again
                offlineDialog.dismiss();
            } else if (!isConnected) {
                // Each offline broadcast builds a new dialog and overwrites offlineDialog, so the
                // connected branch dismisses only the latest one.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);

                // set dialog message
                alertDialogBuilder.setMessage("OFFLINE");

                // create alert dialog
                offlineDialog = alertDialogBuilder.create();

                // show it
                offlineDialog.show();
            }
        }
    };

    protected abstract String getScreenName();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // hide menu items for which no activity is registered.
        Menu menu = navigationView.getMenu();
        // Only top-level items of the drawer menu are checked; items inside submenus are not
        // visited.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!menuNavigation.containsId(item.getItemId())) {
                item.setVisible(false);
            }
        }


        invalidateOptionsMenu();
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Updates started here are stopped in onPause, but only while the location permission is
        // held.
        locationController2.startLocationUpdates(this);
        alertController2.checkIfLocationServiceShouldBeRunning();

        navigationView.setCheckedItem(menuNavigation.getIdFromActivity(getClass()));

        super.onResume();

        // Subscribed after super.onResume and disposed in onPause; a stream error is shown as no
        // permission error.
        pushPermissionSubscription = alertController2.shouldShowPushPermissionError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAlertIcon, throwable -> updateAlertIcon(false));
    }

    /**
     * Picks one badge for the alerts entry by priority: an unseen alert gives the green icon,
     * otherwise a push permission error gives the plain alert icon, otherwise a foreign follow
     * alert gives the orange icon, otherwise the badge is hidden. For example, with an unseen
     * alert and a permission error both true, the green icon wins. Nothing changes if the entry
     * has no ImageView action view.
     */
    private void updateAlertIcon(boolean permissionError) {
        Timber.d("Setting Alert Error (%s, %s)", PreferencesHelper.getInstance().hasUnseenAlert(), permissionError);
        MenuItem alarmItem = navigationView.getMenu().findItem(R.id.nav_alerts);
        ImageView actionImage = (ImageView) alarmItem.getActionView();
        if (actionImage != null) {
            if (PreferencesHelper.getInstance().hasUnseenAlert()) {
                actionImage.setVisibility(View.VISIBLE);
                actionImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_alert_circle_green, null));
            } else if (permissionError) {
                actionImage.setVisibility(View.VISIBLE);
                actionImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_alert_circle, null));
            } else if (alertController2.hasForeignFollowAlert()) {
                actionImage.setVisibility(View.VISIBLE);
                actionImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_alert_circle_orange, null));
            } else {
                actionImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        if (PermissionUtils.hasLocationPermission(this)) {
            locationController2.stopLocationUpdates();
        }

        super.onPause();
        if (pushPermissionSubscription != null) {
            pushPermissionSubscription.dispose();
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer is closed and true is returned for every item, even one MenuNavigation does
        // not map, which then starts nothing.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        if (menuNavigation.containsId(item.getItemId())) {
            Analytics.get().pushEvent(this, "2",
                    DataLayer.mapOf("label", ValueFormatter.format(item.getTitle())));

            // Start the activity without transition and with CLEAR_TOP so only 1 is running at once.
            Intent intent = new Intent(this, menuNavigation.getActivityFromId(item.getItemId()));
            // CLEAR_TOP clears the activities above an existing instance of the target, and
            // overridePendingTransition(0, 0) turns off the switch animation.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        return true;
    }

    /**
     * Defaults to no interstitial; subclasses may override it.
     */
    protected boolean showInterstitial() {
        return false;
    }

}
