/*
 * Fixed legend tables: each public list holds QueryParam entries that pair a ColorResource with a
 * string resource id, ordered from the highest label in the string names down to the lowest. Every
 * list except rangeLegend belongs to a High and Low pair, where the Low list continues the labels
 * at the point the High list stops. Several lists hold the same ids in the same order as others,
 * yet each is built as its own list, so editing one never changes another.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.util.List;

/**
 * Only static final lists, each built once at class initialization by passing an array to
 * NullChecks.listOf.
 */
public final class RadarLegendLevels {
    /**
     * Five standalone entries: radar_legend_100, then the ranges radar_legend_10_100,
     * radar_legend_5_10 and radar_legend_2_5, down to radar_legend_0_2.
     */
    public static final List rangeLegend = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_purple_B036BE), R.string.radar_legend_100), new QueryParam(new ColorResource(R.color.legend_orange_EA3824), R.string.radar_legend_10_100), new QueryParam(new ColorResource(R.color.legend_blue_000F6B), R.string.radar_legend_5_10), new QueryParam(new ColorResource(R.color.legend_blue_4C62F6), R.string.radar_legend_2_5), new QueryParam(new ColorResource(R.color.legend_grey_E4E5FD), R.string.radar_legend_0_2)});
    /**
     * Seven entries from radar_legend_38_plus down in steps of five to radar_legend_10;
     * signedScaleLow picks up at radar_legend_5.
     */
    public static final List signedScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_red_680E18), R.string.radar_legend_38_plus), new QueryParam(new ColorResource(R.color.legend_red_A5111F), R.string.radar_legend_35), new QueryParam(new ColorResource(R.color.legend_red_D12A31), R.string.radar_legend_30), new QueryParam(new ColorResource(R.color.legend_orange_F08332), R.string.radar_legend_25), new QueryParam(new ColorResource(R.color.legend_yellow_FCC846), R.string.radar_legend_20), new QueryParam(new ColorResource(R.color.legend_yellow_ECE854), R.string.radar_legend_15), new QueryParam(new ColorResource(R.color.legend_green_B0D86A), R.string.radar_legend_10)});
    /**
     * Seven entries from radar_legend_5 through radar_legend_0 down to radar_legend_minus_25, so
     * the pair covers fourteen labels on both sides of zero.
     */
    public static final List signedScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_green_5BD85B), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_blue_89EAF2), R.string.radar_legend_0), new QueryParam(new ColorResource(R.color.legend_blue_0A9AE3), R.string.radar_legend_minus_5), new QueryParam(new ColorResource(R.color.legend_blue_08145E), R.string.radar_legend_minus_10), new QueryParam(new ColorResource(R.color.legend_pink_7900DB), R.string.radar_legend_minus_15), new QueryParam(new ColorResource(R.color.legend_pink_C414EF), R.string.radar_legend_minus_20), new QueryParam(new ColorResource(R.color.legend_purple_FF00FF), R.string.radar_legend_minus_25)});
    /**
     * Five entries for labels 10 down to 6; scaleLow adds 5 down to 1, making a ten-step scale of
     * ten distinct colors.
     */
    public static final List scaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_pink_5F1B66), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_pink_873E8E), R.string.radar_legend_9), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_8), new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_7), new QueryParam(new ColorResource(R.color.legend_orange_F57B4E), R.string.radar_legend_6)});
    /**
     * Five entries for labels 5 down to 1, ending with legend_green_008A00 for label 1.
     */
    public static final List scaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_orange_FBA74F), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_yellow_F5D423), R.string.radar_legend_4), new QueryParam(new ColorResource(R.color.legend_yellow_FFF500), R.string.radar_legend_3), new QueryParam(new ColorResource(R.color.legend_green_8CD600), R.string.radar_legend_2), new QueryParam(new ColorResource(R.color.legend_green_008A00), R.string.radar_legend_1)});
    /**
     * Same color and string ids, in the same order, as scaleHigh; it is a separate list, so
     * changing one leaves the other as it is.
     */
    public static final List secondScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_pink_5F1B66), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_pink_873E8E), R.string.radar_legend_9), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_8), new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_7), new QueryParam(new ColorResource(R.color.legend_orange_F57B4E), R.string.radar_legend_6)});
    /**
     * Same entries as scaleLow, held as a separate list.
     */
    public static final List secondScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_orange_FBA74F), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_yellow_F5D423), R.string.radar_legend_4), new QueryParam(new ColorResource(R.color.legend_yellow_FFF500), R.string.radar_legend_3), new QueryParam(new ColorResource(R.color.legend_green_8CD600), R.string.radar_legend_2), new QueryParam(new ColorResource(R.color.legend_green_008A00), R.string.radar_legend_1)});
    /**
     * Same labels 10 down to 6 as scaleHigh, but the colors run the other way, starting from
     * legend_green_008A00, the color scaleLow gives to label 1.
     */
    public static final List reversedScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_green_008A00), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_green_63A326), R.string.radar_legend_9), new QueryParam(new ColorResource(R.color.legend_green_8CD600), R.string.radar_legend_8), new QueryParam(new ColorResource(R.color.legend_yellow_FFF500), R.string.radar_legend_7), new QueryParam(new ColorResource(R.color.legend_yellow_F5D423), R.string.radar_legend_6)});
    /**
     * Labels 5 down to 1, moving from oranges into reds and ending with legend_red_8F252F, a color
     * that scaleHigh and scaleLow do not use.
     */
    public static final List reversedScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_orange_FBA74F), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_orange_F57B4E), R.string.radar_legend_4), new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_3), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_2), new QueryParam(new ColorResource(R.color.legend_red_8F252F), R.string.radar_legend_1)});
    /**
     * Six entries for labels 12 down to 7; the colors are those of the ten-step scale in the same
     * order, with legend_purple_482653 and legend_red_8F252F added.
     */
    public static final List twelveStepScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_purple_482653), R.string.radar_legend_12), new QueryParam(new ColorResource(R.color.legend_pink_5F1B66), R.string.radar_legend_11), new QueryParam(new ColorResource(R.color.legend_pink_873E8E), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_red_8F252F), R.string.radar_legend_9), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_8), new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_7)});
    /**
     * Six entries for labels 6 down to 1, each with the same color that scaleHigh and scaleLow
     * give to that label.
     */
    public static final List twelveStepScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_orange_F57B4E), R.string.radar_legend_6), new QueryParam(new ColorResource(R.color.legend_orange_FBA74F), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_yellow_F5D423), R.string.radar_legend_4), new QueryParam(new ColorResource(R.color.legend_yellow_FFF500), R.string.radar_legend_3), new QueryParam(new ColorResource(R.color.legend_green_8CD600), R.string.radar_legend_2), new QueryParam(new ColorResource(R.color.legend_green_008A00), R.string.radar_legend_1)});
    /**
     * Same entries as scaleHigh, held as a separate list.
     */
    public static final List thirdScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_pink_5F1B66), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_pink_873E8E), R.string.radar_legend_9), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_8), new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_7), new QueryParam(new ColorResource(R.color.legend_orange_F57B4E), R.string.radar_legend_6)});
    /**
     * Same entries as scaleLow, held as a separate list.
     */
    public static final List thirdScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_orange_FBA74F), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_yellow_F5D423), R.string.radar_legend_4), new QueryParam(new ColorResource(R.color.legend_yellow_FFF500), R.string.radar_legend_3), new QueryParam(new ColorResource(R.color.legend_green_8CD600), R.string.radar_legend_2), new QueryParam(new ColorResource(R.color.legend_green_008A00), R.string.radar_legend_1)});
    /**
     * Eight entries: radar_legend_100, then tens down to radar_legend_40 and then radar_legend_35,
     * with color names moving from reds through purples into blues.
     */
    public static final List hundredScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_100), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_90), new QueryParam(new ColorResource(R.color.legend_purple_59204E), R.string.radar_legend_80), new QueryParam(new ColorResource(R.color.legend_purple_482653), R.string.radar_legend_70), new QueryParam(new ColorResource(R.color.legend_blue_303C6A), R.string.radar_legend_60), new QueryParam(new ColorResource(R.color.legend_blue_344C7C), R.string.radar_legend_50), new QueryParam(new ColorResource(R.color.legend_blue_356495), R.string.radar_legend_40), new QueryParam(new ColorResource(R.color.legend_blue_2D76A6), R.string.radar_legend_35)});
    /**
     * Eight entries continuing in steps of five from radar_legend_30 to radar_legend_5, then
     * radar_legend_0_1 and finally radar_legend_0, the only green in this pair.
     */
    public static final List hundredScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_blue_2985B4), R.string.radar_legend_30), new QueryParam(new ColorResource(R.color.legend_blue_3092BD), R.string.radar_legend_25), new QueryParam(new ColorResource(R.color.legend_blue_39A0C7), R.string.radar_legend_20), new QueryParam(new ColorResource(R.color.legend_blue_62B1CC), R.string.radar_legend_15), new QueryParam(new ColorResource(R.color.legend_blue_71BBCF), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_blue_82C4D2), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_blue_91CFD4), R.string.radar_legend_0_1), new QueryParam(new ColorResource(R.color.legend_green_88C379), R.string.radar_legend_0)});
    /**
     * Five percentage labels from 100 down to 60 in steps of ten, with blue color names first and
     * green ones after.
     */
    public static final List percentScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_blue_364581), R.string.radar_legend_100_percent), new QueryParam(new ColorResource(R.color.legend_blue_294D6E), R.string.radar_legend_90_percent), new QueryParam(new ColorResource(R.color.legend_green_1B565A), R.string.radar_legend_80_percent), new QueryParam(new ColorResource(R.color.legend_green_0E5E46), R.string.radar_legend_70_percent), new QueryParam(new ColorResource(R.color.legend_green_006633), R.string.radar_legend_60_percent)});
    /**
     * Four entries from 50 down to 20 percent, so the pair has nine entries and no label below 20
     * percent.
     */
    public static final List percentScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_green_32842C), R.string.radar_legend_50_percent), new QueryParam(new ColorResource(R.color.legend_green_63A326), R.string.radar_legend_40_percent), new QueryParam(new ColorResource(R.color.legend_green_95C11F), R.string.radar_legend_30_percent), new QueryParam(new ColorResource(R.color.legend_yellow_FFD94E), R.string.radar_legend_20_percent)});
    /**
     * Same entries as reversedScaleHigh, held as a separate list.
     */
    public static final List secondReversedScaleHigh = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_green_008A00), R.string.radar_legend_10), new QueryParam(new ColorResource(R.color.legend_green_63A326), R.string.radar_legend_9), new QueryParam(new ColorResource(R.color.legend_green_8CD600), R.string.radar_legend_8), new QueryParam(new ColorResource(R.color.legend_yellow_FFF500), R.string.radar_legend_7), new QueryParam(new ColorResource(R.color.legend_yellow_F5D423), R.string.radar_legend_6)});
    /**
     * Same entries as reversedScaleLow, held as a separate list.
     */
    public static final List secondReversedScaleLow = NullChecks.listOf(new QueryParam[]{new QueryParam(new ColorResource(R.color.legend_orange_FBA74F), R.string.radar_legend_5), new QueryParam(new ColorResource(R.color.legend_orange_F57B4E), R.string.radar_legend_4), new QueryParam(new ColorResource(R.color.legend_red_D70726), R.string.radar_legend_3), new QueryParam(new ColorResource(R.color.legend_red_AD0101), R.string.radar_legend_2), new QueryParam(new ColorResource(R.color.legend_red_8F252F), R.string.radar_legend_1)});
}
