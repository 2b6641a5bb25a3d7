/*
 * Measures a piece of text for layout and caches each result the first time it is asked for.
 * getMetrics decides whether the text qualifies for BoringLayout's single-line path, and it caches
 * even a null answer. getStrippedText drops spans that do not affect measurement. getDesiredWidth
 * uses the boring width when there is one; otherwise it measures the stripped text. It then pads
 * the width for letter spacing.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
  public final CharSequence text;
  public BoringLayout.Metrics metrics;
  /**
   * A separate flag is needed because null is a valid cached metrics result.
   */
  public boolean metricsComputed;
  public float desiredWidth;
  public CharSequence strippedText;
  public final int textDirection;
  public final TextPaint paint;
  public float maxWidth;

  public TextMeasurer(final CharSequence charSequence, final TextPaint textPaint, final int n) {
    this.text = charSequence;
    this.paint = textPaint;
    this.textDirection = n;
    // NaN marks the width as not yet computed.
    this.desiredWidth = Float.NaN;
    this.maxWidth = Float.NaN;
  }

  public final BoringLayout.Metrics getMetrics() {
    if (this.metricsComputed) {
      return this.metrics;
    }
    final TextDirectionHeuristic heuristic = TextDirections.heuristicFor(this.textDirection);
    BoringLayout.Metrics metrics;
    // On API 33 and above, the direction heuristic is passed to BoringMetricsCompat. Below that,
    // right-to-left text is never treated as boring, and other text is checked with
    // BoringLayout.isBoring.
    if (Build.VERSION.SDK_INT >= 33) {
      metrics = BoringMetricsCompat.isBoring(this.text, this.paint, heuristic);
    } else if (heuristic.isRtl(this.text, 0, this.text.length())) {
      metrics = null;
    } else {
      metrics = BoringLayout.isBoring(this.text, this.paint, null);
    }
    this.metrics = metrics;
    this.metricsComputed = true;
    return this.metrics;
  }

  public final CharSequence getStrippedText() {
    CharSequence strippedText = this.strippedText;
    if (strippedText == null) {
      if (this.text instanceof Spanned) {
        final Spanned spanned = (Spanned) this.text;
        if (ScreenRenderer.hasSpan(spanned, CharacterStyle.class)) {
          CharSequence charSequence = this.text;
          final int length = charSequence.length();
          CharacterStyle[] array = spanned.getSpans(0, length, CharacterStyle.class);
          if (array != null && array.length != 0) {
            final int length2 = array.length;
            SpannableString string = null;
            for (int i = 0; i < length2; ++i) {
              final CharacterStyle characterStyle = array[i];
              // Only spans that do not change glyph metrics are removed; metric-affecting ones
              // stay because they change the width. The copy is made at the first removal, so text
              // with nothing to remove is returned unchanged.
              if (!(characterStyle instanceof MetricAffectingSpan)) {
                if (string == null) {
                  string = new SpannableString(charSequence);
                }
                string.removeSpan(characterStyle);
              }
            }
            if (string != null) {
              charSequence = string;
            }
          } else {
            charSequence = this.text;
          }
          strippedText = charSequence;
        } else {
          strippedText = this.text;
        }
      } else {
        strippedText = this.text;
      }
      this.strippedText = strippedText;
    }
    return strippedText;
  }

  public final float getDesiredWidth() {
    if (!Float.isNaN(this.desiredWidth)) {
      return this.desiredWidth;
    }
    final BoringLayout.Metrics metrics = this.getMetrics();
    // metrics.width is an int. -1 stands for no boring metrics and sends control to the full
    // measurement.
    float desiredWidth = metrics != null ? metrics.width : -1;
    if (desiredWidth < 0.0f) {
      // Rounds up, so a measured 42.3 becomes 43.
      desiredWidth = (float) Math.ceil(
              Layout.getDesiredWidth(
                      this.getStrippedText(),
                      0,
                      this.getStrippedText().length(),
                      this.paint));
    }
    // A zero width gets no padding, and any path adds at most one 0.5. Tracking spans add it and
    // return early; otherwise a nonzero paint letter spacing adds it, so 43 becomes 43.5.
    if (desiredWidth != 0.0f) {
      // Letter spacing may make the measured width fall short; pad by half a pixel.
      if (this.text instanceof Spanned) {
        final Spanned spanned = (Spanned)this.text;
        if (ScreenRenderer.hasSpan(spanned, TrackingSpan.class) || ScreenRenderer.hasSpan(spanned, RelativeTrackingSpan.class)) {
          desiredWidth += 0.5f;
          this.desiredWidth = desiredWidth;
          return desiredWidth;
        }
      }
      if (this.paint.getLetterSpacing() != 0.0f) {
        desiredWidth += 0.5f;
      }
    }
    this.desiredWidth = desiredWidth;
    return desiredWidth;
  }
}
