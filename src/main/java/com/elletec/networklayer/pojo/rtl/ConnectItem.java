/*
 * Parcelable item extending BaseConnectItem with a star image and text, an audio-sync channel and
 * a private ShowOnHome flag that showOnHome returns. The Parcel constructor and writeToParcel move
 * its own and the inherited fields in one shared order. equals and hashCode cover the same eleven
 * values.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectItem extends BaseConnectItem implements Parcelable {
    public String StarImageUrl;
    public String StarText;
    /**
     * Private: outside code reads it only through showOnHome, and within this class it is set only
     * from a Parcel.
     */
    private boolean ShowOnHome;

    public String RequireAudioSyncOnChannel;

    /**
     * The order differs from CommunicationItem: the timestamps come right after ImageUrl, and
     * Order comes after TrackingCode, matching this class's writeToParcel. Parcels of the two
     * types are therefore not interchangeable.
     */
    protected ConnectItem(Parcel in) {
        StarImageUrl = in.readString();
        StarText = in.readString();
        ImageUrl = in.readString();
        FromDateTime = in.readLong();
        UntilDateTime = in.readLong();
        ShowOnHome = in.readByte() != 0;
        RequireAudioSyncOnChannel = in.readString();
        Url = in.readString();
        TrackingCode = in.readString();
        Order = in.readInt();
        HideNavigationBar = in.readByte() != 0;
    }

    @Override
    public boolean showOnHome() {
        return ShowOnHome;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConnectItem that = (ConnectItem) o;

        // Primitive fields are compared first as cheap checks. Each nullable string counts as
        // equal when both sides are null.
        return FromDateTime == that.FromDateTime
                && UntilDateTime == that.UntilDateTime
                && ShowOnHome == that.ShowOnHome
                && Order == that.Order
                && (StarImageUrl != null ? StarImageUrl.equals(that.StarImageUrl) : that.StarImageUrl == null)
                && (StarText != null ? StarText.equals(that.StarText) : that.StarText == null)
                && (ImageUrl != null ? ImageUrl.equals(that.ImageUrl) : that.ImageUrl == null)
                && (RequireAudioSyncOnChannel != null ? RequireAudioSyncOnChannel.equals(that.RequireAudioSyncOnChannel) : that.RequireAudioSyncOnChannel == null)
                && (TrackingCode != null ? TrackingCode.equals(that.TrackingCode) : that.TrackingCode == null)
                && HideNavigationBar == that.HideNavigationBar
                && (Url != null ? Url.equals(that.Url) : that.Url == null);
    }

    @Override
    public int hashCode() {
        int result = StarImageUrl != null ? StarImageUrl.hashCode() : 0;
        result = 31 * result + (StarText != null ? StarText.hashCode() : 0);
        result = 31 * result + (ImageUrl != null ? ImageUrl.hashCode() : 0);
        // A FromDateTime of 0x1_00000005 contributes 5 XOR 1 = 4 to the hash.
        result = 31 * result + (int) (FromDateTime ^ (FromDateTime >>> 32));
        result = 31 * result + (int) (UntilDateTime ^ (UntilDateTime >>> 32));
        result = 31 * result + (ShowOnHome ? 1 : 0);
        result = 31 * result + (RequireAudioSyncOnChannel != null ? RequireAudioSyncOnChannel.hashCode() : 0);
        result = 31 * result + (Url != null ? Url.hashCode() : 0);
        result = 31 * result + (TrackingCode != null ? TrackingCode.hashCode() : 0);
        result = 31 * result + Order;
        result = 31 * result + (HideNavigationBar ? 1 : 0);
        return result;
    }

    public static final Creator<ConnectItem> CREATOR = new Creator<ConnectItem>() {
        @Override
        public ConnectItem createFromParcel(Parcel in) {
            return new ConnectItem(in);
        }

        @Override
        public ConnectItem[] newArray(int size) {
            return new ConnectItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StarImageUrl);
        dest.writeString(StarText);
        dest.writeString(ImageUrl);
        dest.writeLong(FromDateTime);
        dest.writeLong(UntilDateTime);
        // The flag is stored as one byte, 1 or 0, and the constructor turns it back into a boolean
        // with != 0.
        dest.writeByte((byte) (ShowOnHome ? 1 : 0));
        dest.writeString(RequireAudioSyncOnChannel);
        dest.writeString(Url);
        dest.writeString(TrackingCode);
        dest.writeInt(Order);
        dest.writeByte((byte) (HideNavigationBar ? 1 : 0));
    }
}
