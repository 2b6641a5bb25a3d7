/*
 * Extra alert details; every field is nullable except the notify flag.
 */
package nl.elletec.buienradar.domain.alert.model

data class MetaData(
    val targetType: Int?,
    val targetKey: String?,
    val failedCount: Int?,
    val muteUntilTimestamp: Int?,
    val notify: Boolean,
)
