/*
 * Maps a subtitle Cue's layout fields onto a VttProperties value that describes the same placement
 * in WebVTT terms. toVttProperties is the only public entry and passes the cue to buildProperties.
 * buildProperties converts line, position and size itself and calls the four private enum mappers
 * for writing direction, text alignment and the line and position anchors. Cue values equal to
 * -Float.MAX_VALUE become Auto, or 100 for size. Fractional values are multiplied by 100 into
 * percentages.
 */
package com.bitmovin.player.core.serialization;

import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.media.subtitle.vtt.VttAlign;
import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign;
import com.bitmovin.player.media.subtitle.vtt.VttProperties;
import com.bitmovin.player.media.subtitle.vtt.VttVertical;

public abstract class CueConverter {
    public static final VttProperties toVttProperties(final Cue cue) {
        return buildProperties(cue);
    }

    /**
     * ALIGN_NORMAL becomes Start and ALIGN_OPPOSITE becomes End; null and every other alignment
     * fall through to Center.
     */
    private static VttAlign toVttAlign(final Layout.Alignment alignment) {
        VttAlign align;
        if (alignment == null) {
            align = VttAlign.Center;
        }
        else {
            switch (alignment) {
                case ALIGN_NORMAL: {
                    return VttAlign.Start;
                }
                case ALIGN_OPPOSITE: {
                    return VttAlign.End;
                }
                default: {
                    align = VttAlign.Center;
                    break;
                }
            }
        }
        return align;
    }

    /**
     * Only buildProperties' fraction-line branch calls this; middle gives Center, end gives End,
     * and null, start or any other anchor gives Start.
     */
    private static VttLineAlign toVttLineAlign(final Cue.AnchorType anchorType) {
        VttLineAlign vttLineAlign;
        if (anchorType == null) {
            vttLineAlign = VttLineAlign.Start;
        }
        else {
            switch (anchorType) {
                case AnchorTypeMiddle: {
                    vttLineAlign = VttLineAlign.Center;
                    break;
                }
                case AnchorTypeEnd: {
                    vttLineAlign = VttLineAlign.End;
                    break;
                }
                default:
                    vttLineAlign = VttLineAlign.Start;
            }
        }
        return vttLineAlign;
    }

    /**
     * Position anchors map to the line-relative names: start becomes LineLeft, end LineRight,
     * middle Center, and null or any other value Auto.
     */
    private static VttPositionAlign toVttPositionAlign(final Cue.AnchorType anchorType) {
        VttPositionAlign vttPositionAlign;
        if (anchorType == null) {
            vttPositionAlign = VttPositionAlign.Auto;
        }
        else {
            switch (anchorType) {
                case AnchorTypeMiddle: {
                    vttPositionAlign = VttPositionAlign.Center;
                    break;
                }
                case AnchorTypeEnd: {
                    vttPositionAlign = VttPositionAlign.LineRight;
                    break;
                }
                case AnchorTypeStart: {
                    vttPositionAlign = VttPositionAlign.LineLeft;
                    break;
                }
                default:
                    vttPositionAlign = VttPositionAlign.Auto;
            }
        }
        return vttPositionAlign;
    }

    /**
     * Null or any vertical type other than the two listed maps to Unset.
     */
    private static VttVertical toVttVertical(final Cue.VerticalType verticalType) {
        VttVertical vttVertical;
        if (verticalType == null) {
            vttVertical = VttVertical.Unset;
        }
        else {
            switch (verticalType) {
                case VerticalTypeRightToLeft: {
                    vttVertical = VttVertical.RightToLeft;
                    break;
                }
                case VerticalTypeLeftToRight: {
                    vttVertical = VttVertical.LeftToRight;
                    break;
                }
                default:
                    vttVertical = VttVertical.Unset;
            }
        }
        return vttVertical;
    }
    // -3.4028235E38f (-Float.MAX_VALUE) marks an unset cue value
    private static VttProperties buildProperties(final Cue cue) {
        VttLine vttLine;
        // An unset line becomes Auto whatever the line type, so the line-type branches below only
        // see real values.
        if (cue.getLine() ==  -3.4028235E38f) {
            vttLine = VttLine.Auto.INSTANCE;
        }
        else if (cue.getLineType() ==  Cue.LineType.LineTypeNumber) {
            vttLine = new VttLine.LineValue(cue.getLine());
        }
        else {
            // Any other line type is treated as a fraction and scaled to a percentage, so a line
            // of 0.9 becomes 90.0.
            vttLine = new VttLine.LineValue(cue.getLine() * 100);
        }
        VttLineAlign vttLineAlign;
        // The cue's line anchor is used only for fraction lines; number lines always get Start.
        if (cue.getLineType() ==  Cue.LineType.LineTypeFraction) {
            vttLineAlign = toVttLineAlign(cue.getLineAnchor());
        }
        else {
            vttLineAlign = VttLineAlign.Start;
        }
        VttPosition vttPosition;
        if (cue.getFractionalPosition() ==  -3.4028235E38f) {
            vttPosition = VttPosition.Auto.INSTANCE;
        }
        else {
            // A fractional position of 0.5 becomes a position value of 50.0.
            vttPosition = new VttPosition.PositionValue(cue.getFractionalPosition() * 100);
        }
        // The fourth argument is true only for number-type lines. Size is scaled the same way as
        // position, so 0.8 becomes 80.0, and an unset size becomes 100.
        return new VttProperties(toVttVertical(cue.getVerticalType()), vttLine, vttLineAlign, cue.getLineType() ==  Cue.LineType.LineTypeNumber, (float)((cue.getSize() != -3.4028235E38f) ? (cue.getSize() * 100) : 100), toVttAlign(cue.getTextAlignment()), vttPosition, toVttPositionAlign(cue.getPositionAnchor()));
    }
}
