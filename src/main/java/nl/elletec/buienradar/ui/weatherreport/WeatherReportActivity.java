/*
 * Shows the full textual weather report on its own screen, with a toolbar and two ad slots.
 * onCreate inflates the layout, injects the event bus, data manager and tracking controller, binds
 * the views and sets up the ads. While resumed, the activity is a sticky subscriber, so the latest
 * WeatherReportChangedEvent reaches onEvent, which redraws the title, subtitle, paragraphs and
 * author block. onPause unregisters it and pauses both ads, and each resume sends tracking events
 * and asks the data manager to update.
 */
package nl.elletec.buienradar.ui.weatherreport;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valraro.tfimageview.TFImageView;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.events.WeatherReportChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.pojo.api.WeatherReport;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.utilities.AnalyticsUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;
import nl.elletec.buienradar.utilities.TimeUtils;

public class WeatherReportActivity extends AppCompatActivity {

	@Inject
	EventBus eventBus;
	@Inject
	DataManager dataManager;
	@Inject
	RtlTrackingController trackingController;

	@BindView(R.id.activity_weather_report_title)
	TextView mTitleView;
	@BindView(R.id.activity_weather_report_subtitle)
	TextView mSubtitle;
	@BindView(R.id.activity_weather_report_content_container)
	LinearLayout mContentContainer;
	@BindView(R.id.activity_weather_report_creator_image)
	TFImageView mCreatorImage;
	@BindView(R.id.activity_weather_report_creator_name)
	TextView mCreatorName;
	@BindView(R.id.activity_weather_report_creator_description)
	TextView mCreatorDescription;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.activity_weather_report_content_first_ad)
	AdElement mFirstAd;
	@BindView(R.id.activity_weather_report_content_last_ad)
	AdElement mLastAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_report);
		// Portrait is forced only when the resource flag is true; otherwise the default
		// orientation handling applies.
		if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Injection happens in onCreate so that eventBus, dataManager and trackingController are
		// set before onResume uses them.
		Injector.getAppComponent()
				.inject(this);

		// Binding must come before any view field is touched, including the toolbar elevation and
		// the ad setup just below.
		ButterKnife.bind(this);
		ViewCompat.setElevation(mToolbar, getResources().getDimension(R.dimen.elevation));

		// Tablets get leaderboard ads and other devices small banners. The type is set on both
		// slots before initForStaticUse.
		if (BuienradarApplication.getInstance().isTablet()) {
			mFirstAd.setAdType(AdElement.Type.LEADERBOARD);
			mLastAd.setAdType(AdElement.Type.LEADERBOARD);
		} else {
			mFirstAd.setAdType(AdElement.Type.BANNER_SMALL);
			mLastAd.setAdType(AdElement.Type.BANNER_SMALL);
		}
		mFirstAd.initForStaticUse();
		mLastAd.initForStaticUse();

		setupToolbar();
	}

	/**
	 * Up navigation is wired only when an action bar exists. Tapping the navigation icon simply
	 * finishes this activity.
	 */
	public void setupToolbar() {
		setSupportActionBar(mToolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			mToolbar.setNavigationOnClickListener(view -> finish());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sticky registration delivers the last posted sticky event straight away, so an already
		// known report appears at once. It is paired with unregister in onPause.
		eventBus.registerSticky(this);
		sendSwrveEvent("full_textual_forecast");
		AnalyticsUtils.trackScreen(this, "weerbericht");
		trackingController.trackPage("weerbericht", PageType.ARTICLE);
		dataManager.updateDataIfNeeded();

		mFirstAd.onResume();
		mLastAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		eventBus.unregister(this);

		mFirstAd.onPause();
		mLastAd.onPause();
	}

	/**
	 * Events without an item are ignored, so the previously shown report stays on screen.
	 */
	public void onEvent(WeatherReportChangedEvent weatherReportChangedEvent) {
		if (weatherReportChangedEvent.hasItem()) {
			showReport(weatherReportChangedEvent.getItem());
		}
	}

	private void showReport(WeatherReport weatherReport) {
		mTitleView.setText(weatherReport.title);

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(weatherReport.pubdate);

		// The same publication date is formatted twice: weekday, day, month name and year, then
		// 24-hour time. Both parts, plus the creator, fill weerbericht_subtitle.
		String datePart = TimeUtils.getStringDate(weatherReport.pubdate, "EEEE dd MMMM yyyy");
		String timePart = TimeUtils.getStringDate(weatherReport.pubdate, "HH:mm");

		mSubtitle.setText(getResources().getString(R.string.weerbericht_subtitle, datePart, timePart, weatherReport.creator));

		// Old paragraph views are removed so that a repeated event replaces the content rather
		// than appending to it.
		mContentContainer.removeAllViews();

		for (String text : weatherReport.paragraphs) {
			TextView textView = new TextView(WeatherReportActivity.this);

			// The dimension is added as extra spacing, while the multiplier of 1 keeps the normal
			// line height.
			textView.setLineSpacing(getResources().getDimension(R.dimen.line_spacing), 1);
			TextViewCompat.setTextAppearance(textView, R.style.BlueText_Small);

			// Filter out unwanted paragraph tags, links and break tags
			String cleanedText = text
					.replaceAll("<a[^>]*>(.*?)</a>", "$1")
					.replaceAll("</?p>", "")
					.replaceAll("<br />", "");
			// Sets source to HTML text to remove unsupported tags
			textView.setText(Html.fromHtml(cleanedText));
			// Each paragraph wraps its content and gets a 16 dp bottom margin converted to pixels.
			// At density 2.0 that is 32 px; at 1.5 it is 24 px, with the int cast truncating any
			// fraction.
			LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int bottomMarginInDp = 16;
			int heightInPixels = (int) (bottomMarginInDp * getResources().getDisplayMetrics().density);
			textViewLayoutParams.bottomMargin = heightInPixels;
			mContentContainer.addView(textView, textViewLayoutParams);
		}

		mCreatorName.setText(weatherReport.creator);
		mCreatorDescription.setText(weatherReport.creatorsummary);
		mCreatorImage.load(weatherReport.creatorimage);
	}

	/**
	 * The name is prefixed, so "full_textual_forecast" becomes "view.today.full_textual_forecast".
	 */
	protected void sendSwrveEvent(String name) {
		RTLSwrveSDK.event(String.format("view.today.%s", name));
	}

}
