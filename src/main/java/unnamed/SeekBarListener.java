/*
 * Seek bar listener with two behaviours chosen by kind: kind 0 drives player control sliders, and
 * any other kind feeds a field view's presenter. For kind 0, starting a drag cancels pending
 * handler message 2 and records the bar's tag as active. Releasing posts message 2 after 500 ms,
 * so that message fires only half a second after the last drag ends. For other kinds, progress
 * goes to the presenter and the value label is refreshed from it.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * Cast to PlayerControls for kind 0 and to FieldView for every other kind.
     */
    public final KeyEvent.Callback target;

    public SeekBarListener(final KeyEvent.Callback target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleBar(final SeekBar bar) {}

    @Override
    public final void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
        switch (this.kind) {
            case 0 -> {
                // Kind 0 ignores programmatic changes; only user drags update the slider state and
                // the tag.
                if (fromUser) {
                    final MediaRouteInfo tag = (MediaRouteInfo) bar.getTag();
                    final PlayerControls controls = (PlayerControls) this.target;
                    final SliderState sliderState = (SliderState) controls.sliders.get(tag.key);
                    if (sliderState != null) {
                        // The slider state is enabled only at progress 0; e.g. dragging to 5
                        // disables it.
                        sliderState.setEnabled(progress == 0);
                    }
                    tag.setProgress(progress);
                }
            }
            default -> {
                bar.getClass();
                final FieldView v = (FieldView) this.target;
                final int marker = FieldView.marker;
                ((FieldPresenter) v.getFieldPresenter()).updateProgress(progress);
                // The label shows the presenter's display text after the new progress has been
                // applied.
                FieldView.valueLabelOf(v).setText(((FieldPresenter) v.getFieldPresenter()).getDisplayText());
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar bar) {
        switch (this.kind) {
            case 0 -> {
                final PlayerControls controls = (PlayerControls) this.target;
                if (controls.activeTag != null) {
                    controls.handler.removeMessages(2);
                }
                controls.activeTag = (MediaRouteInfo) bar.getTag();
            }
            default -> {}
        }
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar bar) {
        switch (this.kind) {
            case 0 -> {
                final PlayerControls controls = (PlayerControls) this.target;
                // Each release reposts message 2 after 500 ms, and the next drag start removes it
                // again.
                controls.handler.sendEmptyMessageDelayed(2, 500L);
            }
            default -> {
                bar.getClass();
                final FieldView fieldView = (FieldView) this.target;
                final int marker = FieldView.marker;
                ((FieldPresenter) fieldView.getFieldPresenter()).updateProgress(
                        ((FieldPresenter) fieldView.getFieldPresenter()).getProgress());
            }
        }
    }
}
