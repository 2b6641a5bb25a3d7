/*
 * Binds the eight view fields of a RadarFragment to views found by resource id inside a source
 * object, and clears them again. RadarFragment runs inject through ButterKnife.inject right after
 * inflating its layout. reset sets the same eight fields back to null.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

// Generated code from Butter Knife. Do not modify!
public class RadarFragment$$ViewInjector
{
	/**
	 * Each lookup goes through findRequiredView, whose description string names the target field
	 * so the error identifies it when the id is missing. The cast comes right after, so a layout
	 * that puts a different widget type under one of these ids fails here with a
	 * ClassCastException.
	 */
	public static void inject(Finder finder, final RadarFragment target, Object source) 
	{
		View view;
		view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullableContainer'");
		target.pullableContainer = (CustomSwipeToRefresh) view;
		view = finder.findRequiredView(source, R.id.timer, "field 'timerView'");
		target.timerView = (TextView) view;
		view = finder.findRequiredView(source, R.id.map_image, "field 'mapView'");
		target.mapView = (ImageView) view;
		view = finder.findRequiredView(source, R.id.cloud_image, "field 'cloudsView'");
		target.cloudsView = (ImageView) view;
		view = finder.findRequiredView(source, R.id.action_play, "field 'playButton'");
		target.playButton = (ToggleButton) view;
		view = finder.findRequiredView(source, R.id.action_map, "field 'mapButton'");
		target.mapButton = (ToggleButton) view;
		view = finder.findRequiredView(source, R.id.action_rain_graph, "field 'rainGraphButton'");
		target.rainGraphButton = (ToggleButton) view;
		view = finder.findRequiredView(source, R.id.map, "field 'mapContainer'");
		target.mapContainer = (FrameLayout) view;
	}


	/**
	 * Nulls every field that inject assigns, in the same order.
	 */
	public static void reset(RadarFragment target) 
	{
		target.pullableContainer = null;
		target.timerView = null;
		target.mapView = null;
		target.cloudsView = null;
		target.playButton = null;
		target.mapButton = null;
		target.rainGraphButton = null;
		target.mapContainer = null;
	}
}
