/*
 * Binds and unbinds the three TextView fields of AboutFragment: inject casts what is returned for
 * each fixed resource id within source and stores it on the target, and reset sets the same fields
 * back to null.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.TextView;

import butterknife.ButterKnife;

public class AboutFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final AboutFragment target, Object source) {
		target.disclaimer = (TextView)finder.a(source, 2131624033, "field 'disclaimer'");
		target.privacyAndCookies = (TextView)finder.a(source, 2131624034, "field 'privacyAndCookies'");
		target.version = (TextView)finder.a(source, 2131624035, "field 'version'");
	}

	public static void reset(AboutFragment target) {
		target.disclaimer = null;
		target.privacyAndCookies = null;
		target.version = null;
	}
}
