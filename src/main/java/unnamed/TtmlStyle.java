/*
 * Subtitle text style whose attributes start unset and can be filled from another style through
 * inheritFrom. Int attributes use -1 for unset, object attributes use null, and shearPercentage
 * uses Float.MAX_VALUE. The two colours carry separate has flags, because a colour int has no
 * spare value to mean unset.
 */
package unnamed;

import android.text.Layout;

public final class TtmlStyle {
    public float fontSize;
    public String fontFamily;
    public int bold = -1;
    public int linethrough = -1;
    public int italic = -1;
    public int underline = -1;
    public String id;
    public String linkedStyleId;
    public String parentId;
    public int backgroundColor;
    public Layout.Alignment multiRowAlign;
    public Layout.Alignment textAlign;
    public RubyInfo rubyTag;
    public int rubyType;
    public float shearPercentage;
    public int fontColor;
    public int fontSizeUnit = -1;
    public int textCombine = -1;
    public int textAlignment = -1;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;

    public TtmlStyle() {
        // rubyType and shearPercentage start unset like the other markers. fontSize has no marker
        // of its own and is governed by fontSizeUnit.
        rubyType = -1;
        shearPercentage = Float.MAX_VALUE;
    }

    /**
     * Copies each attribute from ttmlStyle only where this style still holds its unset marker, so
     * values already set here win. A null argument changes nothing. Example: bold -1 with parent
     * bold 1 becomes 1, while italic 0 stays 0 even if the parent's italic is 1. A parent
     * attribute that is itself unset leaves the marker in place.
     */
    public final void inheritFrom(TtmlStyle ttmlStyle) {
        String family;
        Layout.Alignment textAlignValue;
        Layout.Alignment multiRowAlignValue;
        int combine;
        if (ttmlStyle != null) {
            // A colour is taken only when the parent actually set one, and the has flag is copied
            // together with the value.
            if (!this.hasFontColor && ttmlStyle.hasFontColor) {
                this.fontColor = ttmlStyle.fontColor;
                this.hasFontColor = true;
            }
            if (this.italic == -1) {
                this.italic = ttmlStyle.italic;
            }
            if (this.underline == -1) {
                this.underline = ttmlStyle.underline;
            }
            if (this.fontFamily == null && (family = ttmlStyle.fontFamily) != null) {
                this.fontFamily = family;
            }
            if (this.bold == -1) {
                this.bold = ttmlStyle.bold;
            }
            if (this.linethrough == -1) {
                this.linethrough = ttmlStyle.linethrough;
            }
            if (this.textAlignment == -1) {
                this.textAlignment = ttmlStyle.textAlignment;
            }
            if (this.textAlign == null && (textAlignValue = ttmlStyle.textAlign) != null) {
                this.textAlign = textAlignValue;
            }
            if (this.multiRowAlign == null && (multiRowAlignValue = ttmlStyle.multiRowAlign) != null) {
                this.multiRowAlign = multiRowAlignValue;
            }
            if (this.rubyType == -1) {
                this.rubyType = ttmlStyle.rubyType;
            }
            // fontSize is copied together with its unit, so within this method a size is never
            // paired with another style's unit.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = ttmlStyle.fontSizeUnit;
                this.fontSize = ttmlStyle.fontSize;
            }
            if (this.rubyTag == null) {
                this.rubyTag = ttmlStyle.rubyTag;
            }
            if (this.shearPercentage == Float.MAX_VALUE) {
                this.shearPercentage = ttmlStyle.shearPercentage;
            }
            if (this.linkedStyleId == null) {
                this.linkedStyleId = ttmlStyle.linkedStyleId;
            }
            if (this.parentId == null) {
                this.parentId = ttmlStyle.parentId;
            }
            if (!this.hasBackgroundColor && ttmlStyle.hasBackgroundColor) {
                this.backgroundColor = ttmlStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.textCombine == -1 && (combine = ttmlStyle.textCombine) != -1) {
                this.textCombine = combine;
            }
        }
    }
}
