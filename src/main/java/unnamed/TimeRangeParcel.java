/*
 * Parcels a type code together with start and end times. writeToParcel writes start, type and end
 * as fields 1, 2 and 3, each after a kgb.X call with its byte size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRangeParcel extends r2 {
   public static final Parcelable.Creator<TimeRangeParcel> CREATOR = new pqb(13);
   public final long startTime;
   public final int type;
   public final long endTime;

   /**
    * The argument order is type, start, end, unlike the field order start, type, end in
    * writeToParcel.
    */
   public TimeRangeParcel(int type, long startTime, long endTime) {
      this.startTime = startTime;
      this.type = type;
      this.endTime = endTime;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = kgb.Y(20293, parcel);
      // The 8 matches the eight bytes writeLong writes next, just as the 4 below matches writeInt.
      kgb.X(parcel, 1, 8);
      parcel.writeLong(startTime);
      kgb.X(parcel, 2, 4);
      parcel.writeInt(this.type);
      kgb.X(parcel, 3, 8);
      parcel.writeLong(endTime);
      kgb.c0(start, parcel);
   }
}
