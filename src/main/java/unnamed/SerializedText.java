/*
 * Parcelable state that adds one text string to what BaseParcelable writes; CREATOR comes from a
 * shared factory selected by code 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializedText extends BaseParcelable {
    public String text;
    public static final Parcelable.Creator<SerializedText> CREATOR = new CreatorFactory(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    public SerializedText() {}
    public SerializedText(Parcel in) {
        super(in);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first and text last, so reading must follow the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }
}
