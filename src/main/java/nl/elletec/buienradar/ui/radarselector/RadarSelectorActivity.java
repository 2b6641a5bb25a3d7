/*
 * Shows the selectable radar types as a grid of tappable icons in two containers, local and
 * European, and reports the chosen type back to the caller. onCreate sizes the window on tablets,
 * injects the event bus and subscription manager, and binds the views. It also reads the current
 * selection from the sticky RadarSelectedEvent and waits for the first layout pass, which gives
 * the containers their width, before building the grids. Each icon is inflated through
 * RadarViewHolder and placed with absolute coordinates by populateRadarContainer. A tap on a
 * locked premium radar opens the about screen; any other tap posts a new sticky selection event,
 * returns the type in the result intent and closes the activity.
 */
package nl.elletec.buienradar.ui.radarselector;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.Radars;
import nl.elletec.buienradar.events.RadarSelectedEvent;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.pojo.api.Init;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.ui.about.AboutActivity;
import nl.elletec.buienradar.utilities.AnalyticsUtils;

import timber.log.Timber;

public class RadarSelectorActivity extends AppCompatActivity {
    /**
     * Extra key under which the chosen RadarType is placed in the result intent.
     */
    public static final String SELECTED_RADAR_RESULT = "SelectedRadarKey";

    @Inject EventBus eventBus;
    @Inject PlusManager plusManager;

    @BindView(R.id.activity_radar_selector_eu_container) FrameLayout mEUContainer;
    @BindView(R.id.activity_radar_selector_nl_container) FrameLayout mNLContainer;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    private Init init;
    private RadarType selectedRadarType;
    /**
     * Icons per row: 3 by default and 6 only on a tablet in landscape. It is fixed in onCreate
     * before any grid is laid out.
     */
    private int columnCount = 3;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radar_selector);

        // May be null or lack a radarselector section; in either case the grids fall back to the
        // built-in lists.
        init = BuienradarApplication.getInstance().getInit();

        // On tablets the window gets a fixed width from resources and a height that wraps its
        // content; phones keep the default window size.
        if (BuienradarApplication.getInstance().isTablet()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                columnCount = 6;
                getWindow().setLayout((int) getResources().getDimension(R.dimen.radar_selector_dialog_width_large), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                getWindow().setLayout((int) getResources().getDimension(R.dimen.radar_selector_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // Must run before the sticky-event lookup below, which uses the injected event bus.
        Injector.getAppComponent().inject(this);
        // Needs setContentView to have run first, because the binding searches the window's decor
        // view for the toolbar and both containers.
        ButterKnife.bind(this);

        ViewCompat.setElevation(mToolbar, getResources().getDimension(R.dimen.elevation));

        RadarSelectedEvent currentRadarEvent = eventBus.getStickyEvent(RadarSelectedEvent.class);
        // With no sticky event yet, no item is marked as current in the grid.
        selectedRadarType = currentRadarEvent == null ? null : currentRadarEvent.getRadarType();

        // Wait until layout has happened and we know how wide the container is.
        mNLContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                List<RadarType> nlRadars;
                List<RadarType> euRadars;

                // Backend ids from init take priority over the built-in lists; ids that do not map
                // to a RadarType are dropped by parseRadarTypes.
                if ((init != null) && (init.radarselector != null)) {
                    nlRadars = parseRadarTypes(init.radarselector.local);
                    euRadars = parseRadarTypes(init.radarselector.europe);
                }
                else {
                    nlRadars = Radars.LOCAL_RADARS;
                    euRadars = Radars.EU_RADARS;
                }

                // The width of mEUContainer is also read at this point, during the layout pass
                // that triggered the callback for mNLContainer.
                populateRadarContainer(mNLContainer, nlRadars);
                populateRadarContainer(mEUContainer, euRadars);

                // Remove this listener because we're done.
                mNLContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        lockPortraitOnPhone();
        setupToolbar();
    }

    /**
     * Maps backend ids to RadarType values in input order, logging and skipping any id that
     * fromBackendId does not recognise, so the result can be shorter than the input.
     */
    private List<RadarType> parseRadarTypes(String[] radarIds) {
        List<RadarType> n = new ArrayList<>();
        for (String radarId : radarIds) {
            RadarType radarType = RadarType.fromBackendId(radarId);
            if(radarType == null) {
                Timber.e("Trying to show radar in menu for invalid id: %s", radarId);
            }
            else {
                n.add(radarType);
            }
        }

        return n;
    }

    /**
     * Phones are locked to portrait while tablets may rotate, which is why onCreate picks 3 or 6
     * columns from the orientation.
     */
    private void lockPortraitOnPhone() {
        if (!BuienradarApplication.getInstance().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_close, null));
            // Closing through the toolbar finishes without calling setResult, so the caller
            // receives RESULT_CANCELED and no extra.
            mToolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the about screen tracks this screen again.
        AnalyticsUtils.trackScreen(this, "map_selector");
    }


    /**
     * Places one icon per radar type at absolute x and y positions inside a FrameLayout. Full rows
     * spread columnCount items across the width, and a final partial row spreads its leftover
     * items with its own spacing. Example with width 900, item width 200, 3 columns and 7 types:
     * the spacing is (900-600)/4 = 75 and the cell step is 275. The leftover row holds 7 % 3 = 1
     * item, with spacing (900-200)/2 = 350 and step 550.
     */
    private void populateRadarContainer(FrameLayout container, List<RadarType> radarTypes) {
        // Calculate the available space settings
        int maxSingleWidth = (int) getResources().getDimension(R.dimen.add_radar_width);
        int maxSingleHeight = (int) getResources().getDimension(R.dimen.add_radar_height);
        int totalWidth = container.getWidth();

        // Absolute space between the radar items.
        int absoluteSpacing = (totalWidth - (columnCount * maxSingleWidth)) / (columnCount + 1);
        // Number of items on the last, partial row; 0 when the list fills whole rows exactly.
        int absoluteResidualSpacing = radarTypes.size() % columnCount;
        // When the residual is 0 this equals the whole width, but then no row counts as residual,
        // so the value is never used.
        int absoluteResidualSpacingBetweenRadars = (totalWidth - (absoluteResidualSpacing * maxSingleWidth)) / (absoluteResidualSpacing + 1);

        // Precalculate the total amount of rows in the container.
        int rows = (int) Math.ceil(radarTypes.size() / columnCount);

        ////// Vertical constants
        int verticalSpacing = (int) getResources().getDimension(R.dimen.add_radar_spacing);

        // Horizontal step between icons on the partial row.
        int xPositionWithOffsetPerCell = maxSingleWidth + absoluteResidualSpacingBetweenRadars;
        // Horizontal step between icons on a full row.
        int xPositionWithOffset = maxSingleWidth + absoluteSpacing;

        ////// Render items
        int index = 0;
        for (int i = 0; i < radarTypes.size(); i++) {
            RadarType radarType = radarTypes.get(i);

            int currentRow = (int) Math.ceil(index / columnCount);
            // rows is the integer count of full rows, so only indexes past the last full row match
            // it. For 7 items in 3 columns, rows is 2 and only index 6 lands on row 2.
            boolean isResidualRow = (currentRow == rows);

            int currentSpacing = (isResidualRow ? absoluteResidualSpacingBetweenRadars : absoluteSpacing);
            int itemsOnCurrentRow = isResidualRow ? absoluteResidualSpacing : columnCount;
            int currentCellSize = isResidualRow ? xPositionWithOffsetPerCell : xPositionWithOffset;

            // We need to base the indexes on 0 because valid table cells start at 0.
            // This way the index will stay at 0 if it's lower than the max amount of items in a row.
            int currentColumn = index % columnCount;
            // Same value as above, from plain integer division; here it sets the vertical
            // position.
            currentRow = index / columnCount;

            ////// Create a new radar entry button and position it.
            View child = createRadarItemView(radarType);

            // Horizontal placement of buttons
            int componentBetweenCount = Math.max(2, (itemsOnCurrentRow - 1));
            // The divisor is never below 2, so the offset is half the spacing whenever a row holds
            // three items or fewer. In the example, index 4 gets x = 275 + 75/2 = 312 and index 6
            // gets x = 0 + 350/2 = 175.
            child.setX((currentCellSize * currentColumn) + (currentSpacing / componentBetweenCount));

            // Vertical placement of buttons
            child.setY(verticalSpacing + ((verticalSpacing + maxSingleHeight) * currentRow));

            // Make room for extra rows if needed
            ViewGroup.LayoutParams params = container.getLayoutParams();
            // Height covers every row, including the partial one, by rounding up in float: 7 types
            // in 3 columns give 3 rows, each of spacing plus item height. Each pass of the loop
            // sets the same value.
            params.height = (int) (Math.ceil((float) radarTypes.size() / columnCount) * (verticalSpacing + maxSingleHeight));

            int finalCurrentCellSize = currentCellSize;

            // Prepare drawing on the UI thread
            runOnUiThread(() -> {
                                // Inside the layout callback this already runs on the UI thread,
                                // where runOnUiThread runs the block at once instead of queuing
                                // it.
                                container.setLayoutParams(params);
                                // Each child's width is set to its cell step, which includes the
                                // spacing, and its height to the full item height.
                                container.addView(child, finalCurrentCellSize, maxSingleHeight);
                            }
            );

            // Increase counter
            index++;
        }
    }

    /**
     * Inflates one item without a parent, so its layout params come from addView later, then sets
     * the lock overlay, the current-selection highlight, the title and the logo.
     */
    private View createRadarItemView(RadarType radarType) {
        View child = getLayoutInflater().inflate(R.layout.view_radar_type, null);
        final RadarViewHolder holder = new RadarViewHolder(child);

        // A premium type is locked only while there is no subscription; the status is read once,
        // when the item is built.
        boolean isLocked = radarType.isPremium() && !plusManager.hasSubscription();
        holder.mPlusOverlay.setVisibility(isLocked ? View.VISIBLE : View.GONE);

        // Compares with the selection read from the sticky event in onCreate; a null selection
        // matches no item.
        if (radarType.equals(selectedRadarType)) {
            holder.mSelectedView.setVisibility(View.VISIBLE);
            holder.mIconView.setBackground(ActivityCompat.getDrawable(this, R.drawable.bg_circle_current));
        }
        else {
            holder.mSelectedView.setVisibility(View.GONE);
            holder.mIconView.setBackground(ActivityCompat.getDrawable(this, R.drawable.bg_circle_selector));
        }

        holder.mTitleView.setText(radarType.getName(this));
        holder.mIconView.setImageResource(radarType.getLogoResource());

        boolean isLockedFinal = isLocked;
        // The lock state captured here decides what a tap does, so it reflects the subscription
        // status at the time the grid was built.
        child.setOnClickListener(view -> onRadarSelected(radarType, isLockedFinal));
        return child;
    }

    /**
     * Handles a tap on an item: it logs an analytics event labelled with the radar's name, then
     * either diverts a locked radar or commits the selection.
     */
    private void onRadarSelected(RadarType radarType, boolean isLocked) {
        Analytics.get().pushEvent(this, "15", DataLayer.mapOf("label", AnalyticsUtils.getRadarName(radarType)));

        // Locked premium radars open the about screen instead
        if(isLocked) {
            // Returns before setResult and finish, so the selector stays open under the about
            // screen.
            startActivity(new Intent(this, AboutActivity.class));
            return;
        }

        TimeSpan timespan;
        // Only the rain radar restores the user's last chosen timespan from preferences; every
        // other type starts on its default.
        if(radarType == RadarType.RAIN) {
            timespan = radarType.getTimeSpanAt(PreferencesHelper.getInstance().getRadarLastSelectedTimespanIndex());
        }
        else {
            timespan = radarType.getDefaultTimeSpan();
        }

        RadarSelectedEvent event = new RadarSelectedEvent(radarType, timespan);
        // Posted as sticky, so the event stays on the bus for later subscribers; the next onCreate
        // reads it back as the current selection.
        eventBus.postSticky(event);

        Intent data = new Intent();
        // The caller gets the type both through this extra and through the sticky event posted
        // above.
        data.putExtra(SELECTED_RADAR_RESULT, radarType);

        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Holds the four views of one inflated radar item; ButterKnife fills the fields from the item
     * view during construction.
     */
    public final class RadarViewHolder {
        @BindView(R.id.view_radar_type_icon) ImageView mIconView;
        @BindView(R.id.view_radar_type_title) TextView mTitleView;
        @BindView(R.id.view_radar_type_selected_indicator) ImageView mSelectedView;
        @BindView(R.id.view_radar_type_plus_overlay) ImageView mPlusOverlay;

        public RadarViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
