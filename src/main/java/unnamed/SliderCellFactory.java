/*
 * Builds one of the Android views of a slider form field, chosen by the tag passed at
 * construction: the row holding the low and high labels, the low label, the current-value label,
 * the high label, or the seek bar itself. Each case reads labels and configuration from the
 * field's presenter, so the presenter must be set before invoke is called.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytanex.Buienradar.R;

public final class SliderCellFactory extends LambdaBase2 implements CompletionCallback {
    /**
     * Selects the view: 0 gives the low label, 1 the current value, 2 the high label, 3 the seek
     * bar, and any other value the row holding both end labels.
     */
    public final int $arityTag;
    public final Context     $contextParam;
    public final SliderField $sliderParam;

    public SliderCellFactory(final Context context, final SliderField slider, int arityTag) {
        super(0);
        this.$arityTag      = arityTag;
        this.$contextParam  = context;
        this.$sliderParam   = slider;
    }

    @Override
    public final Object invoke() {
        final SliderField    slider      = this.$sliderParam;
        final Context        context     = this.$contextParam;
        switch (this.$arityTag) {
            default: {
                final LinearLayout labelWrapper = new LinearLayout(context);
                // The row spans the parent's width, wraps its height and gets a top margin from a
                // dimension resource.
                final LinearLayout.LayoutParams linearLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayoutLp.topMargin =  labelWrapper.getResources().getDimensionPixelSize(R.dimen.ub_element_slider_labels_top_margin);
                labelWrapper.setLayoutParams(linearLayoutLp);
                labelWrapper.addView(SliderField.createLowLabel(slider));
                labelWrapper.addView(SliderField.createHighLabel(slider));
                return labelWrapper;
            }

            case 0: {
                final TextView lowLabelTv = new TextView(context);
                lowLabelTv.setGravity(Gravity.START);
                // Width 0 with weight 1 makes this label share the row's width equally with the
                // other weighted label; -2 is WRAP_CONTENT.
                lowLabelTv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));

                slider.bindLabel(lowLabelTv, ((SliderPresenter) slider.getFieldPresenter()).lowLabel, 0.5f);
                lowLabelTv.setTextDirection(5);
                lowLabelTv.setFocusable(true);
                // Text direction 5 follows the locale, and importance 1 makes the label reachable
                // by screen readers along with being focusable.
                lowLabelTv.setImportantForAccessibility(1);
                // Prefixes the label with the slider's minimum value
                lowLabelTv.setContentDescription((!((SliderConfig) ((SliderPresenter) slider.getFieldPresenter()).config).zeroBased ? 1 : 0) + ((SliderPresenter) slider.getFieldPresenter()).lowLabel);
                return lowLabelTv;
            }

            case 1: {
                final TextView valueTv = new TextView(context);
                valueTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                valueTv.setMaxLines(1);
                slider.bindLabel(valueTv, ((SliderPresenter) slider.getFieldPresenter()).getCurrentLabel(), 1.0f);
                valueTv.setTextSize(slider.getTheme$ubform_sdkRelease().getFonts().getTitleSize());
                valueTv.setTextDirection(5);
                // The width is fixed to the measured width of "10/10" at the title size set just
                // above, so the view doesn't resize as the value changes; measuring before setting
                // the size would give a different width.
                int textWidth = (int) valueTv.getPaint().measureText("10/10");
                final LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(textWidth, context.getResources().getDimensionPixelSize(R.dimen.ub_element_slider_result_height));
                valueLayoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.ub_element_slider_result_left_margin);
                valueTv.setLayoutParams(valueLayoutParams);
                return valueTv;
            }

            case 2: {
                final TextView    highLabelTv  = new TextView(context);
                highLabelTv.setGravity(Gravity.END);
                highLabelTv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                slider.bindLabel(highLabelTv, ((SliderPresenter) slider.getFieldPresenter()).highLabel, 0.5f);
                highLabelTv.setTextDirection(5);
                highLabelTv.setFocusable(true);
                highLabelTv.setImportantForAccessibility(1);
                // Zero-based sliders prefix the maximum and others the configured start text; e.g.
                // max 10 and label "Great" give "10Great".
                highLabelTv.setContentDescription(
                        ((SliderConfig) ((SliderPresenter) slider.getFieldPresenter()).config).zeroBased
                                ? ((SliderPresenter) slider.getFieldPresenter()).getMax() + ((SliderPresenter) slider.getFieldPresenter()).highLabel
                                : ((SliderConfig) ((SliderPresenter) slider.getFieldPresenter()).config).startText + ((SliderPresenter) slider.getFieldPresenter()).highLabel);
               return highLabelTv;
            }
            case 3: {
                // The bar is created with the slider's theme through a themed context.
                final RangeSeekBar rangeSeekBar = new RangeSeekBar(new ContextThemeWrapper(context, slider.themeResId));
                rangeSeekBar.setProgress(((SliderPresenter) slider.getFieldPresenter()).getProgress());
                rangeSeekBar.setMax(((SliderPresenter) slider.getFieldPresenter()).getMax());
                // The minimum is 0 for zero-based sliders and 1 otherwise, matching the prefix
                // used for the low label's description.
                rangeSeekBar.setMin(!((SliderConfig) ((SliderPresenter) slider.getFieldPresenter()).config).zeroBased ? 1 : 0);
                rangeSeekBar.setTextHigh(((SliderPresenter) slider.getFieldPresenter()).highLabel);
                rangeSeekBar.setTextLow(((SliderPresenter) slider.getFieldPresenter()).lowLabel);
                rangeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(slider, 1));
              return rangeSeekBar;
            }
        }
    }
}
