/*
 * Parcelable item that extends BaseConnectItem with title, styling, show-condition and action
 * fields, and always reports itself for the home screen. The Parcel constructor and writeToParcel
 * carry both its own fields and the inherited ImageUrl, Url, FromDateTime, UntilDateTime, Order,
 * TrackingCode and HideNavigationBar, interleaved in one fixed order. equals and hashCode use the
 * same eighteen values, so items that compare equal also hash equal in sets and map keys.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class CommunicationItem extends BaseConnectItem implements Parcelable {
    public String Title;
    public String Subtitle;
    public String Category;
    public String BackgroundColor;
    public String[] ShowConditions;
    public String Action;
    public String OpenScreen;
    public String Uuid;
    public String AbstractKey;
    public String ApplicasterFeedId;

    public boolean External;

    @Override
    public boolean showOnHome() {
        return true;
    }

    /**
     * Inherited fields are read at the same positions where writeToParcel writes them.
     * ShowConditions travels as a length-prefixed string array and comes back null if null was
     * written.
     */
    protected CommunicationItem(Parcel in) {
        Title = in.readString();
        Subtitle = in.readString();
        ImageUrl = in.readString();
        Category = in.readString();
        BackgroundColor = in.readString();
        ShowConditions = in.createStringArray();
        Action = in.readString();
        OpenScreen = in.readString();
        Uuid = in.readString();
        AbstractKey = in.readString();
        ApplicasterFeedId = in.readString();
        Url = in.readString();
        External = in.readByte() != 0;
        FromDateTime = in.readLong();
        UntilDateTime = in.readLong();
        Order = in.readInt();
        TrackingCode = in.readString();
        HideNavigationBar = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunicationItem that = (CommunicationItem) o;

        // Nullable strings count as equal when both are null. ShowConditions uses Arrays.equals,
        // so element-wise contents matter rather than array identity.
        return FromDateTime == that.FromDateTime
                && UntilDateTime == that.UntilDateTime
                && Order == that.Order
                && (Title != null ? Title.equals(that.Title) : that.Title == null)
                && (Subtitle != null ? Subtitle.equals(that.Subtitle) : that.Subtitle == null)
                && (ImageUrl != null ? ImageUrl.equals(that.ImageUrl) : that.ImageUrl == null)
                && (Category != null ? Category.equals(that.Category) : that.Category == null)
                && (BackgroundColor != null ? BackgroundColor.equals(that.BackgroundColor) : that.BackgroundColor == null)
                && Arrays.equals(ShowConditions, that.ShowConditions)
                && (Action != null ? Action.equals(that.Action) : that.Action == null)
                && (OpenScreen != null ? OpenScreen.equals(that.OpenScreen) : that.OpenScreen == null)
                && (Uuid != null ? Uuid.equals(that.Uuid) : that.Uuid == null)
                && (AbstractKey != null ? AbstractKey.equals(that.AbstractKey) : that.AbstractKey == null)
                && (ApplicasterFeedId != null ? ApplicasterFeedId.equals(that.ApplicasterFeedId) : that.ApplicasterFeedId == null)
                && (Url != null ? Url.equals(that.Url) : that.Url == null)
                && External == that.External
                && HideNavigationBar == that.HideNavigationBar
                && (TrackingCode != null ? TrackingCode.equals(that.TrackingCode) : that.TrackingCode == null);
    }

    @Override
    public int hashCode() {
        int result = Title != null ? Title.hashCode() : 0;
        result = 31 * result + (Subtitle != null ? Subtitle.hashCode() : 0);
        result = 31 * result + (ImageUrl != null ? ImageUrl.hashCode() : 0);
        result = 31 * result + (Category != null ? Category.hashCode() : 0);
        result = 31 * result + (BackgroundColor != null ? BackgroundColor.hashCode() : 0);
        // Arrays.hashCode matches the element-wise equality used for ShowConditions. Hashing the
        // array reference would let equal items hash differently.
        result = 31 * result + Arrays.hashCode(ShowConditions);
        result = 31 * result + (Action != null ? Action.hashCode() : 0);
        result = 31 * result + (OpenScreen != null ? OpenScreen.hashCode() : 0);
        result = 31 * result + (Uuid != null ? Uuid.hashCode() : 0);
        result = 31 * result + (AbstractKey != null ? AbstractKey.hashCode() : 0);
        result = 31 * result + (ApplicasterFeedId != null ? ApplicasterFeedId.hashCode() : 0);
        result = 31 * result + (Url != null ? Url.hashCode() : 0);
        result = 31 * result + (External ? 1 : 0);
        // Folds the 64-bit value into an int by XORing its high 32 bits onto its low 32, the same
        // mix Long.hashCode uses; 1L<<32 contributes 1.
        result = 31 * result + (int) (FromDateTime ^ (FromDateTime >>> 32));
        result = 31 * result + (int) (UntilDateTime ^ (UntilDateTime >>> 32));
        result = 31 * result + Order;
        result = 31 * result + (TrackingCode != null ? TrackingCode.hashCode() : 0);
        result = 31 * result + (HideNavigationBar ? 1 : 0);
        return result;
    }

    public static final Creator<CommunicationItem> CREATOR = new Creator<CommunicationItem>() {
        @Override
        public CommunicationItem createFromParcel(Parcel in) {
            return new CommunicationItem(in);
        }

        @Override
        public CommunicationItem[] newArray(int size) {
            return new CommunicationItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Subtitle);
        dest.writeString(ImageUrl);
        dest.writeString(Category);
        dest.writeString(BackgroundColor);
        dest.writeStringArray(ShowConditions);
        dest.writeString(Action);
        dest.writeString(OpenScreen);
        dest.writeString(Uuid);
        dest.writeString(AbstractKey);
        dest.writeString(ApplicasterFeedId);
        dest.writeString(Url);
        // Booleans travel as one byte, 1 for true and 0 for false, and are read back with != 0.
        dest.writeByte((byte) (External ? 1 : 0));
        dest.writeLong(FromDateTime);
        dest.writeLong(UntilDateTime);
        dest.writeInt(Order);
        dest.writeString(TrackingCode);
        dest.writeByte((byte) (HideNavigationBar ? 1 : 0));
    }
}
