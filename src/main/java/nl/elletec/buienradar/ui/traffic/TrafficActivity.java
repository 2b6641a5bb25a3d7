/*
 * Hosts the traffic screen: a toolbar with an up button and a ViewPager holding one
 * TrafficOverviewElement tab. onCreate inflates the layout, binds the views, injects dataManager
 * and builds the tab adapter, in that order, so the later lifecycle calls find everything set.
 * onResume asks dataManager to refresh if needed and passes resume to the tab adapter, and onPause
 * passes pause to it.
 */
package nl.elletec.buienradar.ui.traffic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.ui.ElementTabAdapter;
import nl.elletec.buienradar.ui.elements.implementations.TrafficOverviewElement;

public class TrafficActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activity_traffic_viewpager)
    ViewPager mViewPager;
    @Inject
    DataManager dataManager;
    private ElementTabAdapter elementTabAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);
        // Binding must follow setContentView, since the toolbar and pager are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Injector.getAppComponent().inject(this);

        if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ViewCompat.setElevation(mToolbar, getResources().getDimension(R.dimen.elevation));

        setupToolbar();
        setupTabs();
    }

    private void setupTabs() {
        elementTabAdapter = new ElementTabAdapter();
        elementTabAdapter.addElementView(new TrafficOverviewElement(this), getString(R.string.activity_traffic_jams_title));
        mViewPager.setAdapter(elementTabAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        // The action bar is null-checked before the up arrow is enabled; a navigation click
        // finishes the activity rather than opening a parent screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            mToolbar.setNavigationOnClickListener((view) -> TrafficActivity.this.finish());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        dataManager.updateDataIfNeeded();
        // elementTabAdapter is created in onCreate, which always runs before onResume.
        elementTabAdapter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        elementTabAdapter.onPause();
    }
}
