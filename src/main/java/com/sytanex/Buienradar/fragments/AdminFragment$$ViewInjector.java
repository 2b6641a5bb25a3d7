/*
 * Binds AdminFragment's two checkboxes and three buttons by fixed resource ids, casting each
 * returned object to the field's widget type; reset nulls the same five fields so the fragment
 * stops holding its views.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

public class AdminFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final AdminFragment target, Object source) {
		target.premiumCheck = (CheckBox)finder.a(source, 2131624039, "field 'premiumCheck'");
		target.refreshMenuButton = (Button)finder.a(source, 2131624040, "field 'refreshMenuButton'");
		target.reloadAppButton = (Button)finder.a(source, 2131624041, "field 'reloadAppButton'");
		target.cleanCacheButton = (Button)finder.a(source, 2131624042, "field 'cleanCacheButton'");
		target.useDevEnvironmentCheck = (CheckBox)finder.a(source, 2131624038, "field 'mUseDevEnvironmentButton'");
	}

	/**
	 * Must stay in step with inject: a field added there needs a matching null here.
	 */
	public static void reset(AdminFragment target) {
		target.premiumCheck = null;
		target.refreshMenuButton = null;
		target.reloadAppButton = null;
		target.cleanCacheButton = null;
		target.useDevEnvironmentCheck = null;
	}
}
