/*
 * Carries a title and key for a live programme, passed between Android components as a Parcelable
 * and sortable by title. The write and read methods keep the same field order, Title then
 * AbstractKey, because a Parcel is read back by position.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveAbstract implements Parcelable, Comparable<LiveAbstract> {
    public String Title;
    public String AbstractKey;

    public LiveAbstract() {}

    public LiveAbstract(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<LiveAbstract> CREATOR = new Creator<LiveAbstract>() {
        public LiveAbstract createFromParcel(Parcel in) {
            return new LiveAbstract(in);
        }

        public LiveAbstract[] newArray(int size) {
            return new LiveAbstract[size];
        }
    };

    /**
     * Titles whose first character lies in 'A' to '[' come first, ordered by that character alone,
     * so two such titles with the same first letter compare equal; all other titles follow,
     * compared ignoring case. For example "Zoo" against "apple" gives -1, so "Zoo" sorts first.
     * Both Titles must be non-null and non-empty, or charAt(0) throws.
     */
    @Override
    public int compareTo(LiveAbstract o) {
        char char1 = Title.charAt(0);
        char char2 = o.Title.charAt(0);

        if (char1 >= 'A' && char1 <= '['
                && char2 >= 'A' && char2 <= '[') {
            return char1 - char2;
        } else if (char1 >= 'A' && char1 <= '[') {
            return -1;
        } else if (char2 >= 'A' && char2 <= '[') {
            return 1;
        } else {
            return Title.compareToIgnoreCase(o.Title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(AbstractKey);
    }

    private void readFromParcel(Parcel in) {
        Title = in.readString();
        AbstractKey = in.readString();
    }
}
