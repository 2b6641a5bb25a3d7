package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class Meta implements Parcelable {

    public static final Parcelable.Creator<Meta> CREATOR = new Parcelable.Creator<Meta>() {
        @Override public Meta createFromParcel(final Parcel in) {
            return new Meta(in);
        }

        @Override public Meta[] newArray(final int size) {
            return new Meta[size];
        }
    };

    public String model;
    public String output;
    public String fun;
    public String product;
    public String version;
    public String d;
    public String cf;
    public String pg;
    public String pfrom;
    public String pto;
    public String fmt;
    public String supports_drm;
    public String bcdate;
    public String sort;
    /** The base url to the nicam. */
    public String nicam_base_url;
    public int nr_of_items_onpage;
    public int nr_of_items_total;
    public int nr_of_videos_onpage;
    public int nr_of_videos_total;

    public String uuid;
    public String analytics;
    public String jsonp;

    /**
     * The resolution (720x404) is in the url, it can be replaced with a smaller resolution for small screens.
     */
    public String poster_base_url;
    public String proglogo_base_url;
    /** The base url to the thumbs. */
    public String thumb_base_url;

    public Meta(Parcel in) {
        readFromParcel(in);
    }

    public Meta() {
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Order must match readFromParcel.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.nicam_base_url);
        dest.writeInt(this.nr_of_items_onpage);
        dest.writeInt(this.nr_of_items_total);
        dest.writeInt(this.nr_of_videos_onpage);
        dest.writeInt(this.nr_of_videos_total);
        dest.writeString(this.poster_base_url);
        dest.writeString(this.proglogo_base_url);
        dest.writeString(this.thumb_base_url);
    }

    private void readFromParcel(final Parcel in) {
        nicam_base_url = in.readString();
        nr_of_items_onpage = in.readInt();
        nr_of_items_total = in.readInt();
        nr_of_videos_onpage = in.readInt();
        nr_of_videos_total = in.readInt();
        poster_base_url = in.readString();
        proglogo_base_url = in.readString();
        thumb_base_url = in.readString();
    }

    /**
     * If the screenwidth is smaller than 500, replace the resolution.
     *
     * @param screenwidth The screen width in px
     * @return the base url, which could contain a replaced resolution
     */
    public String getBaseThumbUrl(final int screenwidth) {
        return screenwidth < 500 ? poster_base_url.replace("720x404", "355x200") : poster_base_url;
    }

    /**
     * Requires a non-empty abstractKey. For example, key "abc" gives base + "a/abc.png".
     */
    public String getProgrammaLogo(final String abstractKey) {
        return proglogo_base_url + abstractKey.charAt(0) + "/" + abstractKey + ".png";
    }
}
