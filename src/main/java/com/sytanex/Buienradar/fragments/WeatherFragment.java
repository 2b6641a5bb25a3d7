/*
 * Shows one weather station's temperature, wind direction and force, an animated weather icon and
 * a looping wind animation. The station can arrive before or after the views exist. setStation
 * renders at once only when the views are bound, and onCreateView renders when a station was
 * already set, so either order ends with the views filled. The context stored in onAttach supplies
 * the resources and drawables used for rendering, so rendering relies on attach having happened
 * first.
 */
package com.sytanex.Buienradar.fragments;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.Buienradar.Constants;
import com.sytanex.Buienradar.FormatUtils;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.pojo.WeatherStation;

public class WeatherFragment extends Fragment {

	private TextView degreesView;
	private TextView windView;

	private ImageView iconView;
	private ImageView windIconView;

	private static final int[] WIND_ICON_IDS = { R.drawable.wind0, R.drawable.wind1, R.drawable.wind2, R.drawable.wind3,
			R.drawable.wind4, R.drawable.wind5, R.drawable.wind6, R.drawable.wind7, R.drawable.wind8, R.drawable.wind9,
			R.drawable.wind10, R.drawable.wind11 };

	private WeatherStation station;
	private Context context;

	public WeatherFragment() {
	}

	public static WeatherFragment newInstance() {
		return new WeatherFragment();
	}

	/**
	 * Fills all bound views from the current station. Both callers check that a station and the
	 * views are present, and the context comes from onAttach. The temperature is shown with no
	 * decimals, followed by the degrees unit string.
	 */
	public void updateViews() {
		degreesView.setText(FormatUtils.formatNumber(station.temperature, 0) + context.getResources().getString(R.string.unit_degrees));
		windView.setText(station.winddirection + " " + station.windspeedBft);

		final AnimationDrawable iconDrawable = com.sytanex.Buienradar.WeatherIcon.forCode(station.iconcode).getAnimation(context);
		// When the icon code yields no animation, the previous image stays in place.
		if (iconDrawable != null) {
			iconView.setImageDrawable(iconDrawable);
			iconDrawable.start();
		}

		// Frame duration of the wind animation depends on the wind force
		int duration = Constants.WIND_FRAME_DURATION_HIGH;
		// windspeedBft may be empty or not numeric, e.g. the default "". Then the high duration
		// is kept.
		double windSpeed;
		try {
			windSpeed = Double.parseDouble(station.windspeedBft);
		} catch (NumberFormatException e) {
			windSpeed = Double.NaN;
		}
		// Any comparison with NaN is false, so non-numeric input falls through both branches. For
		// example, "2" gives the low duration, "5" the medium one, and "9" keeps the high one.
		if (windSpeed < 4) {
			duration = Constants.WIND_FRAME_DURATION_LOW;
		} else if (windSpeed >= 4 && windSpeed < 8) {
			duration = Constants.WIND_FRAME_DURATION_MEDIUM;
		}

		final AnimationDrawable windDrawable = new AnimationDrawable();

		// Builds one frame per wind image, all with the same duration. Images that fail to load
		// are skipped, so the animation may have fewer than twelve frames.
		for (int i = 0; i < WIND_ICON_IDS.length; i++) {
			final Drawable drawable = ContextCompat.getDrawable(context, WIND_ICON_IDS[i]);
			if (drawable != null) {
				windDrawable.addFrame(drawable, duration);
			}
		}
		windDrawable.setOneShot(false);
		// Each updateViews call replaces the wind image with a freshly built animation.
		windIconView.setImageDrawable(windDrawable);
		windDrawable.start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.weather_fragment, container, false);

		degreesView = (TextView) view.findViewById(R.id.weather_degrees);
		windView = (TextView) view.findViewById(R.id.weather_wind);
		iconView = (ImageView) view.findViewById(R.id.weather_icon);
		windIconView = (ImageView) view.findViewById(R.id.weather_wind_icon);

		if (station != null) {
			updateViews();
		}

		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	public void setStation(WeatherStation station) {
		this.station = station;

		// Items may be set before views are initialized
		if (degreesView != null) {
			updateViews();
		}
	}
}
