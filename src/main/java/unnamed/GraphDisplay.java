/*
 * Immutable value object holding the settings for drawing one rain graph: text overlay, color,
 * items, borders, now-flag, graph type, watch mode, baseline, day flags and three accessibility
 * labels. The constructor applies defaults chosen by a bit mask. equals, hashCode and toString all
 * cover the same twelve fields and also treat a constant animate value of true as part of the
 * data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.radargraph.domain.graph.model.GraphType;

/**
 * Represents the display data for the rain graph.
 *
 * <p>
 * This data class holds various parameters and settings that control how the rain graph is
 * visually rendered and behaves within the UI, including accessibility information.
 * </p>
 */
public final class GraphDisplay {

    /**
     * Nullable, like the two labels and the accessibility resource; equals compares these fields
     * through t15.h, and hashCode counts a null as 0.
     */
    public final Integer textOverlay;
    public final int color;
    /**
     * equals calls items.equals directly, as it does for borders and dayFlag, so these three must
     * be non-null on the object equals is called on.
     */
    public final ArrayList items;
    public final List borders;
    public final boolean hasNowFlag;
    public final GraphType graphType;
    public final boolean isWatch;
    public final float baselinePercentValue;
    public final List dayFlag;
    public final Integer rainAccessibilityLabel;
    public final String rainTimeAccessibilityLabel;
    public final String mainDescriptionLabel;

    /**
     * Only bits 32, 256 and 512 of defaultsMask are read. For example, mask 288 (256 + 32) forces
     * hasNowFlag to false and the baseline to 0.0f, while dayFlag keeps the value passed in. Every
     * other field always takes its argument.
     */
    public GraphDisplay(Integer textOverlay, int color, ArrayList items, List borders, boolean hasNowFlag, GraphType graphType,
                        boolean isWatch, float baselinePercentValue, ArrayList dayFlag, Integer rainAccessibilityLabel, String rainTimeAccessibilityLabel,
                        String mainDescriptionLabel, int defaultsMask) {
        // Set bits in defaultsMask replace the matching argument with its default value.
        List days = (defaultsMask & 512) != 0 ? k83.h : dayFlag;
        boolean nowFlag = (defaultsMask & 32) != 0 ? false : hasNowFlag;
        float baseline = (defaultsMask & 256) != 0 ? 0.0f : baselinePercentValue;
        this.textOverlay = textOverlay;
        this.color = color;
        this.items = items;
        this.borders = borders;
        this.hasNowFlag = nowFlag;
        this.graphType = graphType;
        this.isWatch = isWatch;
        this.baselinePercentValue = baseline;
        this.dayFlag = days;
        this.rainAccessibilityLabel = rainAccessibilityLabel;
        this.rainTimeAccessibilityLabel = rainTimeAccessibilityLabel;
        this.mainDescriptionLabel = mainDescriptionLabel;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise the other object must be a GraphDisplay, and
        // the fields are checked in declaration order, returning false at the first mismatch.
        if (this != o) {
            if (o instanceof GraphDisplay) {
                GraphDisplay other = (GraphDisplay) o;
                if (!t15.h(this.textOverlay, other.textOverlay)) {
                    return false;
                }

                if (this.color != other.color) {
                    return false;
                }

                if (!this.items.equals(other.items)) {
                    return false;
                }

                if (!this.borders.equals(other.borders)) {
                    return false;
                }

                if (this.hasNowFlag != other.hasNowFlag) {
                    return false;
                }

                // graphType is compared by reference with !=, not with equals().
                if (this.graphType != other.graphType) {
                    return false;
                }

                if (this.isWatch != other.isWatch) {
                    return false;
                }

                // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different
                // from -0.0f.
                if (Float.compare(this.baselinePercentValue, other.baselinePercentValue) != 0) {
                    return false;
                }

                if (!this.dayFlag.equals(other.dayFlag)) {
                    return false;
                }

                if (!t15.h(this.rainAccessibilityLabel, other.rainAccessibilityLabel)) {
                    return false;
                }

                if (!t15.h(this.rainTimeAccessibilityLabel, other.rainTimeAccessibilityLabel)) {
                    return false;
                }

                if (!t15.h(this.mainDescriptionLabel, other.mainDescriptionLabel)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them, with a multiplier of 31 at each
        // step.
        Integer overlay = this.textOverlay;
        int hash = (overlay == null ? 0 : overlay.hashCode()) * 31;
        hash = HashUtils.c(this.color, hash, 31);
        hash = ArrayGrowth.j(this.items, hash, 31);
        // The constant true stands for the always-set animate flag.
        hash = StringUtils.c(StringUtils.c(StringUtils.e(this.borders, hash, 31), 31, true), 31, this.hasNowFlag);
        hash = HashUtils.b(StringUtils.c((this.graphType.hashCode() + hash) * 31, 31, this.isWatch), this.baselinePercentValue, 31);
        hash = StringUtils.e(this.dayFlag, hash, 31);
        Integer rainLabel = this.rainAccessibilityLabel;
        // The last three fields are added inline, each null contributing 0; for example, a null
        // rainLabel turns hash into (hash + 0) * 31.
        hash = (hash + (rainLabel == null ? 0 : rainLabel.hashCode())) * 31;
        String rainTimeLabel = this.rainTimeAccessibilityLabel;
        hash = (hash + (rainTimeLabel == null ? 0 : rainTimeLabel.hashCode())) * 31;
        String mainLabel = this.mainDescriptionLabel;
        return hash + (mainLabel != null ? mainLabel.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GraphDisplay(textOverlay=");
        builder.append(this.textOverlay);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", borders=");
        builder.append(this.borders);
        builder.append(", animate=");
        // animate is printed as the literal true because the class has no such field.
        builder.append(true);
        builder.append(", hasNowFlag=");
        builder.append(this.hasNowFlag);
        builder.append(", graphType=");
        builder.append(this.graphType);
        builder.append(", isWatch=");
        builder.append(this.isWatch);
        builder.append(", baselinePercentValue=");
        builder.append(this.baselinePercentValue);
        builder.append(", dayFlag=");
        builder.append(this.dayFlag);
        builder.append(", rainAccessibilityLabel=");
        builder.append(this.rainAccessibilityLabel);
        builder.append(", rainTimeAccessibilityLabel=");
        return HashUtils.n(builder, this.rainTimeAccessibilityLabel, ", mainDescriptionLabel=", this.mainDescriptionLabel, ")");
    }
}
