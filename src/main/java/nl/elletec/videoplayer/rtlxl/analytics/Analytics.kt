/*
 * Builds the analytics label map for the player: a default set with every known key set to
 * "not_set" plus device, app and advertising values, overlaid by caller labels, then page fields
 * are fixed and every value normalized.
 */
package nl.elletec.videoplayer.rtlxl.analytics

/**
 * Returns a mutable map so the fixed device and app entries can be added after the placeholder
 * keys.
 */
private fun createDefaultLabels(
  isTabletDevice: Boolean,
  advertisingId: String,
  appVersion: String,
  publicationPoint: String,
): MutableMap<String, String> = listOf(
  "cd.repository_id",
  "cd.abstractkey",
  "cd.source",
  "cd.station",
  "cd.season",
  "cd.pagename",
  "cd.publisher_url",
  "cd.referrer",
  "cd.am",
  "cd.aj",
  "cd.navigation_breadcrumb",
  "cd.page_type",
  "cd.user_settings",
  "a.media.name",
  "cd.episode_length",
  "a.media.episode",
  "cd.title",
  "a.media.friendlyname",
  "cd.subclass",
  "a.media.airDate",
  "a.media.show",
  "cd.sko_stid",
  "cd.sko_ty",
  "cd.sko_prid",
  "cd.broadcast_time",
  "cd.player_content_url",
)
    .associateWith { "not_set" }
    .toMutableMap()
    .apply {
      this["cd.rtl_device"] = when {
        isTabletDevice -> "tablet"
        else -> "phone"
      }
      this["cd.ai"] = advertisingId
      this["cd.ak"] = advertisingId
      this["cd.rtl_os"] = "android"
      this["cd.app_version"] = appVersion
      this["cd.publicationpoint"] = publicationPoint
      this["cd.sponsor_company"] = "not_set"
      this["cd.sponsor_campaign"] = "not_set"
    }

private fun normalizeLabels(labels: Map<String, String>): Map<String, String> = labels
    .mapValues { (key, value) -> normalizeValue(key, value) }

// Empty values become "not_set"; all but the title labels are lowercased and stripped of quotes and commas.
private fun normalizeValue(key: String, value: String?): String = when {
  value.isNullOrEmpty() -> "not_set"
  key == "cd.title" || key == "a.media.friendlyname" -> value
  else -> {
    value.lowercase()
        .replace("\"", "").replace(",", "").trim()
  }
}

public fun getAnalyticsLabels(
  labels: Map<String, String>,
  tablet: Boolean,
  advertisingId: String,
  appVersion: String,
  publicationPoint: String,
  skoPubId: String,
): Map<String, String> = HashMap<String, String>().apply {
  putAll(createDefaultLabels(tablet, advertisingId, appVersion, publicationPoint))
  // Caller labels override defaults, but the three page fields below are always overwritten
  // afterwards.
  putAll(labels)
  // Example: cd.source "News" gives "News.player.article", lowercased later to
  // "news.player.article"; the defaults always contain cd.source, so without a caller value this
  // yields "not_set.player.article".
  this["cd.pagename"] = this["cd.source"]?.let { it + ".player.article" } ?: "player.article"
  this["cd.navigation_breadcrumb"] = "playerpagina"
  this["cd.page_type"] = "article"
}.let(::normalizeLabels)
