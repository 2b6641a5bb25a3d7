/*
 * Turns a radar image entity into a GraphResult: it checks that the entity has its time list and
 * time offset, converts every time entry into a RadarFrameSource, and pairs the frames with the
 * background layer built by radarBackgroundMapper for the radar and location. Entity problems are
 * returned, not thrown: a missing list or offset becomes a GraphResultError carrying a
 * NullPointerException, and an empty frame list becomes an error with the message Empty or invalid
 * items.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;

public final class RadarFrameMapper {
    private final DateTimeMapper timeMapper;
    private final RadarMapLayerFactory radarBackgroundMapper;
    private final ZoneOffsetMapper zoneOffsetMapper;

    public RadarFrameMapper(DateTimeMapper timeMapper,
                            RadarMapLayerFactory radarBackgroundMapper,
                            ZoneOffsetMapper zoneOffsetMapper) {
        Objects.requireNonNull(timeMapper);
        Objects.requireNonNull(radarBackgroundMapper);
        Objects.requireNonNull(zoneOffsetMapper);
        this.timeMapper = timeMapper;
        this.radarBackgroundMapper = radarBackgroundMapper;
        this.zoneOffsetMapper = zoneOffsetMapper;
    }

    /**
     * Null arguments still throw from requireNonNull; only problems inside the entity are turned
     * into error results.
     */
    public final GraphResult map(Radar radar, RadarImageEntity radarImageEntity,
                                 Location location) {
        Objects.requireNonNull(radar);
        Objects.requireNonNull(radarImageEntity);
        Objects.requireNonNull(location);
        try {
            List<RadarImageEntity.TimeEntry> times = radarImageEntity.getTimes();
            if (times == null) {
                throw new MappingException(new NullPointerException());
            }
            List<RadarImageEntity.TimeEntry> frames = times;
            Number timeOffset = radarImageEntity.getTimeOffset();
            if (timeOffset == null) {
                throw new MappingException(new NullPointerException());
            }
            List<RadarFrameSource> sourceFrames = processFrames(frames, timeOffset.floatValue());
            if (sourceFrames.isEmpty()) {
                IllegalArgumentException error = new IllegalArgumentException("Empty or invalid items");
                return new GraphResultError(error);
            }
            RadarDefinition definition = new RadarDefinition(radarBackgroundMapper.map(radar, location), sourceFrames);
            return new GraphResultSuccess(definition);
        } catch (MappingException mappingException) {
            Throwable cause = mappingException.cause;
            Objects.requireNonNull(cause);
            return new GraphResultError(cause);
        }
    }

    /**
     * Each entry yields the same instant twice: once shifted to the offset zoneOffsetMapper makes
     * from localOffsetHours, once to the offset it makes from 0. If the timestamp maps to 12:00 at
     * offset 0 and the local offset comes out as +01:00, the first reads 13:00+01:00 and the
     * second stays 12:00.
     */
    private List<RadarFrameSource> processFrames(List<RadarImageEntity.TimeEntry> frames, float localOffsetHours) throws MappingException {
        Iterable<RadarImageEntity.TimeEntry> frameEntries = frames;
        ArrayList<RadarFrameSource> sourceFrames = new ArrayList<>(CollectionUtils2.sizeOrDefault(frameEntries, 10));
        for (RadarImageEntity.TimeEntry timeEntry : frameEntries) {
            OffsetDateTime adjustBase = (OffsetDateTime) Checks.checkNotNull(timeMapper.map(timeEntry.getTimestamp(), 0.0f));
            ZoneOffset radarOffset = (ZoneOffset) Checks.checkNotNull(zoneOffsetMapper.mapHours(localOffsetHours));
            // withOffsetSameInstant keeps the moment and only changes the wall-clock reading.
            OffsetDateTime baseForOffset = adjustBase.withOffsetSameInstant(radarOffset);
            OffsetDateTime baseForRadar = ((OffsetDateTime) Checks.checkNotNull(timeMapper.map(timeEntry.getTimestamp(), 0.0f))).withOffsetSameInstant((ZoneOffset) Checks.checkNotNull(zoneOffsetMapper.mapHours(0.0f)));

            RadarFrameSource source = new RadarFrameSource(Objects.requireNonNull(baseForOffset), Objects.requireNonNull(baseForRadar), timeEntry.getUrl());
            sourceFrames.add(source);
        }
        return sourceFrames;
    }
}
