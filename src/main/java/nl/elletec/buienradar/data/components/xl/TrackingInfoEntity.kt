/*
 * Models tracking labels read with Gson: the outer entity holds one labels object, and each of its
 * properties takes its value from the JSON key named in its SerializedName.
 */
package nl.elletec.buienradar.data.components.xl

import com.google.gson.annotations.SerializedName

data class TrackingInfoEntity(
    val labels: LabelEntity
) {
    /**
     * Keys containing a dot, such as cd.station, need SerializedName because a Kotlin property
     * name cannot contain a dot; every label value is a nullable string.
     */
    data class LabelEntity(
        @SerializedName("cd.repository_id")
        val repositoryId: String?,
        @SerializedName("cd.abstractkey")
        val abstractkey: String?,
        @SerializedName("cd.source")
        val source: String?,
        @SerializedName("cd.station")
        val station: String?,
        @SerializedName("cd.season")
        val season: String?,
        @SerializedName("cd.pagename")
        val pageName: String?,
        @SerializedName("neerslag")
        val neerslag: String?,
        @SerializedName("wind")
        val wind: String?,
        @SerializedName("temp")
        val temp: String?
    )
}
