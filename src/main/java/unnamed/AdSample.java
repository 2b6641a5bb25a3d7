/*
 * Stores one ad playback sample as a value object. Event counters are primitive longs; optional
 * timings, positions, percentages and error details are nullable boxed values or strings; the
 * owning AdInfo is kept as well. The full constructor assigns all 33 fields, and the short
 * constructor builds an empty sample from an AdInfo. equals, hashCode and toString each walk every
 * field in constructor-parameter order. A new field therefore has to be added to the constructor
 * and to all three methods, or equal samples stop hashing alike.
 */
package unnamed;

public final class AdSample {

	/**
	 * Set only from the constructor's last argument. Unlike the other reference fields it is
	 * hashed without a null check, so a null ad makes hashCode throw NullPointerException.
	 */
	public final AdInfo ad;
	public Integer adPodPosition;
	public Long adStartupTime;
	/**
	 * Counters such as this one are primitive longs. They start at 0 in the short constructor, are
	 * compared with == in equals and are folded into the hash through StringUtils.hashLong.
	 */
	public long clicked;
	public Integer clickPercentage;
	public Long clickPosition;
	/**
	 * Final fields like this are fixed at construction, while neighbours such as clickPercentage
	 * and clickPosition can be reassigned by callers afterwards.
	 */
	public final Integer closePercentage;
	public final Long closePosition;
	public final long closed;
	public long completed;
	public Integer errorCode;
	public final String errorData;
	public String errorMessage;
	public Integer errorPercentage;
	public Long errorPosition;
	public ErrorSeverity errorSeverity;
	public Long exitPosition;
	public final Long manifestDownloadTime;
	/**
	 * The short constructor sets midpoint to a boxed 0L rather than null; it is the only boxed
	 * field it sets that way.
	 */
	public Long midpoint;
	public final Integer percentageInViewport;
	public Integer playPercentage;
	public long quartile1;
	public long quartile3;
	public Integer skipPercentage;
	public Long skipPosition;
	public long skipped;
	public long started;
	public final Long timeFromContent;
	public final Long timeHovered;
	public Long timeInViewport;
	public Long timePlayed;
	public final Long timeToContent;
	public final Long timeUntilHover;

	public AdSample(Long adStartupTime, long clicked, Long clickPosition, long closed, Long closePosition, long completed,
			Long midpoint, Integer percentageInViewport, long quartile1, long quartile3, long skipped, Long skipPosition,
			long started, Long timeHovered, Long timeInViewport, Long timePlayed, Long timeUntilHover,
			Integer adPodPosition, Long exitPosition, Integer playPercentage, Integer skipPercentage,
			Integer clickPercentage, Integer closePercentage, Long errorPosition, Integer errorPercentage,
			Long timeToContent, Long timeFromContent, Long manifestDownloadTime, Integer errorCode, String errorData,
			String errorMessage, ErrorSeverity errorSeverity, AdInfo adInfo) {
		this.adStartupTime = adStartupTime;
		this.clicked = clicked;
		this.clickPosition = clickPosition;
		this.closed = closed;
		this.closePosition = closePosition;
		this.completed = completed;
		this.midpoint = midpoint;
		this.percentageInViewport = percentageInViewport;
		this.quartile1 = quartile1;
		this.quartile3 = quartile3;
		this.skipped = skipped;
		this.skipPosition = skipPosition;
		this.started = started;
		this.timeHovered = timeHovered;
		this.timeInViewport = timeInViewport;
		this.timePlayed = timePlayed;
		this.timeUntilHover = timeUntilHover;
		this.adPodPosition = adPodPosition;
		this.exitPosition = exitPosition;
		this.playPercentage = playPercentage;
		this.skipPercentage = skipPercentage;
		this.clickPercentage = clickPercentage;
		this.closePercentage = closePercentage;
		this.errorPosition = errorPosition;
		this.errorPercentage = errorPercentage;
		this.timeToContent = timeToContent;
		this.timeFromContent = timeFromContent;
		this.manifestDownloadTime = manifestDownloadTime;
		this.errorCode = errorCode;
		this.errorData = errorData;
		this.errorMessage = errorMessage;
		this.errorSeverity = errorSeverity;
		this.ad = adInfo;
	}

	// bit 0 of i set: use a new AdInfo instead of adInfo
	public AdSample(AdInfo adInfo, int i) {
		// Fills an empty sample: every counter is 0, midpoint is 0L and every other optional value
		// is null. With i = 3, bit 0 is set and a fresh AdInfo is used; with i = 2, bit 0 is clear
		// and the adInfo argument is kept.
		this(null, 0L, null, 0L, null, 0L, Long.valueOf(0L),
				null, 0L, 0L, 0L, null, 0L, null,
				null, null, null, null,
				null, null, null, null,
				null, null, null, null,
				null, null, null, null,
				null, null, (i & 1) != 0 ? new AdInfo() : adInfo);
	}

	@Override
	public final boolean equals(Object obj) {
		// The identity check avoids comparing all 33 fields when both references are the same.
		if (this == obj) {
			return true;
		}
		// instanceof also rejects null. Because the class is final, no subclass can make the
		// comparison asymmetric.
		if (!(obj instanceof AdSample)) {
			return false;
		}
		AdSample adSample = (AdSample) obj;
		// Boxed and String fields go through ObjectsUtil.areEqual, while primitives and
		// errorSeverity use ==. The order follows the constructor parameters.
		return ObjectsUtil.areEqual(this.adStartupTime, adSample.adStartupTime) && this.clicked == adSample.clicked && ObjectsUtil.areEqual(this.clickPosition, adSample.clickPosition) && this.closed == adSample.closed && ObjectsUtil.areEqual(this.closePosition, adSample.closePosition) && this.completed == adSample.completed && ObjectsUtil.areEqual(this.midpoint, adSample.midpoint) && ObjectsUtil.areEqual(this.percentageInViewport, adSample.percentageInViewport) && this.quartile1 == adSample.quartile1 && this.quartile3 == adSample.quartile3 && this.skipped == adSample.skipped && ObjectsUtil.areEqual(this.skipPosition, adSample.skipPosition) && this.started == adSample.started && ObjectsUtil.areEqual(this.timeHovered, adSample.timeHovered) && ObjectsUtil.areEqual(this.timeInViewport, adSample.timeInViewport) && ObjectsUtil.areEqual(this.timePlayed, adSample.timePlayed) && ObjectsUtil.areEqual(this.timeUntilHover, adSample.timeUntilHover) && ObjectsUtil.areEqual(this.adPodPosition, adSample.adPodPosition) && ObjectsUtil.areEqual(this.exitPosition, adSample.exitPosition) && ObjectsUtil.areEqual(this.playPercentage, adSample.playPercentage) && ObjectsUtil.areEqual(this.skipPercentage, adSample.skipPercentage) && ObjectsUtil.areEqual(this.clickPercentage, adSample.clickPercentage) && ObjectsUtil.areEqual(this.closePercentage, adSample.closePercentage) && ObjectsUtil.areEqual(this.errorPosition, adSample.errorPosition) && ObjectsUtil.areEqual(this.errorPercentage, adSample.errorPercentage) && ObjectsUtil.areEqual(this.timeToContent, adSample.timeToContent) && ObjectsUtil.areEqual(this.timeFromContent, adSample.timeFromContent) && ObjectsUtil.areEqual(this.manifestDownloadTime, adSample.manifestDownloadTime) && ObjectsUtil.areEqual(this.errorCode, adSample.errorCode) && ObjectsUtil.areEqual(this.errorData, adSample.errorData) && ObjectsUtil.areEqual(this.errorMessage, adSample.errorMessage) && this.errorSeverity == adSample.errorSeverity && ObjectsUtil.areEqual(this.ad, adSample.ad);
	}

	/**
	 * Covers the same fields as equals, so equal samples hash alike. Many fields are mutable, so
	 * reassigning one changes the hash of a sample already held in a hash-based collection.
	 */
	@Override
	public final int hashCode() {
		// The hash is built one field at a time: each step adds a field's hash to the running
		// value and multiplies by 31, and a null field adds 0. With adStartupTime null, the first
		// step passes 0 * 31 = 0 to hashLong.
		Long l = this.adStartupTime;
		int hashCode = l == null ? 0 : l.hashCode();
		int c = StringUtils.hashLong(hashCode * 31, this.clicked, 31);
		Long l2 = this.clickPosition;
		int hashCode2 = l2 == null ? 0 : l2.hashCode();
		int c2 = StringUtils.hashLong((c + hashCode2) * 31, this.closed, 31);
		Long l3 = this.closePosition;
		int hashCode3 = l3 == null ? 0 : l3.hashCode();
		int c3 = StringUtils.hashLong((c2 + hashCode3) * 31, this.completed, 31);
		Long l4 = this.midpoint;
		int hashCode4 = l4 == null ? 0 : l4.hashCode();
		// midpoint is followed by a boxed field, not a counter, so here the running value is only
		// multiplied before percentageInViewport is added.
		int c4 = (c3 + hashCode4) * 31;
		Integer l5 = this.percentageInViewport;
		int hashCode5 = l5 == null ? 0 : l5.hashCode();
		// quartile1, quartile3 and skipped are folded in one after another through nested hashLong
		// calls.
		int c5 = StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong((c4 + hashCode5) * 31, this.quartile1, 31), this.quartile3, 31), this.skipped, 31);
		Long l6 = this.skipPosition;
		int hashCode6 = l6 == null ? 0 : l6.hashCode();
		int c6 = StringUtils.hashLong((c5 + hashCode6) * 31, this.started, 31);
		Long l7 = this.timeHovered;
		int hashCode7 = l7 == null ? 0 : l7.hashCode();
		int hashCode8 = (c6 + hashCode7) * 31;
		Long l8 = this.timeInViewport;
		int hashCode9 = l8 == null ? 0 : l8.hashCode();
		int hashCode10 = (hashCode8 + hashCode9) * 31;
		Long l9 = this.timePlayed;
		int hashCode11 = l9 == null ? 0 : l9.hashCode();
		int hashCode12 = (hashCode10 + hashCode11) * 31;
		Long l10 = this.timeUntilHover;
		int hashCode13 = l10 == null ? 0 : l10.hashCode();
		int hashCode14 = (hashCode12 + hashCode13) * 31;
		Integer l11 = this.adPodPosition;
		int hashCode15 = l11 == null ? 0 : l11.hashCode();
		int hashCode16 = (hashCode14 + hashCode15) * 31;
		Long l12 = this.exitPosition;
		int hashCode17 = l12 == null ? 0 : l12.hashCode();
		int hashCode18 = (hashCode16 + hashCode17) * 31;
		Integer l13 = this.playPercentage;
		int hashCode19 = l13 == null ? 0 : l13.hashCode();
		int hashCode20 = (hashCode18 + hashCode19) * 31;
		Integer l14 = this.skipPercentage;
		int hashCode21 = l14 == null ? 0 : l14.hashCode();
		int hashCode22 = (hashCode20 + hashCode21) * 31;
		Integer l15 = this.clickPercentage;
		int hashCode23 = l15 == null ? 0 : l15.hashCode();
		int hashCode24 = (hashCode22 + hashCode23) * 31;
		Integer l16 = this.closePercentage;
		int hashCode25 = l16 == null ? 0 : l16.hashCode();
		int hashCode26 = (hashCode24 + hashCode25) * 31;
		Long l17 = this.errorPosition;
		int hashCode27 = l17 == null ? 0 : l17.hashCode();
		int hashCode28 = (hashCode26 + hashCode27) * 31;
		Integer l18 = this.errorPercentage;
		int hashCode29 = l18 == null ? 0 : l18.hashCode();
		int hashCode30 = (hashCode28 + hashCode29) * 31;
		Long l19 = this.timeToContent;
		int hashCode31 = l19 == null ? 0 : l19.hashCode();
		int hashCode32 = (hashCode30 + hashCode31) * 31;
		Long l20 = this.timeFromContent;
		int hashCode33 = l20 == null ? 0 : l20.hashCode();
		int hashCode34 = (hashCode32 + hashCode33) * 31;
		Long l21 = this.manifestDownloadTime;
		int hashCode35 = l21 == null ? 0 : l21.hashCode();
		int hashCode36 = (hashCode34 + hashCode35) * 31;
		Integer l22 = this.errorCode;
		int hashCode37 = l22 == null ? 0 : l22.hashCode();
		int hashCode38 = (hashCode36 + hashCode37) * 31;
		String l23 = this.errorData;
		int hashCode39 = l23 == null ? 0 : l23.hashCode();
		int hashCode40 = (hashCode38 + hashCode39) * 31;
		String l24 = this.errorMessage;
		int hashCode41 = l24 == null ? 0 : l24.hashCode();
		int hashCode42 = (hashCode40 + hashCode41) * 31;
		ErrorSeverity l25 = this.errorSeverity;
		// A null errorSeverity adds 0. The running value is then multiplied once more, and ad's
		// hash is added last.
		int hashCode43 = (hashCode42 + (l25 != null ? l25.hashCode() : 0)) * 31;
		return hashCode43 + this.ad.hashCode();
	}

	@Override
	public final String toString() {
		// Fields are read into locals and then concatenated in constructor order; null boxed
		// values print as null.
		Long l = this.adStartupTime;
		long j = this.clicked;
		Long l2 = this.clickPosition;
		long j2 = this.closed;
		Long l3 = this.closePosition;
		long j3 = this.completed;
		Long l4 = this.midpoint;
		Integer l5 = this.percentageInViewport;
		long j4 = this.quartile1;
		long j5 = this.quartile3;
		long j6 = this.skipped;
		Long l6 = this.skipPosition;
		long j7 = this.started;
		Long l7 = this.timeHovered;
		Long l8 = this.timeInViewport;
		Long l9 = this.timePlayed;
		Long l10 = this.timeUntilHover;
		Integer l11 = this.adPodPosition;
		Long l12 = this.exitPosition;
		Integer l13 = this.playPercentage;
		Integer l14 = this.skipPercentage;
		Integer l15 = this.clickPercentage;
		Integer l16 = this.closePercentage;
		Long l17 = this.errorPosition;
		Integer l18 = this.errorPercentage;
		Long l19 = this.timeToContent;
		Long l20 = this.timeFromContent;
		Long l21 = this.manifestDownloadTime;
		Integer l22 = this.errorCode;
		String l23 = this.errorData;
		String l24 = this.errorMessage;
		ErrorSeverity l25 = this.errorSeverity;
		AdInfo adInfo = this.ad;
		return "AdSample(adStartupTime=" + l + ", clicked=" + j + ", clickPosition=" + l2 + ", closed=" + j2 + ", closePosition=" + l3 + ", completed=" + j3 + ", midpoint=" + l4 + ", percentageInViewport=" + l5 + ", quartile1=" + j4 + ", quartile3=" + j5 + ", skipped=" + j6 + ", skipPosition=" + l6 + ", started=" + j7 + ", timeHovered=" + l7 + ", timeInViewport=" + l8 + ", timePlayed=" + l9 + ", timeUntilHover=" + l10 + ", adPodPosition=" + l11 + ", exitPosition=" + l12 + ", playPercentage=" + l13 + ", skipPercentage=" + l14 + ", clickPercentage=" + l15 + ", closePercentage=" + l16 + ", errorPosition=" + l17 + ", errorPercentage=" + l18 + ", timeToContent=" + l19 + ", timeFromContent=" + l20 + ", manifestDownloadTime=" + l21 + ", errorCode=" + l22 + ", errorData=" + l23 + ", errorMessage=" + l24 + ", errorSeverity=" + l25 + ", ad=" + adInfo + ")";
	}

}
