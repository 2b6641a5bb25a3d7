/*
 * Immutable record of text, time, flag and count fields written to a Parcel as one tagged object:
 * writeToParcel opens the object, writes every field under its own numeric tag, and finishes the
 * object from the start position it was opened at. The two constructors differ: the first stores
 * arguments as given in the same order as the tags, while the second checks id, turns an empty
 * title into null, and takes startTime right after subtitle and tags as any List.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRecord extends ParcelableBase {
    /**
     * The platform looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(1);
    public final String category;
    public final int count;
    public final long createdAt;
    public final String description;
    public final long duration;
    public final long endTime;
    public final long expiresAt;
    public final String id;
    public final String imageUrl;
    public final boolean isEnabled;
    public final boolean isFeatured;
    public final boolean isPinned;
    public final boolean isRead;
    public final boolean isVisible;
    public final String linkUrl;
    public final int priority;
    /**
     * Nullable Boolean, so it has three states and is written with writeBooleanObject rather than
     * an int.
     */
    public final Boolean score;
    public final long startTime;
    public final String subtitle;
    public final List tags;
    public final String title;
    public final long updatedAt;
    public final String region;
    public final String source;
    public final String summary;
    public final String caption;
    public final String author;
    public final int level;
    public final long publishedAt;
    public final long viewCount;
    public final long rank;
    public final int order;

    /**
     * Stores every argument unchanged with no checks; parameter order follows writeToParcel's tag
     * order, with startTime after isPinned.
     */
    public ParcelableRecord(String id, String title, String subtitle, String imageUrl, long expiresAt, long createdAt, String linkUrl, boolean isRead, boolean isPinned, long startTime, String summary, long endTime, int priority, boolean isVisible, boolean isEnabled, Boolean score, long rank, ArrayList tags, String category, String source, String author, boolean isFeatured, long publishedAt, int level, String region, int count, long duration, String description, String caption, long viewCount, int order, long updatedAt) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.imageUrl = imageUrl;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.linkUrl = linkUrl;
        this.isRead = isRead;
        this.isPinned = isPinned;
        this.summary = summary;
        this.endTime = endTime;
        this.priority = priority;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.score = score;
        this.rank = rank;
        this.tags = tags;
        this.category = category;
        this.source = source;
        this.author = author;
        this.isFeatured = isFeatured;
        this.publishedAt = publishedAt;
        this.level = level;
        this.region = region;
        this.count = count;
        this.duration = duration;
        this.description = description;
        this.caption = caption;
        this.viewCount = viewCount;
        this.order = order;
        this.updatedAt = updatedAt;
    }

    public ParcelableRecord(String id, String title, String subtitle, long startTime, String imageUrl, long expiresAt, long createdAt, String linkUrl, boolean isRead, boolean isPinned, String summary, long endTime, int priority, boolean isVisible, boolean isEnabled, Boolean score, long rank, List tags, String category, String source, String author, boolean isFeatured, long publishedAt, int level, String region, int count, long duration, String description, String caption, long viewCount, int order, long updatedAt) {
        // The id is passed to Checks2.checkNotEmpty before any field is assigned.
        Checks2.checkNotEmpty(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "", so either is stored as null.
        this.title = TextUtils.isEmpty(title) ? null : title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.imageUrl = imageUrl;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.linkUrl = linkUrl;
        this.isRead = isRead;
        this.isPinned = isPinned;
        this.summary = summary;
        this.endTime = endTime;
        this.priority = priority;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.score = score;
        this.rank = rank;
        this.tags = tags;
        this.category = category;
        this.source = source;
        this.author = author;
        this.isFeatured = isFeatured;
        this.publishedAt = publishedAt;
        this.level = level;
        this.region = region;
        this.count = count;
        this.duration = duration;
        this.description = description;
        this.caption = caption;
        this.viewCount = viewCount;
        this.order = order;
        this.updatedAt = updatedAt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must reach finishObject, and every field write has to happen
        // between the two calls.
        int start = AtomicHelper.beginObject(20293,  parcel);
        // Tags are not consecutive (1, 13, 17, 19, 20, 24 and 33 are skipped) and must stay
        // matched to whatever reads this object.
        AtomicHelper.writeString(parcel, 2,  this.id);
        AtomicHelper.writeString(parcel, 3,  this.title);
        AtomicHelper.writeString(parcel, 4,  this.subtitle);
        AtomicHelper.writeString(parcel, 5,  this.imageUrl);
        // For fixed-width values the header's last argument matches the width written next: 8
        // before each writeLong, 4 before each writeInt.
        AtomicHelper.writeHeader(parcel, 6, 8);
        parcel.writeLong( this.expiresAt);
        AtomicHelper.writeHeader(parcel, 7, 8);
        parcel.writeLong( this.createdAt);
        AtomicHelper.writeString(parcel, 8,  this.linkUrl);
        AtomicHelper.writeHeader(parcel, 9, 4);
        // Booleans are written as int 1 or 0 under a 4-byte header.
        parcel.writeInt( this.isRead ? 1 : 0);
        AtomicHelper.writeHeader(parcel, 10, 4);
        parcel.writeInt( this.isPinned ? 1 : 0);
        AtomicHelper.writeHeader(parcel, 11, 8);
        parcel.writeLong( this.startTime);
        AtomicHelper.writeString(parcel, 12,  this.summary);
        AtomicHelper.writeHeader(parcel, 14, 8);
        parcel.writeLong( this.endTime);
        AtomicHelper.writeHeader(parcel, 15, 4);
        parcel.writeInt( this.priority);
        AtomicHelper.writeHeader(parcel, 16, 4);
        parcel.writeInt( this.isVisible ? 1 : 0);
        AtomicHelper.writeHeader(parcel, 18, 4);
        parcel.writeInt( this.isEnabled ? 1 : 0);
        AtomicHelper.writeBooleanObject(parcel, 21,  this.score);
        AtomicHelper.writeHeader(parcel, 22, 8);
        parcel.writeLong( this.rank);
        // The tags list is written through writeList under tag 23.
        AtomicHelper.writeList(parcel, 23,  this.tags);
        AtomicHelper.writeString(parcel, 25,  this.category);
        AtomicHelper.writeString(parcel, 26,  this.source);
        AtomicHelper.writeString(parcel, 27,  this.author);
        AtomicHelper.writeHeader(parcel, 28, 4);
        parcel.writeInt( this.isFeatured ? 1 : 0);
        AtomicHelper.writeHeader(parcel, 29, 8);
        parcel.writeLong( this.publishedAt);
        AtomicHelper.writeHeader(parcel, 30, 4);
        parcel.writeInt( this.level);
        AtomicHelper.writeString(parcel, 31,  this.region);
        AtomicHelper.writeHeader(parcel, 32, 4);
        parcel.writeInt( this.count);
        AtomicHelper.writeHeader(parcel, 34, 8);
        parcel.writeLong( this.duration);
        AtomicHelper.writeString(parcel, 35,  this.description);
        AtomicHelper.writeString(parcel, 36,  this.caption);
        AtomicHelper.writeHeader(parcel, 37, 8);
        parcel.writeLong( this.viewCount);
        AtomicHelper.writeHeader(parcel, 38, 4);
        parcel.writeInt( this.order);
        AtomicHelper.writeHeader(parcel, 39, 8);
        parcel.writeLong( this.updatedAt);
        // Closes the object opened at start, after the last field.
        AtomicHelper.finishObject(start, parcel);
    }
}
