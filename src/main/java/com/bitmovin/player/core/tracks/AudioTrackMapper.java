/*
 * Maps a player's available track groups to the audio tracks of one source. buildTrackMap keeps
 * only groups whose format has c equal to 1 and a positive a. For each kept group it asks the
 * TrackIdResolver for an ID, decides the default flag, has the TrackGrouper build qualities and
 * builds the track through AudioTrackHelper. Entries carrying an empty list are reported as
 * filtered warnings, and the rest are turned into the returned map.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.EventEmitter2;
import com.bitmovin.player.core.format.TrackFormat;
import com.bitmovin.player.core.grouping.TrackGrouper;
import com.bitmovin.player.core.playback.SourceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.f06;
import unnamed.fca;
import unnamed.g77;
import unnamed.lm1;
import unnamed.qda;
import unnamed.rmb;
import unnamed.t15;

public final class AudioTrackMapper implements TrackProcessor {
    private final SourceConfig sourceConfig;
    private final TrackGrouper trackGrouper;
    private final EventEmitter2 eventEmitter;
    private final TrackIdResolver idMapper;


    /**
     * Each getClass() call throws NullPointerException on a null argument. The source config is
     * looked up once here, so the source must already be known to the SourceProvider when the
     * mapper is built.
     */
    public AudioTrackMapper(String sourceId, SourceProvider sourceManager, TrackGrouper trackProcessor, EventEmitter2 eventEmitter, TrackIdResolver idMapper) {
        sourceId.getClass();
        sourceManager.getClass();
        trackProcessor.getClass();
        eventEmitter.getClass();
        idMapper.getClass();

        this.trackGrouper = trackProcessor;
        this.eventEmitter = eventEmitter;
        this.idMapper = idMapper;

        this.sourceConfig = sourceManager.getSource(sourceId).getConfig();
    }

    /**
     * The index must be within trackGroup.d, otherwise the array access throws.
     */
    public static TrackFormat selectFormatAt(qda trackGroup, int index) {
        return selectFormat(trackGroup, index);
    }

    private static final TrackFormat selectFormat(qda trackGroup, int index) {
        return TrackFormat.box(TrackFormat.create(trackGroup.d[index]));
    }

    @Override
    public Map buildTrackMap(List availableTrackGroups, String initialTrackId) {
        availableTrackGroups.getClass();
        ArrayList audioGroups = new ArrayList();
        for (Object item : availableTrackGroups) {
            qda trackGroup = (qda) item;

            fca format = trackGroup.b;
            if (format.c == 1 && format.a > 0) {
                audioGroups.add(item);
            }
        }
        ArrayList audioTracks = new ArrayList(lm1.p0(audioGroups, 10));
        int v = audioGroups.size();
        for (int mappedIndexedValue = 0; mappedIndexedValue < v; ++mappedIndexedValue) {
            Object obj = audioGroups.get(mappedIndexedValue);
            qda trackGroup = (qda) obj;
            TrackIdResolver resolver = this.idMapper;
            fca groupFormat = trackGroup.b;
            groupFormat.getClass();
            // IDs are requested for every audio group, including groups dropped below, so dropped
            // groups still occupy an ID in the resolver.
            String trackId = resolver.getTrackId(groupFormat);
            boolean isDefault;
            if (initialTrackId == null) {
                // without a requested track, a group counts as default when any of its tracks is selected
                isDefault = false;
                boolean[] selections = trackGroup.e;
                for (boolean isSelected : selections) {
                    if (isSelected) {
                        isDefault = true;
                        break;
                    }
                }
            } else {
                // When an ID was requested, only the group whose resolved ID matches it under
                // t15.h is default, regardless of its selection state.
                isDefault = t15.h(trackId, initialTrackId);
            }
            TrackGrouper grouper = this.trackGrouper;
            groupFormat.getClass();

            List qualities = grouper.createQualities(groupFormat, new rmb(trackGroup, 1));

            // Each entry pairs the built track with the same qualities list that was passed into
            // the track.
            g77 entry = new g77(AudioTrackHelper.buildAudioTrack(groupFormat, sourceConfig, trackId, isDefault, qualities), qualities);
            audioTracks.add(entry);
        }


        ArrayList partition1 = new ArrayList();
        ArrayList partition2 = new ArrayList();
        int count = audioTracks.size();
        int index = 0;
        while (index < count) {
            Object element = audioTracks.get(index);
            // Entries are split on whether the List they carry is empty. For example, three audio
            // groups with one empty entry give one warning and a two-entry result.
            if (((List) ((g77) element).i).isEmpty()) {
                partition1.add(element);
            } else {
                partition2.add(element);
            }
            index++;
        }

        count = partition1.size();
        for (index = 0; index < count; ++index) {
            Object element = partition1.get(index);
            AudioTrackHelper.reportFiltered(eventEmitter, (AudioTrack) ((g77) element).h);
        }
        // Only entries with a non-empty list reach the result, and all warnings for empty ones
        // have been emitted by this point.
        return f06.J(partition2);
    }
}
