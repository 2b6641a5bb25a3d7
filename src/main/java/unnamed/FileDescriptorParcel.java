/*
 * Wraps an int and a ParcelFileDescriptor and writes them to a Parcel as one framed object: the
 * header opens, field 2 holds the int (declared 4 bytes long) and field 3 holds the descriptor,
 * then the header closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorParcel extends ParcelableBase {
    public static final Parcelable.Creator<FileDescriptorParcel> CREATOR = new FileDescriptorParcelCreator(4);
    public final int value;
    public final ParcelFileDescriptor fileDescriptor;

    public FileDescriptorParcel(int value, ParcelFileDescriptor fileDescriptor) {
        this.value = value;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int w = AtomicHelper.beginObjectHeader(20293, parcel);
        AtomicHelper.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        // Adds the PARCELABLE_WRITE_RETURN_VALUE bit (1) to the caller's flags before they are
        // passed on with the descriptor.
        AtomicHelper.writeParcelable(parcel, 3, this.fileDescriptor, flags | 1);
        // Closes the frame at the position that beginObjectHeader returned. Every field write must
        // fall between these two calls.
        AtomicHelper.finishObjectHeader(w, parcel);
    }
}
