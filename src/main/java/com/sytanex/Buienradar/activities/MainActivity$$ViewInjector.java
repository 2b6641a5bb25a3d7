/*
 * Binds the MainActivity view fields to views looked up through a ButterKnife finder, and clears
 * those fields again on reset.
 */
package com.sytanex.Buienradar.activities;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewInjector
{
  /**
   * Each field gets the view that findRequiredView returns for its numeric id, cast to the field's
   * declared type; the string names the field for the finder's error message.
   * MainActivity.onCreate calls ButterKnife.inject right after setContentView, so these fields are
   * set before the rest of onCreate reads them.
   */
  public static void inject(ButterKnife.Finder finder, MainActivity target, Object source)
  {
    target.adHolder = ((FrameLayout)finder.findRequiredView(source, 2131624180, "field 'adHolder'"));
    target.mDrawerLayout = ((DrawerLayout)finder.findRequiredView(source, 2131624178, "field 'mDrawerLayout'"));
    target.drawer = ((FrameLayout)finder.findRequiredView(source, 2131624181, "field 'drawer'"));
    target.toolbar = ((Toolbar)finder.findRequiredView(source, 2131624177, "field 'toolbar'"));
    target.alertPopup = ((LinearLayout)finder.findRequiredView(source, 2131624043, "field 'alertPopup'"));
    target.alertMessage = ((TextView)finder.findRequiredView(source, 2131624044, "field 'alertMessage'"));
    target.alertReadMore = ((Button)finder.findRequiredView(source, 2131624045, "field 'alertReadMore'"));
    target.alertClose = ((ImageButton)finder.findRequiredView(source, 2131624046, "field 'alertClose'"));
  }

  /**
   * Sets every field that inject assigns back to null, so the activity keeps no references to
   * these views after this runs.
   */
  public static void reset(MainActivity target)
  {
    target.adHolder = null;
    target.mDrawerLayout = null;
    target.drawer = null;
    target.toolbar = null;
    target.alertPopup = null;
    target.alertMessage = null;
    target.alertReadMore = null;
    target.alertClose = null;
  }
}
