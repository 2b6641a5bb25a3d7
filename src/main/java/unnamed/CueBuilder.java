/*
 * Collects the settings of one subtitle cue and turns them into a TextCue or a MediaCue, filling
 * in whatever was left unset. An unset position and anchor are derived from textAlignment, and the
 * alignment code is mapped to a Layout.Alignment. For line type 0, a line outside 0 to 1 or an
 * unset line is replaced by 1.0, and the size is capped so the cue fits around its position. Both
 * builders share these steps, and the second also clears the bitmap when text is set.
 */
package unnamed;

import android.text.Layout;

/**
 * textAlignment takes codes 1 to 5 and defaults to 2, which both builders map to centered text.
 */
public final class CueBuilder {
    // -3.4028235E38f (-Float.MAX_VALUE) and Integer.MIN_VALUE mark values that were not set.
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    /**
     * With type 0 the builders keep line only when it lies in 0 to 1; other types pass line
     * through unchanged.
     */
    public int lineType = 1;
    public int lineAnchor = 0;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    /**
     * The requested size; both builders cap it by the limit their position and anchor allow.
     */
    public float size = 1.0f;
    public int verticalType = Integer.MIN_VALUE;
    public long startMillis = 0;
    public long endMillis = 0;
    public CharSequence text;

    public TextCue buildCue() {
        // An unset position falls back by alignment: 0 for code 4, 1 for code 5 and 0.5 for every
        // other code.
        float f = this.position;
        if (f == -3.4028235E38f) {
            switch (this.textAlignment) {
                case 4:
                    f = 0.0f;
                    break;
                case 5:
                    f = 1.0f;
                    break;
                default:
                    f = 0.5f;
                    break;
            }
        }
        float lineFromStringWithSign = f;

        int anchor = this.positionAnchor;
        // An unset anchor also follows alignment: codes 1 and 4 give 0, codes 3 and 5 give 2, and
        // code 2 or an unknown code gives 1.
        if (anchor == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                case 1:
                    anchor = 0;
                    break;
                case 2:
                default:
                    anchor = 1;
                    break;
                case 3:
                case 5:
                    anchor = 2;
                    break;
                case 4:
                    anchor = 0;
                    break;
            }
        }
        TextCue cue = new TextCue();
        Layout.Alignment alignment;
        switch (this.textAlignment) {
            case 1:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
            case 5:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            default:
                // Unknown codes are logged and leave the alignment null, but the cue is still
                // built.
                LogUtil.warnWithValue(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                alignment = null;
                break;
        }
        cue.textAlignment = alignment;
        float f2 = this.line;
        int type = this.lineType;
        // For line type 0, a set value outside 0 to 1 and an unset value both become 1.0. Other
        // line types keep line as given, even when it is unset.
        if (f2 != -3.4028235E38f && type == 0 && (f2 < 0.0f || f2 > 1.0f)) {
            f2 = 1.0f;
        } else if (f2 == -3.4028235E38f && type == 0) {
            f2 = 1.0f;
        }
        cue.line = f2;
        cue.lineType = type;
        cue.lineAnchor = this.lineAnchor;
        cue.position = lineFromStringWithSign;
        cue.positionAnchor = anchor;

        // Largest size that keeps the cue inside the viewport for the given anchor.
        switch (anchor){
            // For example, position 0.3 gives a limit of 0.7 with anchor 0 and 0.6 with anchor 1.
            // With anchor 2 the limit is 0.3, because the value is left equal to the position.
            case 0:
                lineFromStringWithSign = 1.0f - lineFromStringWithSign;
                break;
            case 1:
                if(lineFromStringWithSign <= 0.5f){
                    lineFromStringWithSign *= 2.0f;
                }else{
                    float m = 1f - lineFromStringWithSign;
                    lineFromStringWithSign = m * 2.0f;
                }
                break;
            case 2:
                break;
            // An anchor outside 0 to 2 can only come from an explicitly set positionAnchor. It is
            // reported and no cue is returned.
            default:
                CoroutineLogger.fail(String.valueOf(anchor));
                return null;
        }

        float size = this.size;
        // With the default size 1.0 and a limit of 0.6, the cue size is 0.6.
        cue.size = Math.min(size, lineFromStringWithSign);
        cue.verticalType = verticalType;
        CharSequence charSequence = this.text;
        // Null text leaves the cue's own text untouched.
        if (charSequence != null) {
            cue.text = charSequence;
        }
        return cue;
    }

    /**
     * Follows the same derivation as buildCue but produces a MediaCue, computing the anchor 2
     * limit directly as the position.
     */
    public MediaCue buildCueClearingBitmap() {
        Layout.Alignment alignment;
        float minSize;
        float lineFromStringWithSign = this.position;
        if (lineFromStringWithSign == -3.4028235E38f) {
            switch (this.textAlignment) {
                case 4:
                    lineFromStringWithSign = 0.0f;
                    break;
                case 5:
                    lineFromStringWithSign = 1.0f;
                    break;
                default:
                    lineFromStringWithSign = 0.5f;
                    break;
            }
        }
        int anchor = this.positionAnchor;
        if (anchor == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                case 1:
                    anchor = 0;
                    break;
                case 2:
                default:
                    anchor = 1;
                    break;
                case 3:
                case 5:
                    anchor = 2;
                    break;
                case 4:
                    anchor = 0;
                    break;
            }
        }
        MediaCue cue = new MediaCue();
        switch (this.textAlignment) {
            case 1:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
            case 5:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            default:
                LogHelper.warnWithValue(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                alignment = null;
                break;
        }
        cue.textAlignment = alignment;
        float f = this.line;
        int type = this.lineType;
        if (f != -3.4028235E38f && type == 0 && (f < 0.0f || f > 1.0f)) {
            f = 1.0f;
        } else if (f == -3.4028235E38f && type == 0) {
            f = 1.0f;
        }
        cue.line = f;
        cue.lineType = type;
        cue.lineAnchor = this.lineAnchor;
        cue.position = lineFromStringWithSign;
        cue.positionAnchor = anchor;
        float f2 = this.size;
        switch (anchor) {
            case 0:
                minSize = 1.0f - lineFromStringWithSign;
                break;
            case 1:
                if (lineFromStringWithSign <= 0.5f) {
                    minSize = lineFromStringWithSign * 2.0f;
                    break;
                } else {
                    minSize = (1.0f - lineFromStringWithSign) * 2.0f;
                    break;
                }
            case 2:
                minSize = lineFromStringWithSign;
                break;
            default:
                CoroutineLogger.fail(String.valueOf(anchor));
                return null;
        }

        float minValue = Math.min(f2, minSize);
        cue.size = minValue;
        cue.verticalType = this.verticalType;
        CharSequence charSequence = this.text;
        if (charSequence != null) {
            // Setting text also clears the bitmap; with null text both fields are left as the new
            // cue has them.
            cue.text = charSequence;
            cue.bitmap = null;
        }
        return cue;
    }
}
