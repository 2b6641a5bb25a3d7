/*
 * Parcelable record of a promotion: start and stop time stamps, a link, keys, a class name, an
 * image, a title and a description. Each field is copied one by one into and out of an Android
 * Parcel.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class Promo implements Parcelable {
    public long TimeStampStart;
    public long TimeStampStop;
    public String LinkToUrl;
    public String AbstractKey;
    public String SeasonKey;
    public String Uuid;
    public String ClassName;
    public String Image;
    public String Title;
    public String Description;

    public Promo() {
    }

    public Promo(Parcel in) {
        readFromParcel(in);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Title and Description are written before Image, unlike the declaration order. readFromParcel
     * must read in this exact order, or the strings land in the wrong fields.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(TimeStampStart);
        dest.writeLong(TimeStampStop);
        dest.writeString(LinkToUrl);
        dest.writeString(AbstractKey);
        dest.writeString(SeasonKey);
        dest.writeString(Uuid);
        dest.writeString(ClassName);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(Image);
    }

    private void readFromParcel(final Parcel in) {
        TimeStampStart = in.readLong();
        TimeStampStop = in.readLong();
        LinkToUrl = in.readString();
        AbstractKey = in.readString();
        SeasonKey = in.readString();
        Uuid = in.readString();
        ClassName = in.readString();
        Title = in.readString();
        Description = in.readString();
        Image = in.readString();
    }

    /**
     * Lets a Parcel rebuild a Promo through the Parcel constructor; newArray gives an array of
     * nulls.
     */
    public static final Parcelable.Creator<Promo> CREATOR = new Parcelable.Creator<Promo>() {
        public Promo createFromParcel(final Parcel in) {
            return new Promo(in);
        }

        public Promo[] newArray(final int size) {
            return new Promo[size];
        }
    };
}
