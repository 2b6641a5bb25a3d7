package com.elletec.networklayer.model;

import android.support.annotation.Nullable;

import com.elletec.networklayer.dto.SpotlightMaterial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Immutable once built: fields are only set by the constructor, and the class has no setters.
 */
public class Video {
    private String uuid;
    private String episodeKey;
    private String seasonKey;
    private String abstractKey;
    private String abstractName;
    private String type;
    private String title;
    private String synopsis;
    private long durationMillis;
    private String station;
    private Date publishDate;
    private String model;

    public Video(Builder builder) {
        this.uuid = builder.uuid;
        this.episodeKey = builder.episodeKey;
        this.seasonKey = builder.seasonKey;
        this.abstractKey = builder.abstractKey;
        this.abstractName = builder.abstractName;
        this.type = builder.type;
        this.title = builder.title;
        this.synopsis = builder.synopsis;
        this.durationMillis = builder.durationMillis;
        this.station = builder.station;
        this.publishDate = builder.publishDate;
        this.model = builder.model;
    }

    /**
     * Expects duration as at least four colon-separated numeric fields read from the end: hours,
     * minutes, seconds, milliseconds. Fewer fields throw ArrayIndexOutOfBoundsException, a
     * non-numeric field throws NumberFormatException, and a null duration throws
     * NullPointerException.
     */
    public static Video mapFromDto(SpotlightMaterial spotlightMaterial) {
        String[] dur = spotlightMaterial.duration.split(":");
        // Dots in the last field are dropped before parsing, so its remaining digits are taken as
        // whole milliseconds.
        long milliseconds = Long.valueOf(dur[dur.length - 1].replace(".", ""));
        long seconds = Long.valueOf(dur[dur.length - 2]);
        long minutes = Long.valueOf(dur[dur.length - 3]);
        long hours = Long.valueOf(dur[dur.length - 4]);


        // Example: "00:01:30:500" gives 0 + 60,000 + 30,000 + 500 = 90,500 ms.
        long full = TimeUnit.HOURS.toMillis(hours)
                + TimeUnit.MINUTES.toMillis(minutes)
                + TimeUnit.SECONDS.toMillis(seconds)
                + milliseconds;

        return new Builder()
                .setAbstractKey(spotlightMaterial.abstract_key)
                .setAbstractName(spotlightMaterial.abstract_name)
                .setDurationMillis(full)
                .setEpisodeKey(spotlightMaterial.episode_key)
                .setModel(spotlightMaterial.model)
                .setPublishDate(spotlightMaterial.dateTime)
                .setSeasonKey(spotlightMaterial.season_key)
                .setStation(spotlightMaterial.station)
                .setSynopsis(spotlightMaterial.synopsis)
                .setTitle(spotlightMaterial.title)
                .setType(spotlightMaterial.sko_ty)
                .setUuid(spotlightMaterial.uuid)
                .build();
    }

    /**
     * A null list maps to an empty, immutable list; any bad element throws and aborts the whole
     * mapping.
     */
    public static List<Video> mapFromDto(@Nullable List<SpotlightMaterial> spotlightMaterials) {
        List<Video> videos;
        if (spotlightMaterials == null) {
            videos = Collections.emptyList();
        } else {
            // Presized to the input, since every element yields exactly one Video in the same
            // order.
            videos = new ArrayList<>(spotlightMaterials.size());

            for (SpotlightMaterial spotlightMaterial : spotlightMaterials) {
                videos.add(mapFromDto(spotlightMaterial));
            }
        }
        return videos;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEpisodeKey() {
        return episodeKey;
    }

    public String getSeasonKey() {
        return seasonKey;
    }

    public String getAbstractKey() {
        return abstractKey;
    }

    public String getAbstractName() {
        return abstractName;
    }


    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public String getStation() {
        return station;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public String getModel() {
        return model;
    }

    public static class Builder {
        private String uuid;
        private String episodeKey;
        private String seasonKey;
        private String abstractKey;
        private String abstractName;
        private String type;
        private String title;
        private String synopsis;
        private long durationMillis;
        private String station;
        private Date publishDate;
        private String model;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setEpisodeKey(String episodeKey) {
            this.episodeKey = episodeKey;
            return this;
        }

        public Builder setSeasonKey(String seasonKey) {
            this.seasonKey = seasonKey;
            return this;
        }

        public Builder setAbstractKey(String abstractKey) {
            this.abstractKey = abstractKey;
            return this;
        }

        public Builder setAbstractName(String abstractName) {
            this.abstractName = abstractName;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSynopsis(String synopsis) {
            this.synopsis = synopsis;
            return this;
        }

        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        public Builder setStation(String station) {
            this.station = station;
            return this;
        }

        public Builder setPublishDate(Date publishDate) {
            this.publishDate = publishDate;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Video build() {
            return new Video(this);
        }
    }
}
