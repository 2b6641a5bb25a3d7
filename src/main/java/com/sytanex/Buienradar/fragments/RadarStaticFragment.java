/*
 * Shows a single static radar map image for the current carousel page. refreshContent cancels
 * pending requests, builds the image URL from the page's static map URL, and asks ImageManager to
 * load it with request code 4, reporting back to this fragment. onImageBitmap puts the bitmap into
 * the image view, sliding it in when the view was empty. Pull-to-refresh clears the image and
 * reloads it. The options menu hides its weather alert item while location tracking is disabled.
 */
package com.sytanex.Buienradar.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.ImageResultListener;
import com.sytanex.Buienradar.managers.ImageManager;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

import java.util.ArrayList;

/**
 * This class contains the Static Radar controller functionality
 */
public class RadarStaticFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener,
        ImageResultListener {

    public static final String TAG12 = RadarStaticFragment.class.getSimpleName();
    CustomSwipeToRefresh pullableContainer;
    ImageView mapView;
    /**
     * Created in onCreate, so refreshContent and releaseViews rely on onCreate having run first.
     */
    private ImageManager imageManager;

    // newInstance constructor for creating fragment with arguments
    public static RadarStaticFragment newInstance(Bundle savedInstanceState) {
        RadarStaticFragment fragmentSearchPlace = new RadarStaticFragment();
        if (savedInstanceState != null) {
            fragmentSearchPlace.setArguments(savedInstanceState);
        }
        return fragmentSearchPlace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must already be set when onCreate runs, because the manager is built from its
        // application context.
        imageManager = new ImageManager(activity.getApplicationContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the menu's so that they can be displayed
        setHasOptionsMenu(true);

        // Load the view container..
        rootView = inflater.inflate(R.layout.fragment_radar_static, container, false);
        ButterKnife.inject(this, rootView);

        // The pull gesture is handled by this fragment's onRefresh.
        pullableContainer.setOnRefreshListener(this);

        if (visibleToUser) {
            refreshContent();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        try {
            MenuItem action_weather_alert = menu.findItem(R.id.action_weather_alert);

            // The weather alert item is only ever hidden here, never made visible, so it stays as
            // inflated while tracking is enabled; a missing item is caught and ignored.
            if (!MainApplication.locationTrackingEnabled) {
                action_weather_alert.setVisible(false);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if (visibleToUser) {
            menu.clear();
            inflater.inflate(R.menu.menu_radar_static, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_weather_alert:
                //Open the weather alert popup..
                CLog.debug(TAG12, "Open the weather alert popup (from static radar)");
                activity.openWeatherAlertPopup();
                break;
            default:
                return false;
        }

        return true;
    }

    // Refresh the page image
    @Override
    public void onRefresh() {
        // The pull spinner stops at once rather than when the image arrives; resetImage clears the
        // bitmap so the next image slides in again.
        pullableContainer.setRefreshing(false);
        resetImage();
        refreshContent();
    }

    @Override
    public void releaseViews() {
        // Cancels any image requests still pending in the manager.
        imageManager.cancelRequests();

    }

    @Override
    public void refreshContent() {

        CLog.debug(TAG12, "Start loading the page data...");

        // Needs visibility, a carousel page and an attached activity; earlier requests are
        // cancelled first so only the newest load stays pending.
        if (visibleToUser && carouselPage != null && activity != null) {
            imageManager.cancelRequests();

            String url = buildImageUrl(activity.getApplicationContext()
                    , carouselPage.getStaticMapURL(), BrFragment.IMAGE_TYPE.DEFAULT);

            // Request code 4 must match the case in onImageBitmap; bitmaps with any other code are
            // ignored there.
            imageManager.setImageResultListener(this).loadImageWithHeader(activity, url, 4,
                    6, false, false);

        }

    }

    public void resetImage() {
        // Clearing the bitmap makes getDrawable() return null, which makes the next received image
        // animate in.
        mapView.setImageBitmap(null);
        activity.updateLoadingBar(0, true); // Show spinner, if there is something in the queue...
        CLog.verbose("loading bar", "show spinner if something is in the queue...");
    }

    @Override
    public void onImageBitmap(int requestCode, Bitmap bitmap) {
        CLog.debug(TAG12, "Image bitmap received...");

        switch (requestCode) {
            case 4:
                // Only the first image into an empty view animates; later bitmaps replace it
                // without animation.
                if (mapView.getDrawable() == null) {
                    // Animate the first image in
                    mapView.startAnimation(slideInAnimation);
                }
                mapView.setImageBitmap(bitmap);
                break;
        }
    }

    @Override
    public void onImageUrl(int requestCode, String imageUrl) {
        // No time provided in this page...
        CLog.debug(TAG12, "No time provided in this page...");
    }

    @Override
    public void onImageStripLoaded(int requestCode, ArrayList<String> urls, int startFrame, int timeframe) {
        // No strip provided in this page
        CLog.debug(TAG12, "No time provided in this page...");
    }

    // Show the image download progress
    @Override
    public void onImageProgress(int requestCode, int progress) {
        // Progress values are passed unchanged to showMessage.
        showMessage(progress);
    }

}
