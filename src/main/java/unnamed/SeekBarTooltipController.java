/*
 * Shows a time label above a Cast seek bar, tinted from the Cast expanded-controller style.
 * Session start, update and end all funnel into updateTooltip. updateTooltip shows the container
 * only while a media client with a media session exists and isScrubbing is false. It then sets the
 * label to the formatted time and moves it horizontally to follow the bar's progress.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.sytanex.Buienradar.R;

public final class SeekBarTooltipController extends MediaUiController {
   public final RelativeLayout container;
   public final ErrorConfig controller;
   public final CastSeekBar seekBar;
   public final TextView tooltipView;

   /**
    * Starts true, so the tooltip stays hidden until this flag is cleared.
    */
   public boolean isScrubbing = true;

   public SeekBarTooltipController(RelativeLayout container, CastSeekBar seekBar, ErrorConfig controller) {
      this.container = container;
      this.tooltipView = (TextView)container.findViewById(R.id.tooltip);
      this.seekBar = seekBar;
      this.controller = controller;
      // The styled attributes are read once at construction and recycled right after, so later
      // theme changes do not retint the tooltip.
      TypedArray seekbarStyles = this.tooltipView.getContext().obtainStyledAttributes((AttributeSet)null, CastStyleables.EXPANDED_CONTROLLER, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
      // The value at index 22 is taken as a resource id and used as a colour resource below; if it
      // is missing, the id is 0.
      int seekbarTooltipColor = seekbarStyles.getResourceId(22, 0);
      seekbarStyles.recycle();
      int tooltipColor = this.tooltipView.getContext().getResources().getColor(seekbarTooltipColor);
      // SRC_IN keeps the shape of the background and replaces its colour with the tint.
      this.tooltipView.getBackground().setColorFilter(tooltipColor, PorterDuff.Mode.SRC_IN);
   }

   @Override
   public final void onUpdate() {
      this.updateTooltip();
   }

   @Override
   public final void onSessionConnected(SessionHandle session) {
      super.onSessionConnected(session);
      this.updateTooltip();
   }

   @Override
   public final void onSessionEnded() {
      // Clearing the client before updating makes updateTooltip take the hide branch.
      this.mediaClient = null;
      this.updateTooltip();
   }

   public final void updateTooltip() {
      MediaClient castSession = this.mediaClient;
      if (castSession != null && castSession.hasMediaSession() && !this.isScrubbing) {
         // 0 is View.VISIBLE; the hide branch uses 8, View.GONE, so a hidden tooltip takes no
         // layout space.
         this.container.setVisibility(0);
         CastSeekBar seekBar = this.seekBar;
         long progress = seekBar.getProgress();
         ErrorConfig controller = this.controller;
         // The label shows the controller's time offset plus the raw progress, both passed through
         // controller.formatTime.
         String time = controller.formatTime(controller.getTimeOffset() + progress);
         TextView tooltip = this.tooltipView;
         tooltip.setText(time);
         // Only the bar's content width, without padding, is used to position the label.
         int seekBarWidth = seekBar.getMeasuredWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
         // Integer.MIN_VALUE is the AT_MOST mode, so the label can be at most as wide as the bar;
         // 0 is UNSPECIFIED for height.
         tooltip.measure(View.MeasureSpec.makeMeasureSpec(seekBarWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
         int measuredWidth = tooltip.getMeasuredWidth();
         // For example, with a 400 px bar and an 80 px label: progress 0.5 gives 200 - 40 = 160,
         // progress 0.05 gives -20 and is clamped to 0, and progress 1.0 gives 360 and is clamped
         // to 320.
         double progressFraction = (double)seekBar.getProgress() / seekBar.getMaxProgress();
         // Centre the tooltip over the thumb, kept inside the bar.
         int leftMargin = Math.min(Math.max(0, (int)(progressFraction * seekBarWidth) - measuredWidth / 2), seekBarWidth - measuredWidth);
         RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams)tooltip.getLayoutParams();
         newLayoutParams.leftMargin = leftMargin;
         tooltip.setLayoutParams(newLayoutParams);
      } else {
         this.container.setVisibility(8);
      }
   }
}
