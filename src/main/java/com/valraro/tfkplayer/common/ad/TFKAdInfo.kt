package com.valraro.tfkplayer.common.ad

/**
 * AdInfo
 *
 * 광고 정보
 */
data class TFKAdInfo(
    val cuePoints: List<Long>,
    val ad: Ad?
) {
    /**
     * One ad; the outer ad field is nullable, so cue points can be present without any ad details.
     */
    data class Ad(
        val adId: String,

        /**
         * 광고 이름
         */
        val title: String,
        val creativeId: String,
        val creativeAdId: String,
        val advertiserName: String,

        /**
         * 광고 길이
         */
        val duration: Long,
        val pod: AdPod
    )

    /**
     * Ad Pod 정보
     */
    data class AdPod(
        /**
         *  광고 Pod의 총 광고 개수
         */
        val totalAds: Int,
        /**
         * 광고 Pod 내에서의 광고의 위치
         */
        val adPosition: Int,
        val maxDuration: Long,
        val podIndex: Int,
        val timeOffset: Long
    )
}
