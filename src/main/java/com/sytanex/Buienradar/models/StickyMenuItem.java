/*
 * Holds one selectable menu entry, identified by string group and item ids, with a title and
 * premium and selected flags, and passes it through an Android Parcel. writeToParcel and the
 * Parcel constructor must write and read the same five values in the same order. Selection is the
 * only state that can change after construction.
 */
package com.sytanex.Buienradar.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StickyMenuItem implements Parcelable {

    private String groupId;
    private String itemId;
    private String title;
    private boolean premium;
    private boolean selected;

    public StickyMenuItem(String groupId, String itemId, String title, boolean premium, boolean selected) {
        this.groupId = groupId;
        this.itemId = itemId;
        this.title = title;
        this.premium = premium;
        this.selected = selected;
    }

    /**
     * Widens the String hashCode of itemId to long, so two item ids can share a numeric id when
     * their hashes are equal; a null itemId throws here.
     */
    public long getId() {
        return Long.valueOf(itemId.hashCode());
    }

    public String getStringId() {
        return itemId;
    }

    public long getGroupId() {
        return Long.valueOf(groupId.hashCode());
    }

    public String getGroupStringId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(groupId);
        out.writeString(itemId);
        out.writeString(title);
        // Each boolean takes one byte, 1 for true and 0 for false, and the Parcel constructor
        // treats any nonzero byte as true.
        out.writeByte((byte) (premium ? 1 : 0));
        out.writeByte((byte) (selected ?  1 : 0));
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public StickyMenuItem createFromParcel(Parcel in) {
            return new StickyMenuItem(in);
        }

        @Override
        public StickyMenuItem[] newArray(int size) {
            return new StickyMenuItem[size];
        }
    };

    public StickyMenuItem(Parcel in) {
        this.groupId = in.readString();
        this.itemId = in.readString();
        this.title = in.readString();
        this.premium = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }
}
