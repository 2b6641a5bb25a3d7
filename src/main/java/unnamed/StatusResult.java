/*
 * Parcelable result holding a message and an item list. getStatus returns Status.l when a message
 * is present and Status.n when it is null. writeToParcel writes items as field 1 and the message
 * as field 2, between kgb.Y and the kgb.c0 call that receives kgb.Y's return value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends r2 implements ld8 {
    public static final Parcelable.Creator<StatusResult> CREATOR = new CreatorFactory(27);

    @Override
    public final Status getStatus() {
        return this.statusMessage != null ? Status.l : Status.n;
    }

    public final List items;
    public final String statusMessage;

    public StatusResult(String statusMessage, ArrayList items) {
        this.items = items;
        this.statusMessage = statusMessage;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = kgb.Y(20293, dest);
        kgb.S(dest, 1, items);
        kgb.Q(dest, 2, statusMessage);
        kgb.c0(start, dest);
    }
}
