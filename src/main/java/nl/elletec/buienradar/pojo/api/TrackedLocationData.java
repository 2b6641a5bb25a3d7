/*
 * Builds an immutable record of one location fix: a point made of coordinates, a timestamp, tags
 * and optional speed, accuracy and heading, with os and source fixed in the constructor. Callers
 * go through Builder, which stamps the current time when it is created and rounds each numeric
 * input as it is set; build then copies those values across.
 */
package nl.elletec.buienradar.pojo.api;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.TimeUtils;

public class TrackedLocationData {

    private final String os;
    private final String source;
    private final String adid;
    private final List<String> tags;
    private final TrackedLocation location;
    private final String timestamp;
    private final String uid;
    private final Double speed;
    private final Integer accuracy;
    private final Double heading;

    private static final int HEADING_ACCURACY = 1;
    private static final int SPEED_ACCURACY = 1;
    private static final int COORDINATE_ACCURACY = 5;

    /**
     * The tags list is the builder's own list, not a copy, so tags added to the builder after
     * build also appear in the built object.
     */
    private TrackedLocationData(Builder builder) {
        this.os = "Android";
        this.source = "Buienradar";
        this.adid = builder.adid;
        this.tags = builder.tags;
        this.location = builder.location;
        this.timestamp = builder.timestamp;
        this.uid = builder.uid;
        this.speed = builder.speed;
        this.accuracy = builder.accuracy;
        this.heading = builder.heading;
    }

    public static class Builder {
        private final String adid;
        private final List<String> tags = new ArrayList<>();
        private final TrackedLocation location;
        private final String timestamp;
        /**
         * Heading, accuracy, speed and uid stay null unless their setters are called.
         */
        private Double heading;
        private Integer accuracy;
        private Double speed;
        private String uid;

        public Builder(String adid, double[] location) {
            this.adid = adid;
            this.location = new TrackedLocation(location);
            // The pattern gives seconds precision and a numeric zone offset such as +0100; the
            // time is taken when the builder is created, not when build runs.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", TimeUtils.getBestAvailableLocale());
            this.timestamp = dateFormat.format(new Date(System.currentTimeMillis()));
        }

        public Builder addTag(String tag) {
            this.tags.add(tag);
            return this;
        }

        public Builder setHeading(double heading) {
            this.heading = FormatUtils.roundDouble(heading, HEADING_ACCURACY);
            return this;
        }

        public Builder setAccuracy(double accuracy) {
            // Rounds to the nearest whole number with halves going up, so 7.5 becomes 8 and 7.4
            // becomes 7.
            this.accuracy = (int) Math.round(accuracy);
            return this;
        }

        public Builder setSpeed(double speed) {
            this.speed = FormatUtils.roundDouble(speed, SPEED_ACCURACY);
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public TrackedLocationData build() {
            return new TrackedLocationData(this);
        }
    }

    private static class TrackedLocation {
        private String type = "point";
        private double[] coordinates;

        /**
         * Rounds entries in place, so the caller's array changes too, and it must hold at least
         * two values or an index exception follows.
         */
        public TrackedLocation(double[] coordinates) {
            // only the first two values are rounded
            for (int i = 0; i < 2; i++) {
                coordinates[i] = FormatUtils.roundDouble(coordinates[i], COORDINATE_ACCURACY);
            }
            this.coordinates = coordinates;
        }
    }
}
