/*
 * Holds an announcement's type and teaser text as an immutable value, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

public final class Announcement {
    public final AnnouncementType type;
    public final String teaserText;

    public Announcement(AnnouncementType type, String teaserText) {
        this.type = type;
        this.teaserText = teaserText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announcement)) {
            return false;
        }
        Announcement announcement = (Announcement) obj;
        // teaserText is dereferenced directly here and in hashCode, so it must be non-null, while
        // type may be null.
        return ObjectUtils.areEqual(this.type, announcement.type) && this.teaserText.equals(announcement.teaserText);
    }

    @Override
    public final int hashCode() {
        AnnouncementType type = this.type;
        // A null type adds 0, so with a null type and teaser "a" the hash is 97.
        return this.teaserText.hashCode() + ((type == null ? 0 : type.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Announcement(type=" + this.type + ", teaserText=" + this.teaserText + ")";
    }
}
