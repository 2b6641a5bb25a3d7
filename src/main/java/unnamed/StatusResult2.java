/*
 * Parcelable result that pairs a Status with result data and exposes the status through
 * StatusHolder. writeToParcel writes the status as field 1 and the result as field 2 inside an
 * object header, then closes that header with the position beginObjectHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult2 extends ParcelableBase implements StatusHolder {
	public static final Parcelable.Creator<StatusResult2> CREATOR = new ParcelCreator(14);

	public final Status status;
	public final ResultData result;

	public StatusResult2(Status status, ResultData result) {
		this.status      = status;
		this.result      = result;
	}

	@Override
	public final Status getStatus() {
		return this.status;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int Y = ParcelWriter.beginObjectHeader(20293, parcel);
		ParcelWriter.writeParcelable(parcel, 1, this.status, i);
		ParcelWriter.writeParcelable(parcel, 2, this.result, i);
		ParcelWriter.finishObjectHeader(Y, parcel);
	}



}
