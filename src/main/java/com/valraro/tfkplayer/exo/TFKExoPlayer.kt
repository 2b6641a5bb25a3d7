/*
 * Flattens Media3 track structures into lists: the formats of one track group, or every track
 * group across all renderers of a MappedTrackInfo.
 */
package com.valraro.tfkplayer.exo

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.MappingTrackSelector

internal fun TrackGroup.toFormatList(): List<Format> = mutableListOf<Format>().apply {
    for (i in 0 until length) {
        add(getFormat(i))
    }
}

/**
 * Groups come out in renderer order, then in each renderer's array order; a renderer with no
 * groups adds nothing.
 */
internal fun MappingTrackSelector.MappedTrackInfo.collectTrackGroups(): List<TrackGroup> =
    mutableListOf<TrackGroup>().apply {
        for (i in 0 until rendererCount) {
            addAll(getTrackGroups(i).toTrackGroupList())
        }
    }

private fun TrackGroupArray.toTrackGroupList(): List<TrackGroup> =
    mutableListOf<TrackGroup>().apply {
        for (i in 0 until length) {
            add(get(i))
        }
    }
