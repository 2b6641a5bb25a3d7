package nl.elletec.buienradar.data.components.xl

import com.google.gson.annotations.SerializedName as qv8

data class TrackingInfoEntity(
    val labels: LabelEntity
) {
    /**
     * Every label is nullable, so code reading this entity must handle any of them being absent.
     */
    data class LabelEntity(
        @qv8("cd.repository_id")
        val repositoryId: String?,
        @qv8("cd.abstractkey")
        val abstractkey: String?,
        @qv8("cd.source")
        val source: String?,
        @qv8("cd.station")
        val station: String?,
        @qv8("cd.season")
        val season: String?,
        @qv8("cd.pagename")
        val pageName: String?,
        @qv8("neerslag")
        val neerslag: String?,
        @qv8("wind")
        val wind: String?,
        @qv8("temp")
        val temp: String?
    )
}
