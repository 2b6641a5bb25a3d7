/*
 * Carries app identification and referer values for VMAP; only adTechVersion has a default.
 */
package nl.elletec.videoplayer.config

data class VmapConfig(
    val appName: String,
    val publicationPoint: String,
    val appVersion: String,
    val referer: String,
    val adTechVersion: String = "2.0.0"
)
