/*
 * Immutable value that holds one video item's JSON fields as strings, built by MaterialJsonAdapter
 * or by copy. The constructor stores every value unchanged. It only checks the shape of duration,
 * and only when className is null or doesn't start with livestream. equals, hashCode and toString
 * each cover all nine fields. equals and hashCode dereference uuid directly, so it must be
 * non-null, which the adapter enforces.
 */
package nl.elletec.videoplayer.rtlxl.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;


@JsonClass(generateAdapter = true)
public final class Material {
    public final String abstractKey;
    public final String abstractName;
    public final String classLabel;
    public final String className;
    /**
     * Kept as the raw string; the constructor's check leaves it exactly as given.
     */
    public final String duration;
    public final String episodeKey;
    public final String seasonKey;
    public final String title;
    public final String uuid;

    public Material(String uuid, String title, @Json(name = "classname") String className, @Json(name = "classlabel") String classLabel, String abstractKey, String abstractName, String duration, String episodeKey, String seasonKey) {
        this.uuid = uuid;
        this.title = title;
        this.className = className;
        this.classLabel = classLabel;
        this.abstractKey = abstractKey;
        this.abstractName = abstractName;
        this.duration = duration;
        this.episodeKey = episodeKey;
        this.seasonKey = seasonKey;
        // Non-livestream durations are parsed as HH:mm:ss(.SSS); the parsed values are not kept
        if ((className == null || !className.startsWith("livestream")) && duration != null) {
            // Matches two-digit hours, minutes and seconds with optional three-digit millis,
            // anchored only at the start. "00:45:12.250" gives 00, 45, 12 and 250, and "01:02:03
            // extra" also matches. "1:02:03" or "PT45M" simply skip the block.
            Pattern pattern = Pattern.compile("^([0-9]{2}):([0-9]{2}):([0-9]{2})(\\.([0-9]{3}))?");
            Matcher matcher = pattern.matcher(duration);
            if (matcher.find(0)) {
                // Each group holds at most three digits, so these parseInt calls can't throw, and
                // an odd duration never makes construction fail.
                Integer.parseInt(matcher.group(1));
                Integer.parseInt(matcher.group(2));
                Integer.parseInt(matcher.group(3));
                String millis = matcher.group(5);
                if (millis != null) {
                    Integer.parseInt(millis);
                }
            }
        }
    }

    /**
     * Takes every field as an argument and copies nothing from this instance.
     */
    public final Material copy(String uuid, String title, @Json(name = "classname") String className, @Json(name = "classlabel") String classLabel, String abstractKey, String abstractName, String duration, String episodeKey, String seasonKey) {
        return new Material(uuid, title, className, classLabel, abstractKey, abstractName, duration, episodeKey, seasonKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Material)) {
            return false;
        }
        Material material = (Material) obj;
        // uuid is compared with equals and needs this.uuid to be non-null. The rest use
        // Objects.equals, so two null titles count as equal.
        return this.uuid.equals(material.uuid) && Objects.equals(this.title, material.title) && Objects.equals(this.className, material.className) && Objects.equals(this.classLabel, material.classLabel) && Objects.equals(this.abstractKey, material.abstractKey) && Objects.equals(this.abstractName, material.abstractName) && Objects.equals(this.duration, material.duration) && Objects.equals(this.episodeKey, material.episodeKey) && Objects.equals(this.seasonKey, material.seasonKey);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in equals order, with null counting as 0. With only
        // uuid set, the result is uuid.hashCode() * 31^8, wrapping on int overflow.
        int hashCode = this.uuid.hashCode() * 31;
        String str = this.title;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.className;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.classLabel;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.abstractKey;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.abstractName;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.duration;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.episodeKey;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.seasonKey;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Material(uuid=");
        sb.append(this.uuid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", className=");
        sb.append(this.className);
        sb.append(", classLabel=");
        sb.append(this.classLabel);
        sb.append(", abstractKey=");
        sb.append(this.abstractKey);
        sb.append(", abstractName=");
        sb.append(this.abstractName);
        sb.append(", duration=");
        sb.append(this.duration);
        // The last two labels use the JSON spellings episode_key and season_key rather than the
        // field names.
        sb.append(", episode_key=");
        sb.append(this.episodeKey);
        sb.append(", season_key=");
        sb.append(this.seasonKey);
        sb.append(')');
        return sb.toString();
    }
}
