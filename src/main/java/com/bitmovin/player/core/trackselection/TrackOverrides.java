/*
 * Turns the chosen audio, video and subtitle tracks or qualities into track-selection overrides on
 * renderers found in MappedTrackInfo. A renderer is located by track type, and tracks are matched
 * by format id. Video and audio add TrackSelectionOverride entries to a ConstraintSetBuilder,
 * while subtitles write to a SettingsSnapshot through setFlag and superDispatch. The public
 * methods are thin wrappers that delegate straight to private implementations.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioTrackHolder;
import com.bitmovin.player.core.control.MediaState;
import com.bitmovin.player.core.control.MediaStateSelectors;
import com.bitmovin.player.core.quality.QualityDefaults;
import com.bitmovin.player.core.source2.SourceType2;
import com.bitmovin.player.core.source2.TrackUtils;
import com.bitmovin.player.core.tracks.TrackIdResolver;

import java.util.Iterator;
import java.util.List;

import unnamed.AudioSelectionState;
import unnamed.BoxData;
import unnamed.ConstraintSetBuilder;
import unnamed.EmptyList;
import unnamed.MappedTrackInfo;
import unnamed.NullChecks;
import unnamed.ObjectsUtil;
import unnamed.SettingsSnapshot;
import unnamed.TrackGroup;
import unnamed.TrackGroupArray;
import unnamed.TrackSelectionOverride;

public abstract class TrackOverrides {
    /**
     * audioTrack is the primary choice and audioTrack2 the fallback. Each track id is resolved to
     * a group through trackIdResolver and then confirmed among the audio renderer's groups. At
     * most one override is added, and none if neither track resolves.
     */
    private static final void applyAudioOverrideInternal(ConstraintSetBuilder constraintSetBuilder, MappedTrackInfo mappedTrackInfo, TrackIdResolver trackIdResolver, AudioTrack audioTrack, AudioQuality audioQuality, AudioTrack audioTrack2) {
        TrackGroup trackGroup;
        TrackGroup findTrackGroup;
        // Example: no track and quality "auto" ends here. No track with quality "a1" goes on and
        // may still use the fallback audioTrack2.
        if (audioTrack == null && ObjectsUtil.areEqual(audioQuality.getId(), "auto")) {
            return;
        }
        if (audioTrack == null) {
            trackGroup = null;
        } else {
            findTrackGroup = findTrackGroup(mappedTrackInfo, trackIdResolver.findTrackById(audioTrack.getId()));
            trackGroup = findTrackGroup;
        }
        // Without a fallback track this is null, so the primary lookup alone decides.
        findTrackGroup = audioTrack2 == null ? null : findTrackGroup(mappedTrackInfo, trackIdResolver.findTrackById(audioTrack2.getId()));
        if (trackGroup == null && findTrackGroup == null) {
            return;
        }
        // The primary group wins whenever both resolve.
        if (trackGroup == null) {
            trackGroup = findTrackGroup;
        }
        // The quality id picks indices inside the chosen group; "auto" or an unknown id gives an
        // empty index list.
        constraintSetBuilder.add(new TrackSelectionOverride(trackGroup, buildQualityIndices(trackGroup, audioQuality.getId())));
    }

    /**
     * Returns the current audio track from the media state's metadata only when the selection
     * state's source type matches the media state's current source; otherwise it returns null, and
     * it also returns null when no metadata is found.
     */
    private static final AudioTrack resolveAudioTrack(AudioSelectionState audioSelectionState, MediaState mediaState) {
        SourceType2.Companion companion = SourceType2.Companion;
        Object source = audioSelectionState.source;
        if (ObjectsUtil.areEqual(companion.ofSourceType(source), mediaState.getSource().getValue())) {
            AudioTrackHolder findMetadata = MediaStateSelectors.findMetadata(mediaState);
            if (findMetadata == null) {
                return null;
            }
            return findMetadata.getAudioTrack();
        }
        return null;
    }

    public static final void applyAudioOverride(ConstraintSetBuilder constraintSetBuilder, MappedTrackInfo mappedTrackInfo, TrackIdResolver trackIdResolver, AudioTrack audioTrack, AudioQuality audioQuality, AudioTrack audioTrack2) {
        applyAudioOverrideInternal(constraintSetBuilder, mappedTrackInfo, trackIdResolver, audioTrack, audioQuality, audioTrack2);
    }

    public static final void applySubtitleOverride(SettingsSnapshot settingsSnapshot, MappedTrackInfo mappedTrackInfo, SubtitleTrack subtitleTrack) {
        applySubtitleOverrideInternal(settingsSnapshot, mappedTrackInfo, subtitleTrack);
    }

    // Track type 3 is text; a missing subtitle track flags the text renderer instead of overriding it.
    private static final void applySubtitleOverrideInternal(SettingsSnapshot settingsSnapshot, MappedTrackInfo mappedTrackInfo, SubtitleTrack subtitleTrack) {
        if (subtitleTrack == null) {
            settingsSnapshot.setFlag(indexOfTrackType(mappedTrackInfo, 3), true);
            return;
        }
        // The flag is cleared before the lookup, so if no text format has this id, only the flag
        // changes and no override is sent.
        settingsSnapshot.setFlag(indexOfTrackType(mappedTrackInfo, 3), false);
        TrackIdentifier trackIdentifier = findTrackIdentifier(mappedTrackInfo, subtitleTrack.getId(), 3);
        if (trackIdentifier != null) {
            settingsSnapshot.superDispatch(toSelectionOverride(trackIdentifier));
        }
    }

    public static final void applyVideoOverride(ConstraintSetBuilder constraintSetBuilder, MappedTrackInfo mappedTrackInfo, VideoQuality videoQuality) {
        applyVideoOverrideInternal(constraintSetBuilder, mappedTrackInfo, videoQuality);
    }

    // Track type 2 is video.
    private static final void applyVideoOverrideInternal(ConstraintSetBuilder constraintSetBuilder, MappedTrackInfo mappedTrackInfo, VideoQuality videoQuality) {
        // AUTO_VIDEO_QUALITY adds nothing. Any other quality id must match a video format id, or
        // nothing is added either.
        if (!ObjectsUtil.areEqual(videoQuality, QualityDefaults.AUTO_VIDEO_QUALITY)) {
            TrackIdentifier trackIdentifier = findTrackIdentifier(mappedTrackInfo, videoQuality.getId(), 2);
            if (trackIdentifier != null) {
                constraintSetBuilder.add(toSelectionOverride(trackIdentifier));
            }
        }
    }

    public static final AudioTrack getAudioTrack(AudioSelectionState audioSelectionState, MediaState mediaState) {
        return resolveAudioTrack(audioSelectionState, mediaState);
    }

    /**
     * Scans the renderer's groups and formats in order and returns the first format whose id
     * matches. Returns null when no renderer has the type or no id matches. Example: groups g0
     * (ids a, b) and g1 (id c) with id "c" give TrackIdentifier(g1, 0).
     */
    private static final TrackIdentifier findTrackIdentifier(MappedTrackInfo mappedTrackInfo, String trackId, int trackType) {
        int rendererIndex = indexOfTrackType(mappedTrackInfo, trackType);
        if (rendererIndex != -1) {
            TrackGroupArray[] trackGroups = mappedTrackInfo.rendererTrackGroups;
            int groupCount = trackGroups[rendererIndex].length;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                int trackCount = trackGroups[rendererIndex].get(groupIndex).length;
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    if (ObjectsUtil.areEqual(trackGroups[rendererIndex].get(groupIndex).formats[trackIndex].id, trackId)) {
                        return new TrackIdentifier(trackGroups[rendererIndex].get(groupIndex), trackIndex);
                    }
                }
            }
        }
        return null;
    }

    // An empty list selects no specific quality; otherwise the index of the matching quality.
    private static final List buildQualityIndices(TrackGroup trackGroup, String qualityId) {
        boolean isAuto = ObjectsUtil.areEqual(qualityId, "auto");
        EmptyList emptyList = EmptyList.INSTANCE;
        if (isAuto) {
            return emptyList;
        }
        // Linear scan over the group's formats, in which index counts positions. Example: ids x,
        // y, z with "y" stop at 1 and give [1]; "q" runs out, sets -1 and yields the empty list.
        Iterator iterator = TrackUtils.getFormats(trackGroup).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (ObjectsUtil.areEqual(((BoxData) iterator.next()).id, qualityId)) {
                break;
            }
            index++;
        }
        Integer foundIndex = index;
        if (index == -1) {
            foundIndex = null;
        }
        if (foundIndex != null) {
            return NullChecks.listOf(foundIndex);
        }
        return emptyList;
    }

    /**
     * Wraps a single track as a one-element index list on its group.
     */
    private static final TrackSelectionOverride toSelectionOverride(TrackIdentifier trackIdentifier) {
        return new TrackSelectionOverride(trackIdentifier.getTrackGroup(), NullChecks.listOf(trackIdentifier.getTrackIndex()));
    }

    // Looks up the given group among the groups of the audio renderer (track type 1).
    private static final TrackGroup findTrackGroup(MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup) {
        // Requires an audio renderer: an index of -1 would throw ArrayIndexOutOfBoundsException. A
        // null trackGroup matches nothing, because equals(null) is false.
        int rendererIndex = indexOfTrackType(mappedTrackInfo, 1);
        TrackGroupArray trackGroups = mappedTrackInfo.rendererTrackGroups[rendererIndex];
        int length = trackGroups.length;
        TrackGroup match = null;
        // The loop does not stop at a match, so the last equal group wins, and the renderer's own
        // instance is returned rather than the argument.
        for (int i = 0; i < length; i++) {
            if (trackGroups.get(i).equals(trackGroup)) {
                match = trackGroups.get(i);
            }
        }
        return match;
    }

    // Returns the index of the renderer handling the given track type, or -1.
    private static final int indexOfTrackType(MappedTrackInfo mappedTrackInfo, int trackType) {
        // The first renderer of the requested type wins.
        int rendererCount = mappedTrackInfo.rendererCount;
        for (int i = 0; i < rendererCount; i++) {
            if (mappedTrackInfo.rendererTrackTypes[i] == trackType) {
                return i;
            }
        }
        return -1;
    }
}
