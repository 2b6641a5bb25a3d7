package com.valraro.tfchromecast.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v7.app.MediaRouteButton;
import android.util.AttributeSet;

/**
 * This media route button can be tinted by overriding getTint().
 *
 * To use it, extend this class and set it as a <MediaRouteButton> replacement in your xml layout.
 */
public abstract class TintMediaRouteButton extends MediaRouteButton {

  protected TintMediaRouteButton(Context context) {
    super(context);
  }

  protected TintMediaRouteButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  protected TintMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setRemoteIndicatorDrawable(Drawable d) {
    // Tints the drawable passed in before the superclass stores it. getTint() returns a colour
    // resource id, which is resolved to a colour here. SRC_ATOP keeps the icon's shape and alpha
    // but replaces its colour.
    d.setColorFilter(getResources().getColor(getTint()), PorterDuff.Mode.SRC_ATOP);
    super.setRemoteIndicatorDrawable(d);
  }

  /**
   * Override this to return your tint color.
   *
   * Example:
   * protected int getTint() {
   *   return R.color.red;
   * }
   *
   * @return Color resource id, used to tint the MediaRouteButton icon.
   */
  @ColorRes
  protected abstract int getTint();
}
