/*
 * Shows the video overview screen: a grid of videos fetched through a signed API call, with a
 * navigation drawer, a no-network panel, and tracking of page views, scrolling and taps. onCreate
 * injects dependencies, builds the signing queue from the injected SigningManager, binds views,
 * and sets up the toolbar and grid before starting the first load. The load result goes into
 * VideoOverviewAdapter, which the span lookup also reads. A tap on a video comes back through the
 * click listener, which tracks it and opens the player screen.
 */
package nl.elletec.buienradar.ui.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;
import com.valraro.tfnetworkutils.ManagedCallback;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.analytics.AnalyticsDrawerListener;
import nl.elletec.buienradar.components.tracking.ExtraLabel;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.pojo.api.Video;
import nl.elletec.buienradar.signing.SignedCallQueue;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.ui.BaseActivity;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class VideoOverviewActivity extends BaseActivity
{

	@BindView(R.id.drawer_layout)
	DrawerLayout mDrawerLayout;

	@BindView(R.id.nav_view)
	NavigationView mNavView;

	@BindView(R.id.main_content_menu_button)
	FrameLayout mMenu;

	@BindView(R.id.recyclerview_videos)
	RecyclerView mRecyclerView;

	@BindView(R.id.content_videos_no_network)
	View mNoNetworkView;

	@BindView(R.id.element_no_network_reloading_message)
	TextView mNoNetworkMessageView;

	@Inject
	BuienradarApi buienradarApi;

	@Inject
	SigningManager signingManager;

	@Inject
	RtlTrackingController trackingController;

	/**
	 * Built in onCreate from the injected SigningManager; the video request is enqueued through
	 * it.
	 */
	private SignedCallQueue signedCallQueue;

    @Inject
	PlusManager plusManager;


	private VideoOverviewAdapter videoAdapter;
	private GridLayoutManager layoutManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videos);

		// A boolean resource decides, per configuration, whether rotation is locked to portrait.
		if(getResources().getBoolean(R.bool.orientation_portrait_only))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Injection must come first, because the queue on the next line reads signingManager,
		// which stays null until it is injected.
		Injector.getAppComponent().inject(this);
		signedCallQueue = new SignedCallQueue(signingManager);

		// Views must be bound before the setup calls, since setupToolbar, setupRecyclerView and
		// loadVideos all use bound fields.
		ButterKnife.bind(this);

		// setup
		setupToolbar();
		setupRecyclerView();
		loadVideos();

	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Only ad cells that are children of the list at this moment are reached by this loop.
		for (int i = 0; i < mRecyclerView.getChildCount(); i++)
		{
			View childView = mRecyclerView.getChildAt(i);
			if (childView instanceof AdElement)
			{
				((AdElement) childView).onPause();
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AnalyticsUtils.trackScreen(this, "videos");
		trackingController.trackPage("weervideo", PageType.INDEX);

		for (int i = 0; i < mRecyclerView.getChildCount(); i++)
		{
			View childView = mRecyclerView.getChildAt(i);
			if (childView instanceof AdElement)
			{
				((AdElement) childView).onResume();
			}
		}

		// Posted so the event runs after the current UI work rather than inside onResume itself.
		mRecyclerView.post(new Runnable()
		{
			@Override
			public void run()
			{
				RTLSwrveSDK.event("view.videos");
			}
		});
	}


	private void setupToolbar()
	{
		// and setup toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setHomeButtonEnabled(true);
		}

		mMenu.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDrawerLayout.openDrawer(mNavView);
			}
		});

		mDrawerLayout.addDrawerListener(new AnalyticsDrawerListener(this));
	}

	private void setupRecyclerView()
	{
		// Column count from resources. It serves both as the grid span count and as the span taken
		// by full-width items.
		final int horizontalGridItems = getResources().getInteger(R.integer.videos_grid_horizontal_items);
		int chunk = getResources().getDimensionPixelSize(R.dimen.videos_item_padding);
		mNoNetworkMessageView.setText(Html.fromHtml(getString(R.string.reloading_message)));

		layoutManager = new GridLayoutManager(this, horizontalGridItems);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
		{
			@Override
			public int getSpanSize(int i)
			{
				// Item 0 and ad items span every column; every other video takes one. This reads
				// videoAdapter, which is assigned further down this method, and spans are only
				// requested once the adapter has items.
				if (i == 0 || videoAdapter.getItemAt(i).isAd)
				{
					return horizontalGridItems;
				}
				return 1;
			}
		});

		mRecyclerView.setLayoutManager(layoutManager);
		// The decoration gets the same column count as the layout manager, because it picks left
		// and right gaps from the position modulo that count.
		mRecyclerView.addItemDecoration(new GridDividerItemDecoration(horizontalGridItems, chunk));
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setNestedScrollingEnabled(false);

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newPosition)
			{
				if (newPosition == RecyclerView.SCROLL_STATE_DRAGGING)
				{
					RTLSwrveSDK.event("videos.scroll.start");
				} else if (newPosition == RecyclerView.SCROLL_STATE_IDLE)
				{
					RTLSwrveSDK.event("videos.scroll.end");
				}
			}
		});

		videoAdapter = new VideoOverviewAdapter(this);
		videoAdapter.setOnVideoClickListener(onVideoClickListener);
		mRecyclerView.setAdapter(videoAdapter);
	}

	private void loadVideos()
	{
		// Hides the error panel before each attempt, so a retry from the refresh button clears an
		// earlier error unless the retry fails too.
		mNoNetworkView.setVisibility(View.GONE);

		signedCallQueue.enqueue(buienradarApi.getVideoOverview(), new ManagedCallback<List<Video>>()
		{
			@Override
			public void onSuccessResponse(int statusCode, Headers headers, @NonNull List<Video> response)
			{
				handleVideos(statusCode, headers, response);
			}

			public void handleVideos(int statusCode, Headers headers, @NonNull List<Video> response)
			{
				// An empty successful list leaves the adapter untouched and shows no error panel.
				if (!response.isEmpty())
				{
                    // For users without a subscription, an ad item is inserted at index 1, right
                    // after the large first video. This changes the response list, which setData
                    // then keeps as the adapter's data. If the ad's adPosition is 3, it matches
                    // VIEW_TYPE_AD_1.
                    if (!plusManager.hasSubscription()) response.add(1, Video.createAd(3));
					videoAdapter.setData(response);
				}
			}

			@Override
			public void onErrorResponse(int statusCode, Headers headers, ResponseBody errorBody)
			{
				// HTTP errors and transport failures are handled alike: the panel is shown and any
				// grid data already loaded stays in the adapter.
				showNoNetworkView();
			}

			@Override
			public void onFailure(Throwable cause)
			{
				showNoNetworkView();
			}
		});
	}

	@OnClick(R.id.refresh_button)
	void onRefreshButtonClicked()
	{
		loadVideos();
	}

	private void showNoNetworkView()
	{
		mNoNetworkView.setVisibility(View.VISIBLE);
	}

	private void openVideo(final String uuid, final String title)
	{
		// The page name drops spaces from the title, so the title "Weer vandaag" gives
		// "weervideo.Weervandaag". The uuid is sent along as the content id.
		trackingController.trackPage(String.format("weervideo.%s", title.replace(" ","")), PageType.ARTICLE, Collections.singletonMap(ExtraLabel.CONTENT_ID, uuid));

		Intent videoIntent = new Intent(this, VideoPlayerActivity.class);
		// The uuid is passed under the "VideoUUID" key, and the receiving screen must read it
		// under that same name.
		videoIntent.putExtra("VideoUUID", uuid);
		startActivity(videoIntent);
	}


	private final VideoOverviewAdapter.OnVideoClickListener onVideoClickListener = new VideoOverviewAdapter.OnVideoClickListener()
	{
		@Override
		public void onVideoClick(final String uuid, final String title, int position)
		{
			Analytics.get().pushEvent(VideoOverviewActivity.this, "17", DataLayer.mapOf("label", ValueFormatter.format(title)));
			openVideo(uuid, title);
		}
	};


    /**
     * The same "videos" name that onResume passes to screen tracking.
     */
    @Override
    protected String getScreenName()
    {
        return "videos";
    }
}
