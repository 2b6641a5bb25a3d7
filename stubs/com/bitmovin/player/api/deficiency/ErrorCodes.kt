// Stand-in for the Bitmovin player SDK's error and warning codes (com.bitmovin.player.api.deficiency),
// which no registry serves: player errors in 1000..1999, source errors in 2000..2999, offline errors in
// 3000..3999, as the app reads them.
package com.bitmovin.player.api.deficiency

enum class PlayerErrorCode(val value: Int) {
    General(1000), LicenseKeyNotFound(1001), LicenseAuthenticationFailed(1002);

    companion object {
        fun fromValue(value: Int) = entries.find { it.value == value }
    }
}

enum class SourceErrorCode(val value: Int) {
    General(2000), HttpStatusCode(2001), DrmGeneral(2300), DrmKeyExpired(2301);

    companion object {
        fun fromValue(value: Int) = entries.find { it.value == value }
    }
}

enum class OfflineErrorCode(val value: Int) {
    General(3000);

    companion object {
        fun fromValue(value: Int) = entries.find { it.value == value }
    }
}

enum class SourceWarningCode(val value: Int) {
    General(2900), UnsupportedCodecOrFormat(2901), ThumbnailParsingFailed(2902), SubtitleLoadingFailed(2903), DrmSecurityLevelEnforcementFailed(2904);
}
