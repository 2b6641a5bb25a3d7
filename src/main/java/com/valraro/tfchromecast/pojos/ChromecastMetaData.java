/*
 * Describes one playable item: its video URL, its queue behaviour (autoplay and preload time),
 * display fields such as titles, ids and a broadcaster number, one image with its size, and
 * free-form custom parameters. Instances come only from the nested Builder, which needs the video
 * URL and fills every other field with a default. ChromecastMetadataUtils turns the result into
 * Cast MediaMetadata, the updateContentItem message and queue items.
 */
package com.valraro.tfchromecast.pojos;

import java.util.HashMap;
import java.util.Map;

public class ChromecastMetaData {

    public String videoUrl;
    public boolean autoPlay;
    public double preloadTime;

    public String programTitle;
    public String episodeTitle;
    public String contentId;
    public String contentIdDeelnemer;
    public int broadcaster;

    public String imageUrl;
    public int imageWidth;
    public int imageHeight;

    /**
     * Any object can be stored here, but createMediaMetaData forwards only String, Integer, Double
     * and Calendar values; it logs and drops the others.
     */
    public Map<String, Object> customParams;

    private ChromecastMetaData(Builder builder) {
        this.videoUrl = builder.videoUrl;
        this.autoPlay = builder.autoPlay;
        this.preloadTime = builder.preloadTime;

        this.programTitle = builder.programTitle;
        this.episodeTitle = builder.episodeTitle;
        this.contentId = builder.contentId;
        this.contentIdDeelnemer = builder.contentIdDeelnemer;
        this.broadcaster = builder.broadcaster;

        this.imageUrl = builder.imageUrl;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;

        this.customParams = builder.customParams;
    }

    public static class Builder {
        private String videoUrl;
        private boolean autoPlay;
        private double preloadTime;

        private String programTitle;
        private String episodeTitle;
        private String contentId;
        private String contentIdDeelnemer;
        private int broadcaster;

        private String imageUrl;
        private int imageWidth;
        private int imageHeight;

        private Map<String, Object> customParams;

        /**
         * Among the defaults, broadcaster -1 is the marker that the metadata helpers write as an
         * empty string instead of a number; contentId defaults to "0", preload time to 10 and the
         * image size to 160 by 90.
         */
        public Builder(String videoUrl) {
            this.videoUrl = videoUrl;
            this.autoPlay = true;
            this.preloadTime = 10;
            this.programTitle = "";
            this.episodeTitle = "";
            this.contentId = "0";
            this.contentIdDeelnemer = "";
            this.broadcaster = -1;
            this.imageUrl = "";
            this.imageWidth = 160;
            this.imageHeight = 90;

            this.customParams = new HashMap<>();
        }

        public Builder autoPlay(boolean val) {
            this.autoPlay = val;
            return this;
        }

        public Builder preloadTime(double val) {
            this.preloadTime = val;
            return this;
        }

        public Builder programTitle(String val) {
            this.programTitle = val;
            return this;
        }

        public Builder episodeTitle(String val) {
            this.episodeTitle = val;
            return this;
        }

        /**
         * Converts the number by string concatenation, so contentId(42) stores "42" in the same
         * field the String overload sets.
         */
        public Builder contentId(int val) {
            this.contentId = "" + val;
            return this;
        }

        public Builder contentId(String val) {
            this.contentId = val;
            return this;
        }

        public Builder contentIdDeelnemer(String val) {
            this.contentIdDeelnemer = val;
            return this;
        }

        public Builder broadcaster(int val) {
            this.broadcaster = val;
            return this;
        }

        public Builder imageUrl(String val) {
            this.imageUrl = val;
            return this;
        }

        public Builder imageWidth(int val) {
            this.imageWidth = val;
            return this;
        }

        public Builder imageHeight(int val) {
            this.imageHeight = val;
            return this;
        }

        /**
         * A later call with the same key replaces the earlier value, as HashMap.put does.
         */
        public Builder addCustomParam(String key, Object value) {
            this.customParams.put(key, value);
            return this;
        }

        public ChromecastMetaData build() {
            return new ChromecastMetaData(this);
        }

    }
}
