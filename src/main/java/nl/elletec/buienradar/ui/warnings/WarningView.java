/*
 * Shows one day's warning list as a RecyclerView built from groupie items. The constructor injects
 * managers, inflates and binds the layout, and on tablet landscape inflates a fixed header from a
 * stub. Each setWeatherWarning call builds a new adapter. In order, it holds an optional list
 * header, an ad for non-subscribers, a warnings header, then one expandable group per province
 * with warnings, followed by collapsed rows for locations without warnings.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.GroupAdapter;

import java.util.Collections;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.pojo.SplittedWarningDay;
import nl.elletec.buienradar.pojo.WarningDay;
import nl.elletec.buienradar.pojo.WarningProvince;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;
import nl.elletec.buienradar.pojo.api.WeatherWarning;
import nl.elletec.buienradar.pojo.api.WeatherWarningLocation;
import nl.elletec.buienradar.ui.location.DividerItemDecoration;
import nl.elletec.buienradar.utilities.TabletUtils;

public class WarningView extends LinearLayout {

    @Inject
    BuienradarLocationManager locationManager;

    @Inject
    PlusManager plusManager;

    @BindView(R.id.activity_weather_warnings_list)
    RecyclerView mWeatherWarningsListView;

    /**
     * Chooses which header layout the tablet landscape stub gets: the full header for today and an
     * empty one for tomorrow.
     */
    private final WarningDay day;
    /**
     * Non-null only on tablet landscape, where the header sits outside the scrolling list.
     */
    private View headerView;

    public WarningView(Context context, WarningDay day) {
        super(context);
        this.day = day;
        initLayout();
    }

    private void initLayout() {
        // Injection runs before setWeatherWarning, which reads locationManager and plusManager.
        Injector.getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_warning, this);
        // Binding must follow inflation so the list view exists to be found.
        ButterKnife.bind(this);
        mWeatherWarningsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mWeatherWarningsListView.addItemDecoration(new DividerItemDecoration(getContext(),
                R.drawable.divider, (int) getResources().getDimension(R.dimen.activity_search_margin)));
        setOrientation(HORIZONTAL);
        // Descendants cannot take focus, so focus stays with the pager rather than moving into
        // list rows.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if(TabletUtils.isTabletLandscape(getContext())) {
            ViewStub stub = (ViewStub) findViewById(R.id.view_warning_header);
            stub.setLayoutResource(day == WarningDay.TODAY ? R.layout.list_header_warning
                    : R.layout.list_header_empty_warning);
            headerView = stub.inflate();
        }
    }

    /**
     * Every call replaces the whole list. Nothing from the previous adapter, including expanded
     * state, is kept.
     */
    public void setWeatherWarning(SplittedWarningDay warning) {
        GroupAdapter adapter = new GroupAdapter();
        // On phones and in portrait the header scrolls as the first list item; on tablet landscape
        // it is bound into the fixed header view instead.
        if(!TabletUtils.isTabletLandscape(getContext())) {
            HeaderListItem headerItem = new HeaderListItem(getContext(), warning, locationManager);
            adapter.add(headerItem);
        } else {
            if (headerView != null) {
                HeaderListItem headerItem = new HeaderListItem(getContext(), warning, locationManager);
                // The item is bound straight to the inflated header view at position 0, outside
                // any adapter.
                headerItem.bind(headerItem.createViewHolder(headerView), 0);
            }
        }
        // Only non-subscribers get an ad row, placed above the warnings header.
        if (!plusManager.hasSubscription()) {
            adapter.add(new AdListItem(getContext()));
        }
        WarningHeaderListItem warningHeaderListItem = new WarningHeaderListItem(warning);
        adapter.add(warningHeaderListItem);
        for (WarningProvince province : warning.provinces) {
            ExpandableGroup group = new ExpandableGroup(new WarningProvinceListItem(getContext(), province));
            // Each warning becomes a child row that shows only while its province group is
            // expanded.
            for (WeatherWarning w : province.warnings) {
                WeatherWarningListItem item = new WeatherWarningListItem(getContext(), w);
                group.add(item);
            }
            adapter.add(group);
        }
        // Warning-free locations get a single green icon and an empty warnings list, so their
        // arrow stays invisible and they have nothing to expand.
        for (WeatherWarningLocation location : warning.warningOverview.greenLocation) {
            adapter.add(new ExpandableGroup(new WarningProvinceListItem(getContext(),
                    new WarningProvince(location.id, location.name,
                    Collections.singletonList(new Pair<>(WarningLevel.GREEN, WarningType.UNKNOWN)),
                    Collections.<WeatherWarning>emptyList()))));
        }
        mWeatherWarningsListView.setAdapter(adapter);
    }
}
