/*
 * Parcelable pair of a text and an int code, read back through CREATOR and written as two numbered
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcel extends r2 {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new s7c(24);
    public final int code;
    public final String text;

    public StringIntParcel(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to c0 at the end, so both fields must be written
        // between these two calls.
        int headerPosition = kgb.Y(20293, parcel);
        kgb.Q(parcel, 1, this.text);
        kgb.X(parcel, 2, 4);
        parcel.writeInt(this.code);
        kgb.c0(headerPosition, parcel);
    }
}
