/*
 * Keeps status bar icons matched to a bottom sheet while the sheet's top is above
 * insets.getBottomInset(). The constructor decides once whether the sheet background is light.
 * setWindow records the window and its current light-status-bar state, and every slide, expand or
 * state callback runs updatePadding. Above the threshold, the status bar follows the sheet and the
 * sheet gets top padding equal to the overlap. Further down, the saved state and zero top padding
 * return. Until setWindow supplies a window, only the padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetLightStatusBarCallback extends SheetSlideCallback {
  public final SystemInsets insets;
  /**
   * True for a light background. It is null when no colour could be read, and then the window's
   * saved state is used instead.
   */
  public final Boolean lightBackground;
  public Window window;
  /**
   * Light-status-bar state read from the window in setWindow. It is restored once the sheet moves
   * down and is used when lightBackground is null.
   */
  public boolean lightStatusBars;

  public SheetLightStatusBarCallback(View view, SystemInsets insets) {
    this.insets = insets;

    // Colour sources in order: the behaviour's shape-drawable fill colour, then the view's
    // background tint list. If neither yields a tint, the background drawable's tint is tried.
    MaterialShapeConfig shapeDrawable = BottomSheetBehavior.from(view).materialShapeDrawable;
    ColorStateList colorTint;
    if (shapeDrawable != null) {
      colorTint = shapeDrawable.drawableState.fillColor;
    } else {
      colorTint = view.getBackgroundTintList();
    }

    if (colorTint != null) {
      int bgColor = colorTint.getDefaultColor();
      // A colour int of 0 counts as not light without computing luminance. Otherwise luminance
      // above 0.5 means light.
      lightBackground = bgColor != 0 && ColorLuminance.luminance(bgColor) > 0.5;
      return;
    }

    ColorStateList backgroundTint = DrawableTints.getTintList(view.getBackground());
    Integer backgroundColor;
    if (backgroundTint != null) {
      backgroundColor = backgroundTint.getDefaultColor();
    } else {
      backgroundColor = null;
    }

    if (backgroundColor != null) {
      int color = backgroundColor;
      lightBackground = color != 0 && ColorLuminance.luminance(color) > 0.5;
      return;
    }

    // No colour found anywhere, so the decision is left to the window's saved state.
    lightBackground = null;
  }

  /**
   * Slide, expand and state change all route to updatePadding, so padding follows every position
   * the sheet takes.
   */
  @Override
  public final void onSlide(View view) {
    this.updatePadding(view);
  }

  @Override
  public final void onExpanded(View view) {
    this.updatePadding(view);
  }

  @Override
  public final void onStateChanged(View view, int newState) {
    this.updatePadding(view);
  }

  public final void updatePadding(View view) {
    int top = view.getTop();
    SystemInsets insets = this.insets;
    // Example: an inset of 80 and a top of 30 means an overlap of 50, so the top padding becomes
    // 80 - 30 = 50.
    if (top < insets.getBottomInset()) {
      Window window = this.window;
      if (window != null) {
        Boolean lightBackground = this.lightBackground;
        // A known background decides; otherwise the window keeps its saved value.
        boolean light = lightBackground == null ? this.lightStatusBars : lightBackground.booleanValue();
        View decorView = window.getDecorView();
        SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
        // Pick the insets controller implementation for the running API level.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35
                ? new InsetsControllerApi35(window, keyboardController)
                : sdk >= 30
                    ? new InsetsControllerApi30(window, keyboardController)
                    : new InsetsControllerApi20(window, keyboardController))
            .setLightStatusBars(light);
      }

      view.setPadding(
          view.getPaddingLeft(),
          insets.getBottomInset() - view.getTop(),
          view.getPaddingRight(),
          view.getPaddingBottom());
      return;
    }

    // At or beyond the threshold but with a nonzero top, the saved state is restored and the top
    // padding cleared. A top of 0 that is not below the threshold changes nothing.
    if (view.getTop() != 0) {
      Window window = this.window;
      if (window != null) {
        boolean lightStatusBars = this.lightStatusBars;
        View decorView = window.getDecorView();
        SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35
                ? new InsetsControllerApi35(window, keyboardController)
                : sdk >= 30
                    ? new InsetsControllerApi30(window, keyboardController)
                    : new InsetsControllerApi20(window, keyboardController))
            .setLightStatusBars(lightStatusBars);
      }

      view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
    }
  }

  public final void setWindow(Window window) {
    // Only a different window triggers a read. Calling again with the same window keeps the first
    // captured state even after updatePadding has changed the bar. Passing null stops status bar
    // updates and leaves lightStatusBars as it was.
    if (this.window != window) {
      this.window = window;
      if (window != null) {
        View decorView = window.getDecorView();
        SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        // The same API-level choice as in updatePadding is used to read the current state.
        this.lightStatusBars =
            (sdk >= 35
                    ? new InsetsControllerApi35(window, keyboardController)
                    : sdk >= 30
                        ? new InsetsControllerApi30(window, keyboardController)
                        : new InsetsControllerApi20(window, keyboardController))
                .isLightStatusBars();
      }
    }
  }
}
