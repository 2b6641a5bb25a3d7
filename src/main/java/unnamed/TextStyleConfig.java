/*
 * Immutable set of optional text style values built from a TextStyleBuilder, with newBuilder
 * giving back a builder for edits. The constructor copies the builder's values and reconciles
 * three linked ones, bold, textAlign and textOverflow, filling in whichever is missing from the
 * others. equals and hashCode compare by value, with featureSettings compared by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TextStyleConfig {

  public final CharSequence fontFamily;

  public static final TextStyleConfig DEFAULT;

  public final CharSequence fontName;

  public final CharSequence textStyle;

  /**
   * The array reference is shared with the builder, not copied. equals and hashCode use the
   * array's contents.
   */
  public final byte[] featureSettings;
  public final Integer fontSize;
  public final Integer fontSizeUnit;
  public final Integer lineHeight;

  public final Integer textAlign;
  public final Boolean bold;
  public final Integer lineSpacing;

  public final Integer letterSpacing;
  public final Integer textIndent;
  public final Integer textShadow;
  public final Integer textDecoration;
  public final Integer textTransform;
  public final Integer textAlignVertical;

  public final CharSequence backgroundColor;
  public final CharSequence foregroundColor;
  public final CharSequence outlineColor;
  public final Integer outlineWidth;

  public final Integer textDirection;

  public final CharSequence textHighlight;
  public final CharSequence textDisplay;
  public final Integer textOverflow;

  public final CharSequence textWeight;
  public final CharSequence locale;

  public final TransformSequence extras;

  static {
    // DEFAULT comes from a fresh builder whose extras is set to TransformList.EMPTY; every other
    // value is whatever a new TextStyleBuilder holds.
    final var builder = new TextStyleBuilder();
    final SequenceIterator iterator = TransformSequence.DEFAULT_ITERATOR;
    builder.extras = TransformList.EMPTY;

    DEFAULT = new TextStyleConfig(builder);

    SerialDescriptors.of(0,1,2,3,4);
    SerialDescriptors.of(5,6,8,9,10);
    SerialDescriptors.of(11,12,13,14,15);
    SerialDescriptors.of(16,17,18,19,20);
    SerialDescriptors.of(21,22,23,24,25);
    SerialDescriptors.of(26,27,28,29,30);
    SerialDescriptors.of(31,32,33,34,1000);
  }

  public TextStyleConfig(
      final TextStyleBuilder builder) {
    // Locals hold the three linked values so they can be rewritten before being stored. value
    // starts at 1 and derived at 0 as defaults for the branches below.
    Boolean bold = builder.bold;
    Integer align = builder.textAlign;
    Integer textOverflow = builder.textOverflow;
    int value = 1;
    int derived = 0;

    // Fill in whichever of bold, textAlign and textOverflow was left unset from the others.
    if (bold != null) {
      // A bold value of false forces textAlign to -1, whatever was given.
      if (!bold) {
        align = -1;
      } else if (align == null || align.intValue() == -1) {
        if (textOverflow != null) {
          // Values 21 to 25 give 2 to 6. Values 1 to 19 and 31 to 35 keep 1. Any other value, such
          // as 20 or 26, gives 0. For example, textOverflow 23 gives textAlign 4, and textOverflow
          // 7 gives 1.
          switch (textOverflow) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
              break;
            case 21:
              value = 2;
              break;
            case 22:
              value = 3;
              break;
            case 23:
              value = 4;
              break;
            case 24:
              value = 5;
              break;
            case 25:
              value = 6;
              break;
            default:
              value = 0;
              break;
          }
          derived = value;
        }
        align = derived;
      }
    } else if (align != null) {
      if (align.intValue() == -1) {
        value = 0;
      }
      bold = value != 0;
      // Only when bold is true and textOverflow is null is textOverflow derived from textAlign: 2
      // to 6 give 21 to 25, 1 gives 0, and anything else gives 20. For example, textAlign 3 gives
      // 22, which the mapping above turns back into 3.
      if (value != 0 && textOverflow == null) {
        switch (align) {
          case 1:
            break;
          case 2:
            derived = 21;
            break;
          case 3:
            derived = 22;
            break;
          case 4:
            derived = 23;
            break;
          case 5:
            derived = 24;
            break;
          case 6:
            derived = 25;
            break;
          default:
            derived = 20;
            break;
        }
        textOverflow = derived;
      }
    }

    // The remaining fields are copied from the builder as they are; only textAlign, bold and
    // textOverflow take the reconciled locals.
    this.fontFamily = builder.fontFamily;
    this.fontName = builder.fontName;
    this.textStyle = builder.textStyle;
    this.textWeight = builder.textWeight;
    this.locale = builder.locale;

    this.featureSettings = builder.featureSettings;
    this.fontSize = builder.fontSize;
    this.fontSizeUnit = builder.fontSizeUnit;
    this.lineHeight = builder.lineHeight;

    this.textAlign = align;
    this.bold = bold;
    this.letterSpacing = builder.lineSpacing;
    this.lineSpacing = builder.lineSpacing;
    this.textIndent = builder.textIndent;
    this.textShadow = builder.textShadow;
    this.textDecoration = builder.textDecoration;
    this.textTransform = builder.textTransform;
    this.textAlignVertical = builder.textAlignVertical;

    this.backgroundColor = builder.backgroundColor;
    this.foregroundColor = builder.foregroundColor;
    this.outlineColor = builder.outlineColor;
    this.outlineWidth = builder.outlineWidth;

    this.textDirection = builder.textDirection;

    this.textHighlight = builder.textHighlight;
    this.textDisplay = builder.textDisplay;
    this.textOverflow = textOverflow;
    this.extras = builder.extras;
  }

  /**
   * Returns a new builder that carries this config's references, including the reconciled bold,
   * textAlign and textOverflow. Building from it again therefore meets values that the
   * reconciliation leaves unchanged.
   */
  public final TextStyleBuilder newBuilder() {
    final var builder = new TextStyleBuilder();

    builder.fontFamily = this.fontFamily;
    builder.fontName = this.fontName;
    builder.textStyle = this.textStyle;
    builder.textWeight = this.textWeight;
    builder.locale = this.locale;
    builder.featureSettings = this.featureSettings;
    builder.fontSize = this.fontSize;
    builder.fontSizeUnit = this.fontSizeUnit;
    builder.lineHeight = this.lineHeight;
    builder.textAlign = this.textAlign;
    builder.bold = this.bold;
    builder.lineSpacing = this.lineSpacing;
    builder.textIndent = this.textIndent;
    builder.textShadow = this.textShadow;
    builder.textDecoration = this.textDecoration;
    builder.textTransform = this.textTransform;
    builder.textAlignVertical = this.textAlignVertical;
    builder.backgroundColor = this.backgroundColor;
    builder.foregroundColor = this.foregroundColor;
    builder.outlineColor = this.outlineColor;
    builder.outlineWidth = this.outlineWidth;
    builder.textDirection = this.textDirection;
    builder.textHighlight = this.textHighlight;
    builder.textDisplay = this.textDisplay;
    builder.textOverflow = this.textOverflow;
    builder.extras = this.extras;

    return builder;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    // The getClass check means only exact TextStyleConfig instances can be equal. featureSettings
    // is compared by content with Arrays.equals and the rest with Objects.equals, so two nulls
    // match.
    if (o == null || getClass() != o.getClass()) return false;
    TextStyleConfig that = (TextStyleConfig) o;
    return Objects.equals(this.fontFamily, that.fontFamily)
        && Objects.equals(this.fontName, that.fontName)
        && Objects.equals(this.textStyle, that.textStyle)
        && Objects.equals(this.textWeight, that.textWeight)
        && Objects.equals(this.locale, that.locale)
        && Arrays.equals(this.featureSettings, that.featureSettings)
        && Objects.equals(this.fontSize, that.fontSize)
        && Objects.equals(this.fontSizeUnit, that.fontSizeUnit)
        && Objects.equals(this.lineHeight, that.lineHeight)
        && Objects.equals(this.textAlign, that.textAlign)
        && Objects.equals(this.bold, that.bold)
        && Objects.equals(this.textIndent, that.textIndent)
        && Objects.equals(this.textShadow, that.textShadow)
        && Objects.equals(this.textDecoration, that.textDecoration)
        && Objects.equals(this.textTransform, that.textTransform)
        && Objects.equals(this.textAlignVertical, that.textAlignVertical)
        && Objects.equals(this.backgroundColor, that.backgroundColor)
        && Objects.equals(this.foregroundColor, that.foregroundColor)
        && Objects.equals(this.outlineColor, that.outlineColor)
        && Objects.equals(this.outlineWidth, that.outlineWidth)
        && Objects.equals(this.textDirection, that.textDirection)
        && Objects.equals(this.textHighlight, that.textHighlight)
        && Objects.equals(this.textDisplay, that.textDisplay)
        && Objects.equals(this.textOverflow, that.textOverflow)
        && Objects.equals(this.lineSpacing, that.lineSpacing)
        && Objects.equals(this.extras, that.extras);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode keeps the hash in step with the content comparison in equals. The null and
    // true slots add the same fixed amount to every hash, so they change no equality outcome.
    return Objects.hash(
        this.fontFamily,
        this.fontName,
        this.textStyle,
        this.textWeight,
        null,
        null,
        this.locale,
        null,
        null,
        null,
        Arrays.hashCode(this.featureSettings),
        this.fontSize,
        null,
        this.fontSizeUnit,
        this.lineHeight,
        this.textAlign,
        this.bold,
        null,
        this.lineSpacing,
        this.textIndent,
        this.textShadow,
        this.textDecoration,
        this.textTransform,
        this.textAlignVertical,
        this.backgroundColor,
        this.foregroundColor,
        this.outlineColor,
        this.outlineWidth,
        this.textDirection,
        this.textHighlight,
        null,
        this.textDisplay,
        this.textOverflow,
        true,
        this.extras);
  }
}
