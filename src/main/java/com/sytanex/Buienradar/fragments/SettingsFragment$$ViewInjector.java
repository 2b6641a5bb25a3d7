/*
 * Binds the settings fragment's animation toggle and its four quality seek bars to views looked up
 * by id in the source. reset sets all five fields back to null. Each lookup is a required one, so
 * a layout that lacks one of these ids makes inject fail instead of leaving that field null.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.sytanex.Buienradar.R;

public class SettingsFragment$$ViewInjector {
	public static void inject(butterknife.ButterKnife.Finder finder, final com.sytanex.Buienradar.fragments.SettingsFragment target, Object source) {
		target.animateToggle = (ToggleButton) finder.findRequiredView(source, R.id.mapAnimationAutoLoad, "field 'mapAnimationAutoLoad'");
		target.imagesQuality = (SeekBar) finder.findRequiredView(source, R.id.imagesQuality, "field 'imagesQuality'");
		target.mapsQuality = (SeekBar) finder.findRequiredView(source, R.id.mapsQuality, "field 'mapsQuality'");
		target.cloudsQuality = (SeekBar) finder.findRequiredView(source, R.id.cloudsQuality, "field 'cloudsQuality'");
		target.satellitesQuality = (SeekBar) finder.findRequiredView(source, R.id.satellitesQuality, "field 'satellitesQuality'");
	}

	public static void reset(com.sytanex.Buienradar.fragments.SettingsFragment target) {
		target.animateToggle = null;
		target.imagesQuality = null;
		target.mapsQuality = null;
		target.cloudsQuality = null;
		target.satellitesQuality = null;
	}
}
